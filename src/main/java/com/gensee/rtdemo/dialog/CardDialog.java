/*
 * Shows an answer card as a flow of tappable options, in single or multi choice by type, and only
 * enables submit when the number picked fits that type. Submitting sends 1-based option numbers
 * through the SDK. It then tells the hosting activity the card is no longer published, stores the
 * 0-based positions there and closes. The host must be MutiVideoActivity. The caller sets
 * itemTexts and type before the dialog resumes, and the SDK arrives only through newInstance.
 * Dismissing or cancelling calls the activity's showCard.
 */
package com.gensee.rtdemo.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.gensee.room.RtSdk;
import com.gensee.rtdemo.MutiVideoActivity;
import com.gensee.taskret.OnTaskRet;
import com.sunedu.dev.R;
import com.dravadex.yunduoketang.YunApplation;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Set;

@SuppressLint("ValidFragment")
public class CardDialog extends DialogFragment {

    private Context           mContext = YunApplation.context;
    private LayoutInflater    mInflater;
    private MutiVideoActivity activity;
    private TagFlowLayout     mFlowLayout;
    /**
     * Option labels, one per tag. A two-item array is overwritten in place in onResume, so the
     * caller's own array changes too.
     */
    public String[]       itemTexts;
    /**
     * 1 means single pick and 2 means multi pick. Any other value leaves submit disabled, since
     * onSelected keeps enable false, and setDatas caps the selection at one.
     */
    public int            type;
    private RtSdk mSdk;
    private Button btn_submit;

    public CardDialog() {
    }

    /**
     * Only this constructor sets mSdk; the public no-argument one leaves it unset.
     */
    private CardDialog(RtSdk sdk) {
        mSdk = sdk;
    }


    public void setItemTexts(String[] itemTexts) {
        this.itemTexts = itemTexts;
    }


    public void setType(int isMultiPick) {
        this.type = isMultiPick;
    }


    public static CardDialog newInstance(RtSdk sdk) {
        CardDialog mdialog = new CardDialog(sdk);
        return mdialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        mInflater = inflater;
        // requestWindowFeature has to run before the dialog's content view is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = inflater.inflate(R.layout.dialog_zs_card, container, false);
        mFlowLayout = contentView.findViewById(R.id.flowlayout);
        btn_submit = contentView.findViewById(R.id.btn_submit);
        // Stays disabled until onSelected sees a selection count that fits type.
        btn_submit.setEnabled(false);
        setListener(contentView);
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Point size = new Point();
        dialogWindow.getWindowManager().getDefaultDisplay().getSize(size);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 90% of the display width, e.g. 1080 px gives 972 px. Height follows the
        // content.
        lp.width = (int) (0.90 * size.x);
        dialogWindow.setAttributes(lp);
        return contentView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The cast throws ClassCastException if the host is a different activity. The reference is
        // kept for the submit handler.
        activity = (MutiVideoActivity) getActivity();
        if (activity != null) {
            // Passes null to the activity's selection before a new card is shown; submit later
            // stores the real selection there.
            activity.setMySelected(null);
        }
        if (itemTexts != null) {
            // A two-option card is treated as a true/false card, so its labels become a check mark
            // and a cross.
            if (itemTexts.length == 2) {
                itemTexts[0] = "√";
                itemTexts[1] = "✕";
            }
            // Rebuilding the adapter drops any earlier selection, so submit is reset to match.
            setDatas(itemTexts, type);
            btn_submit.setSelected(false);
            btn_submit.setEnabled(false);
        }
    }

    private void setListener(View contentView) {

        // 取消
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 提交
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected positions are 0-based; adding one makes the numbers sent 1-based, e.g.
                // positions {0, 2} become [1, 3].
                Set<Integer> selecteds = mFlowLayout.getSelectedList();
                int[] idos = new int[selecteds.size()];
                int i = 0;
                for (Integer integer : selecteds) {
                    idos[i] = integer + 1;
                    i++;
                }
                // The result callback is empty, so the dialog closes whatever the SDK reports.
                mSdk.cardSubmit(idos, new OnTaskRet() {
                    @Override
                    public void onTaskRet(boolean b, int i, String s) {
                    }
                });
                if (activity != null) {
                    activity.setCardPublish(false);
                    // Stores the 0-based positions, which ResultCardDialog reads back through
                    // getMySelected to show the user's answer.
                    activity.setMySelected(selecteds);
                }
                dismiss();
            }
        });

        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                boolean enable = false;
                // Type 1 needs exactly one pick. Type 2 needs more than one, so a single pick on a
                // multi card cannot be submitted, while two of four options can.
                if (type == 1) {
                    enable = mFlowLayout.getSelectedList().size() == 1;
                } else if (type == 2) {
                    enable = mFlowLayout.getSelectedList().size() > 1;
                }
                btn_submit.setSelected(enable);
                btn_submit.setEnabled(enable);
            }
        });

    }


    public void setDatas(String[] datas, int isMultiPick) {
        // -1 lifts the selection cap for multi pick; every other type allows one selection.
        mFlowLayout.setMaxSelectCount(isMultiPick == 2 ? -1 : 1);
        mFlowLayout.setAdapter(new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated against mFlowLayout for its layout params but not attached;
                // the layout adds it itself.
                TextView textView = (TextView) mInflater.inflate(R.layout.item_zs_anwser,
                        mFlowLayout, false);
                textView.setText(s);
                return textView;
            }
        });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        MutiVideoActivity activity = (MutiVideoActivity) getActivity();
        if (activity != null) {
            activity.showCard();
        }

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        MutiVideoActivity activity = (MutiVideoActivity) getActivity();
        if (activity != null) {
            activity.showCard();
        }
    }

    private ArrayList<String> genMySeleted(Set<Integer> selected) {
        ArrayList<String> strings = new ArrayList<>();
        for (Integer integer : selected) {
            strings.add(itemTexts[integer]);
        }
        return strings;
    }
}
