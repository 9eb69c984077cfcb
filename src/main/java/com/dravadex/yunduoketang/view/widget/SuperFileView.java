/*
 * Shows a local file inside a TbsReaderView that fills the frame. The caller registers a listener,
 * and show asks it to supply the file. The listener is expected to call displayFile, which makes
 * sure a temp folder exists under the download path and passes the file and temp paths in a
 * Bundle. The file is opened only if preOpen accepts its extension. onStopDisplay passes the stop
 * on to the reader.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.TbsReaderView;
import com.dravadex.yunduoketang.data.DeviceInfoManager;

import java.io.File;

/**
 * @描述: 支持各种文件的组件 加载手机本地的各格式文件
 */

public class SuperFileView extends FrameLayout implements TbsReaderView.ReaderCallback {

    private TbsReaderView mTbsReaderView;
    private static String TAG = "SuperFileView";
    private Context context;
    private int saveTime = -1;

    public SuperFileView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        mTbsReaderView = new TbsReaderView(context, this);
        // -1 for both sizes means match parent, so the reader fills this view.
        addView(mTbsReaderView, new LinearLayout.LayoutParams(-1, -1));
        this.context = context;
    }

    public SuperFileView(Context context) {
        this(context, null, 0);
    }

    public SuperFileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 设置获取文件路径的监听
     *
     * @param listener 需要设置OnGetFilePathListener参数
     */
    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        this.mOnGetFilePathListener = listener;
    }

    /**
     * 获取自定义的TbsReaderView对象
     *
     * @param context context
     * @return TbsReaderView
     */
    private TbsReaderView getTbsReaderView(Context context) {
        return new TbsReaderView(context, this);
    }

    /**
     * 填充地址，显示文件从指定路径
     *
     * @param filePath 文件路径
     */
    public void displayFile(File filePath) {
        if (filePath == null || TextUtils.isEmpty(filePath.toString())) {//地址非法情况
            Logger.e("文件路径无效！");
            return;
        }
        // The reader's temp folder sits under the app's download path and is passed with every
        // file.
        String tbsReaderTemp = DeviceInfoManager.getInstance(context).getDownloadPath() + "/TbsReaderTemp";
        File tbsReaderTempFile = new File(tbsReaderTemp);
        if (!tbsReaderTempFile.exists()) {
            Logger.d("准备创建/TbsReaderTemp！！");
            // mkdir creates only this last folder. A failure is only logged, and the file is still
            // handed to the reader.
            boolean mkdir = tbsReaderTempFile.mkdir();
            if (!mkdir) {
                Logger.e("创建/TbsReaderTemp失败！！！！！");
            }
        }
        Bundle bundle = new Bundle();
        Logger.d(filePath.toString());
        bundle.putString("filePath", filePath.toString());
        bundle.putString("tempPath", tbsReaderTemp);

        // Creates a reader if there is none. This new reader is not added to the view.
        if (mTbsReaderView == null) {
            mTbsReaderView = getTbsReaderView(context);
        }
        // The type is the text after the last dot, and openFile runs only when preOpen returns
        // true for it.
        if (mTbsReaderView.preOpen(getFileType(filePath.toString()), false)) {
            mTbsReaderView.openFile(bundle);
        }
    }

    /**
     * 从文件路径中获取文件后缀名
     *
     * @param path 文件路径
     * @return 文件类型
     */
    private String getFileType(String path) {
        String str = "";

        if (TextUtils.isEmpty(path)) {
            Logger.d(TAG, "path---->null");
            return str;
        }
        Logger.d(TAG, "path:" + path);
        // The last dot anywhere in the path is used, so "/a/report.pdf" gives "pdf" and a path
        // with no dot gives an empty string.
        int i = path.lastIndexOf('.');
        if (i <= -1) {
            Logger.d(TAG, "i <= -1");
            return str;
        }

        str = path.substring(i + 1);
        Logger.d(TAG, "path.substring(i + 1)------>" + str);

        return str;
    }

    /**
     * 开始获取文件路径，准备显示文件
     */
    public void show() {
        // Does nothing until a listener is set.
        if (mOnGetFilePathListener != null) {
            mOnGetFilePathListener.onGetFilePath(this);
        }
    }

    /**
     * 监听文件路径
     */
    public interface OnGetFilePathListener {
        void onGetFilePath(SuperFileView view);
    }

    /**
     * 文件显示时触发回调方法
     */
    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {
        // Reader actions are only logged by their type.
        Logger.e("****************************************************" + actionType);
    }

    public void onStopDisplay(){
        if(mTbsReaderView != null){
            mTbsReaderView.onStop();
        }
    }

    private OnGetFilePathListener mOnGetFilePathListener;

}
