/*
 * Turns byte counts into short size strings, and builds the path of a finished download from the
 * download directory reported by DeviceInfoManager.
 */
package com.dravadex.yunduoketang.util;

import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.DeviceInfoManager;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * 字节数转为可读大小，如 1536 返回 "1.50KB"，不足1KB时按B显示
     */
    public static String getFileSizeBySize(long size) {
        if (size < 1024) {
            // Negative sizes print as "0B".
            return Math.max(size, 0) + "B";
        }
        double value = size;
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is TB. For example, 5242880
        // becomes 5120 KB and then 5 MB, giving "5.00MB"; larger values stay in TB.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.00").format(value) + UNITS[unit];
    }

    /**
     * 保利威视已下载视频在下载目录中的文件路径（vid + "_" + 码率 + ".mp4"）
     */
    public static String getBlvsCompletedFilePath(String vid, int bitrate) {
        String dir = DeviceInfoManager.getInstance(YunApplation.context).getDownloadPath();
        return dir + File.separator + vid + "_" + bitrate + ".mp4";
    }
}
