// Plain stand-in for the Gensee demo app's AlertUtil (com.gensee.rtdemo.AlertUtil): toasts and message dialogs.
package com.gensee.rtdemo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

public class AlertUtil {
    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showDialog(Context context, String msg, DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("确定", ok);
        if (cancel != null) builder.setNegativeButton("取消", cancel);
        builder.show();
    }
}
