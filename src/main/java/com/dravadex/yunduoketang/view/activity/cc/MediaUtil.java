/*
 * Builds the local path of a downloaded CC video file.
 */
package com.dravadex.yunduoketang.view.activity.cc;

import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.util.CheckUtil;

import java.io.File;

public class MediaUtil {

    /**
     * CC下载文件：下载目录下的 title + ".mp4"，目录不存在时创建
     */
    public static File createFile(String title) {
        // A non-empty ConfigUtil.DOWNLOAD_DIR wins; otherwise the device download path from
        // DeviceInfoManager is used.
        String dir = CheckUtil.isEmpty(ConfigUtil.DOWNLOAD_DIR)
                ? DeviceInfoManager.getInstance(YunApplation.context).getDownloadPath() : ConfigUtil.DOWNLOAD_DIR;
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Only the folder is created; the returned File may not exist yet.
        return new File(folder, title + ".mp4");
    }
}
