/*
 * Builds a small zip holding a file, a directory entry and a file nested under it. Zip.upZipFile
 * unpacks it into the zip's own folder, and the test compares the bytes. TemporaryFolder deletes
 * everything after the test.
 */
package com.dravadex.yunduoketang.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void downloadedTikuArchiveIsUnpackedNextToItself() throws Exception {
        File dir = tmp.newFolder("tiku");
        File zip = new File(dir, "12.zip");
        // These bytes are only compared one for one; they are never opened as a database.
        byte[] db = "SQLite format 3".getBytes("UTF-8");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        out.putNextEntry(new ZipEntry("subject12.db"));
        out.write(db);
        // An explicit directory entry with no data, followed by a file inside it, so the unpacker
        // must handle both kinds of entry.
        out.putNextEntry(new ZipEntry("img/"));
        out.putNextEntry(new ZipEntry("img/a.txt"));
        out.write(new byte[]{1, 2, 3});
        // close writes the archive's central directory; without it the file is not a readable zip.
        out.close();

        // The target is the zip's own folder, passed with a trailing slash.
        Zip.upZipFile(zip, zip.getParentFile().getAbsolutePath() + "/");

        assertArrayEquals(db, Files.readAllBytes(new File(dir, "subject12.db").toPath()));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(dir, "img/a.txt").toPath()));
        assertTrue(new File(dir, "img").isDirectory());
    }
}
