/*
 * View contract for the question detail screen. Its callbacks refresh a favorited or commented
 * item at a position, and the Init variants also receive the affected second-level answer.
 */
package com.dravadex.yunduoketang.view.activity.component;

import com.dravadex.yunduoketang.net.response.bean.OneAnswersBean;

/**
 * 问答详情 MVP 约定
 */
public interface QaDetailComponent {

    interface View {
        void update2AddFavorite(int pos);

        void update2AddFavoriteInit(int pos, OneAnswersBean.DataBean.TwoAnswersBean twoAnswersBean);

        void update2AddComment(int position, OneAnswersBean.DataBean dataItem);

        void update2AddCommentInit(int position, OneAnswersBean.DataBean.TwoAnswersBean twoAnswersBean);
    }
}
