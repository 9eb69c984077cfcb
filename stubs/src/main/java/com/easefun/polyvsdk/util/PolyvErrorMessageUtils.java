// Plain stand-in for the Polyv demo app's error texts (com.easefun.polyvsdk.util.PolyvErrorMessageUtils).
package com.easefun.polyvsdk.util;

public class PolyvErrorMessageUtils {
    public static String getPlayErrorMessage(int errorCode) {
        return errorCode == 1 ? "视频id不正确" : errorCode == 2 ? "本地视频文件不存在" : "视频播放失败";
    }
}
