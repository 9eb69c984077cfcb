// Stand-in for OkGo 3's response cache (com.lzy.okgo.cache): string answers kept in memory and in files, keyed by cacheKey.
package com.lzy.okgo.cache;

import android.content.Context;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers are kept as files here, while OkGo keeps its cache in its own SQLite database.
 */
public final class CacheStore {
    private static final Map<String, String> MEMORY = new ConcurrentHashMap<>();
    private static File dir;

    private CacheStore() {
    }

    public static String get(String key) {
        String value = MEMORY.get(key);
        if (value == null) {
            File f = file(key);
            try {
                if (f.isFile()) {
                    value = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                    MEMORY.put(key, value);
                }
            } catch (IOException ignored) {
            }
        }
        return value;
    }

    public static void put(String key, String value) {
        MEMORY.put(key, value);
        File f = file(key);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    /** 清空内存与文件缓存 */
    public static void clear() {
        MEMORY.clear();
        File[] files = dir().listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private static File file(String key) {
        try {
            byte[] sha = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(dir(), String.format("%040x", new BigInteger(1, sha)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 应用的 cacheDir/okgo (OkGo.init 的应用，否则当前应用)；都取不到时用 java.io.tmpdir */
    private static synchronized File dir() {
        if (dir == null) {
            File base = null;
            try {
                Object app = OkGo.getInstance().getContext();
                if (app == null) {
                    app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                }
                if (app != null) {
                    base = ((Context) app).getCacheDir();
                }
            } catch (Exception ignored) {
            }
            dir = new File(base != null ? base : new File(System.getProperty("java.io.tmpdir")), "okgo");
            dir.mkdirs();
        }
        return dir;
    }
}
