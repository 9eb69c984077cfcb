/*
 * Declares the view and presenter contracts for the question list screen. The presenter handles
 * user actions by position or id, and results come back through the view's update2 callbacks.
 */
package com.dravadex.yunduoketang.view.activity.component;

import com.dravadex.yunduoketang.net.response.bean.QaClassifiesBean;
import com.dravadex.yunduoketang.net.response.bean.QaListBean;
import com.dravadex.yunduoketang.net.response.bean.QaTagBean;

import java.util.List;

/**
 * 问答列表 MVP 约定
 */
public interface CircleComponent {

    interface View {
        void update2AddFavorite(int flag);

        void update2DeleteCircle(int flag, int id);

        void update2DeleteComment(int flag, String description);

        void update2DeleteFavort(int flag, String description);

        /**
         * Receives the chosen classify and tag beans along with the two positions they were picked
         * at.
         */
        void update2AddTags(QaClassifiesBean.DataBean.QcListBean classifyBean, QaTagBean.DataBean tagBean, int pos1, int pos2);

        /**
         * Delivers loaded questions along with the type and mode values supplied by the caller.
         */
        void update2loadData(long type, List<QaListBean.DataBean> data, int mode);
    }

    interface Presenter {
        void deleteCircle(int circleId, int pos);

        void addFavort(int position);

        void addTags(int position);

        void deleteFavort(int circlePosition, String favortId);

        void addComment(int type, int questionId, int answerLevel, String ReplyName);

        void deleteComment(int circlePosition, String commentId);
    }
}
