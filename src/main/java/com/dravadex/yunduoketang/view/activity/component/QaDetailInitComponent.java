/*
 * View contract for the reply detail screen that refreshes a comment at a position, optionally
 * with the replied question's data.
 */
package com.dravadex.yunduoketang.view.activity.component;

import com.dravadex.yunduoketang.net.response.bean.TwoAnswersBean;

/**
 * 回复详情(二级回复) MVP 约定
 */
public interface QaDetailInitComponent {

    interface View {
        void update2AddComment(int position);

        void update2AddCommentInit(int position, TwoAnswersBean.DataBean question);
    }
}
