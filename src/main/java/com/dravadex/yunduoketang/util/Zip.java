/*
 * Extracts each entry of an archive under a target folder, creating the folder and any missing
 * parent directories. Before anything is written for an entry, its canonical path is checked
 * against the folder's canonical path. The archive is closed in an outer finally block, and each
 * entry's input and output streams are closed in an inner one.
 */
package com.dravadex.yunduoketang.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class Zip {

    /**
     * 解压缩zip文件到指定目录，同名文件被覆盖
     *
     * @param zipFile    压缩文件
     * @param folderPath 解压目录
     */
    public static void upZipFile(File zipFile, String folderPath) throws ZipException, IOException {
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        ZipFile zf = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> entries = zf.entries();
            // One 8 KB buffer is reused for every entry in the archive.
            byte[] buffer = new byte[8192];
            // The trailing separator keeps the prefix check from accepting a sibling that only
            // shares the name prefix. For example, /data/out2/a fails against /data/out/.
            String basePath = folder.getCanonicalPath() + File.separator;
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(folder, entry.getName());
                // An entry such as "../x.txt" resolves outside the folder and aborts the whole
                // extraction with ZipException. Files already written for earlier entries are left
                // in place.
                if (!(target.getCanonicalPath() + File.separator).startsWith(basePath)) {
                    throw new ZipException("Entry outside of target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // An archive may omit directory entries, so the parent directories are created
                // before the output stream is opened.
                target.getParentFile().mkdirs();
                InputStream in = zf.getInputStream(entry);
                OutputStream out = new BufferedOutputStream(new FileOutputStream(target));
                try {
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    in.close();
                    out.close();
                }
            }
        } finally {
            zf.close();
        }
    }
}
