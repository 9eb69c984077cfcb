/*
 * Shows the outcome of an answer card: a list of answers built by CardAnswerAdapter, the total
 * number of people who answered, and the user's own answer. setCardAnswer must be called before
 * the view is created. onCreateView builds the list from cardAnswer and onResume fills the two
 * text lines. The user's answer comes from MutiVideoActivity.getMySelected as the 0-based
 * positions CardDialog stored on submit. It is drawn as an icon for a two-option card and as
 * letters otherwise.
 */
package com.gensee.rtdemo.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.gensee.room.RtSdk;
import com.gensee.rtdemo.MutiVideoActivity;
import com.gensee.rtdemo.card.CardAnswerAdapter;
import com.gensee.rtdemo.card.CardAnswerBean;
import com.sunedu.dev.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.util.CheckUtil;

import java.util.Set;

@SuppressLint("ValidFragment")
public class ResultCardDialog extends DialogFragment {
    private Context           mContext = YunApplation.context;
    private LayoutInflater    mInflater;
    private RecyclerView      mRecylerView;
    private CardAnswerAdapter mAdapter;

    public CardAnswerBean cardAnswer;
    RtSdk mSdk;
    private TextView tv_myanswer;
    private TextView tv_total;

    public ResultCardDialog() {
    }


    public void setCardAnswer(CardAnswerBean cardAnswer) {
        this.cardAnswer = cardAnswer;
    }

    public static ResultCardDialog newInstance() {
        ResultCardDialog mdialog = new ResultCardDialog();
        return mdialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // A dialog the system re-creates has lost cardAnswer, so it closes instead of showing.
        if (cardAnswer == null) {
            dismissAllowingStateLoss();
            return null;
        }
        mInflater = inflater;
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = inflater.inflate(R.layout.dialog_zs_card_result, container, false);
        mRecylerView = contentView.findViewById(R.id.recylerview);
        tv_total = contentView.findViewById(R.id.tv_total);
        tv_myanswer = contentView.findViewById(R.id.tv_myanswer);

        setListener(contentView);
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Point size = new Point();
        dialogWindow.getWindowManager().getDefaultDisplay().getSize(size);
        // Width is 90% of the display width, e.g. 1080 px gives 972 px, and height wraps the
        // content.
        lp.width = (int) (0.9 * size.x);
        dialogWindow.setAttributes(lp);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(mLinearLayoutManager);
        // Turns off the overscroll glow at the list's ends.
        mRecylerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // cardAnswer is set through setCardAnswer before the view is created; the check above
        // closes a dialog without it.
        mAdapter = new CardAnswerAdapter(cardAnswer.getAnswers());
        mRecylerView.setAdapter(mAdapter);
        return contentView;
    }

    private void setListener(View contentView) {

        // 取消
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Matches the guard in onCreateView: without cardAnswer no views were built, so there is
        // nothing to fill.
        if (cardAnswer == null) {
            return;
        }
        // The cast throws ClassCastException if the host is not MutiVideoActivity.
        MutiVideoActivity activity = (MutiVideoActivity) getActivity();
        // The user's answer line shows only when the host is present, cardAnswer is non-empty and
        // a selection was stored. Otherwise it is hidden.
        if (activity != null && !CheckUtil.isEmpty(cardAnswer)) {
            Set<Integer> mySelected = activity.getMySelected();
            if (!CheckUtil.isEmpty(mySelected)) {
                tv_myanswer.setVisibility(View.VISIBLE);
                SpannableStringBuilder stringBuilder = getMyAnswerText(mySelected, cardAnswer);
                tv_myanswer.setText(stringBuilder);
            } else {
                tv_myanswer.setVisibility(View.GONE);
            }
        } else {
            tv_myanswer.setVisibility(View.GONE);
        }
        // Runs on every path; cardAnswer is non-null here, as the check above returns without it.
        tv_total.setText(("共有" + cardAnswer.getI1()) + "人作答");
    }

    private SpannableStringBuilder getMyAnswerText(Set<Integer> mySelected, CardAnswerBean cardAnswer) {
        // The number of options is taken as the length of getInts. A count of 2 means a true/false
        // card.
        int cardType = cardAnswer.getInts().length;
        cardAnswer.getInts1();
        SpanUtils spanUtils = new SpanUtils()
                .append("我的答案：");
        // two options: true/false card, shown as an icon
        if (2 == cardType) {
            // Position 0 is the check-mark option in CardDialog, so any selection that includes it
            // shows the right icon and any other shows the wrong icon.
            if (mySelected.contains(0)) {
                spanUtils.appendImage(R.mipmap.ic_zs_answer_right, 2);
            } else {
                spanUtils.appendImage(R.mipmap.ic_zs_anwer_wrong, 2);
            }
        } else {
            // Each 0-based position becomes a blue capital letter, e.g. 0 gives "A" and 2 gives
            // "C". The letters follow the set's iteration order.
            for (Integer integer : mySelected) {
                spanUtils.append(String.valueOf((char) (integer + 65))).setForegroundColor(ContextCompat.getColor(getContext(), R.color.blue));
            }
        }
        return spanUtils.create();
    }


}
