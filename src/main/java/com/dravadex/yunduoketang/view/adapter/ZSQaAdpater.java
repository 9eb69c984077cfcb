/*
 * Keeps a live list of questions from the interaction SDK, one row per questionId.
 * insertOrUpdateEntity replaces an existing question in place or appends a new one, and it sends
 * the matching item notification with the header offset. Each row shows the owner's name, or "我"
 * when the owner name equals the nickname given at construction, then the question time and the
 * content.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gensee.qa.QaQuestion;
import com.dravadex.yunduoketang.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 直播问答列表：提问人、时间和问题内容，自己的提问显示为"我"
 */
public class ZSQaAdpater extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * The only view type registered, mapped to the question row layout in the constructor.
     */
    public static final int TYPE_QUESTION = 0;
    private final String nickName;
    /**
     * Formats question times as hour, minute and second only, with no date part.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);

    public ZSQaAdpater(String nickName, Activity context) {
        super(new ArrayList<MultiItemEntity>());
        this.nickName = nickName;
        addItemType(TYPE_QUESTION, R.layout.item_zs_qa);
    }

    /**
     * 同一questionId的问题更新该行，否则加到末尾
     */
    public void insertOrUpdateEntity(QaQuestion question) {
        // Linear scan, so each call costs time in proportion to the number of rows.
        for (int i = 0; i < mData.size(); i++) {
            MultiItemEntity item = mData.get(i);
            // Items are matched by questionId equality, not by object identity, so a re-sent copy
            // of a question updates the row it matches.
            if (item instanceof QuestionItem && ((QuestionItem) item).question.getQuestionId().equals(question.getQuestionId())) {
                ((QuestionItem) item).question = question;
                // Adapter positions include headers, so the data index is shifted. For example,
                // index 2 with one header becomes adapter position 3.
                notifyItemChanged(i + getHeaderLayoutCount());
                return;
            }
        }
        mData.add(new QuestionItem(question));
        // The new item sits at the last data index. With 4 items and no header, position 3 is
        // notified.
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        QaQuestion question = ((QuestionItem) item).question;
        // The null check keeps a question with no owner name from counting as the user's own.
        String name = question.getQuestionOwnerName() != null && question.getQuestionOwnerName().equals(nickName)
                ? "我" : question.getQuestionOwnerName();
        // The question time is read as milliseconds since the epoch. A typical row reads "我
        // 14:05:09".
        helper.setText(R.id.tv_qa_name, name + "  " + format.format(new Date(question.getQuestionTime())))
                .setText(R.id.tv_qa_content, question.getQuestionContent());
    }

    /**
     * A level of 0 and the question type place every item at the top level of the expandable base.
     */
    static class QuestionItem extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {
        QaQuestion question;

        QuestionItem(QaQuestion question) {
            this.question = question;
        }

        @Override
        public int getLevel() {
            return 0;
        }

        @Override
        public int getItemType() {
            return TYPE_QUESTION;
        }
    }
}
