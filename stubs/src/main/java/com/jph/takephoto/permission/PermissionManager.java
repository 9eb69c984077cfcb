// Stand-in for TakePhoto's PermissionManager: checks and asks for the camera permission a capture needs, and replays the held call once granted.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.lang.reflect.Method;

public class PermissionManager {
    public enum TPermissionType {GRANTED, DENIED, WAIT, NOT_NEED}

    static final int REQUEST_CODE = 0x7A03;
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    /** A capture needs the camera permission; if it is missing it is asked for (WAIT). */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        // Only the capture methods are checked here, and only for CAMERA, while TakePhoto's
        // PermissionManager also asks for the storage permission for each pick method it guards.
        if (!method.getName().startsWith("onPickFromCapture")) return TPermissionType.NOT_NEED;
        Activity activity = contextWrap.getActivity();
        if (ContextCompat.checkSelfPermission(activity, CAMERA[0]) == PackageManager.PERMISSION_GRANTED) return TPermissionType.GRANTED;
        ActivityCompat.requestPermissions(activity, CAMERA, REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return TPermissionType.NOT_NEED;
        for (int r : grantResults) if (r != PackageManager.PERMISSION_GRANTED) return TPermissionType.DENIED;
        return grantResults.length > 0 ? TPermissionType.GRANTED : TPermissionType.DENIED;
    }

    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam, TakePhoto.TakeResultListener listener) {
        if (type == TPermissionType.DENIED) {
            listener.takeFail(TResult.of(TImage.of(null, TImage.FromType.CAMERA)), "没有相机权限");
        } else if (type == TPermissionType.GRANTED && invokeParam != null) {
            try {
                invokeParam.getMethod().invoke(invokeParam.getTarget(), invokeParam.getArgs());
            } catch (Exception e) {
                listener.takeFail(TResult.of(TImage.of(null, TImage.FromType.CAMERA)), String.valueOf(e.getMessage()));
            }
        }
    }
}
