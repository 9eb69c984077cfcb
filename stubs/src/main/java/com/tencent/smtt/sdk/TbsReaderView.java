// Plain stand-in for the TBS (X5) document reader view: the served tbssdk jar's TbsReaderView refuses to
// start without the X5 core, so this one (found before the jar's on the class path) shows the opened file's
// name, and a text file's contents, in a TextView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class TbsReaderView extends FrameLayout {
    private static final java.util.List<String> TYPES =
            Arrays.asList("doc", "docx", "ppt", "pptx", "xls", "xlsx", "pdf", "txt");
    private final ReaderCallback mCallback;
    private final TextView mText;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        mCallback = callback;
        mText = new TextView(context);
        addView(mText);
    }

    public boolean preOpen(String fileType, boolean isFullScreen) {
        return TYPES.contains(fileType.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath"));
        String text = file.getName();
        if (file.getName().endsWith(".txt")) {
            try {
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (Exception e) {
                mCallback.onCallBackAction(ReaderCallback.NOTIFY_ERRORCODE, e.getMessage(), null);
                return;
            }
        }
        mText.setText(text);
        mCallback.onCallBackAction(ReaderCallback.NOTIFY_CANDISPLAY, true, null);
    }

    public void onStop() {
        mText.setText(null);
    }

    public interface ReaderCallback {
        int NOTIFY_CANDISPLAY = 12;
        int NOTIFY_ERRORCODE = 19;

        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
