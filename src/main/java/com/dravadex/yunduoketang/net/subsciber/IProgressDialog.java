/*
 * Supplies the Dialog that network request code can show as a progress box while a request runs.
 */
package com.dravadex.yunduoketang.net.subsciber;

import android.app.Dialog;

/**
 * 提供网络请求时显示的进度框
 */
public interface IProgressDialog {
    Dialog getIProgressDialog();
}
