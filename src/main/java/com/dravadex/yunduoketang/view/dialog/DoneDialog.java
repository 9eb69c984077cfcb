/*
 * Shows a completion dialog whose label comes from the name given at construction; that name is
 * written into the view only once onCreate has inflated the layout.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;

public class DoneDialog extends BasicDialog {
    private Context mContext;
    private String name;

    public DoneDialog(Context context) {
        super(context);
        mContext = context;
    }

    public DoneDialog(Context context, String name) {
        super(context);
        mContext = context;
        this.name = name;
    }

    ImageView ivDone;
    TextView tvActionName;

    private void setActionName(String name) {
        // Skips the update if the layout has no view with this id.
        if (tvActionName != null) {
            tvActionName.setText(name);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_dialog_done);
        ivDone = (ImageView) findViewById(R.id.iv_done);
        tvActionName = (TextView) findViewById(R.id.tv_action_name);
        // With the one-argument constructor name is null, which a TextView shows as empty text.
        setActionName(name);
    }
}
