/*
 * Keeps the seed's collections and whatever requests add as one JSON object, read from state.json
 * when that exists and from the seed otherwise, so a restart resumes saved state. Changes only set
 * a dirty flag, and nothing reaches disk until saveIfDirty. Ids come from a nextId counter in the
 * same JSON, starting at 1000.
 */
package com.dravadex.yunduoketang.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Stand-in server's store: the seed file's collections (schools, users, courses, ...) plus what the
 * requests add (tokens, orders, favourites, answers, exercise records), kept as JSON in
 * {@code <state>/state.json}; uploaded and generated files under {@code <state>/files}.
 */
public class Store {
    final JsonObject db;
    final File dir, files, doc;
    private boolean dirty;

    Store(File seed, File stateDir) throws Exception {
        dir = stateDir;
        files = new File(stateDir, "files");
        doc = new File(seed.getParentFile(), "doc.pdf");
        files.mkdirs();
        File state = new File(stateDir, "state.json");
        db = new JsonParser().parse(new String(Files.readAllBytes((state.exists() ? state : seed).toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** 某个集合（没有就建） */
    JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject first(String name, Predicate<JsonObject> p) {
        List<JsonObject> l = where(name, p);
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject add(String name, JsonObject o) {
        list(name).add(o);
        dirty = true;
        return o;
    }

    int remove(String name, Predicate<JsonObject> p) {
        int n = 0;
        JsonArray a = list(name);
        for (int i = a.size() - 1; i >= 0; i--) {
            if (p.test(a.get(i).getAsJsonObject())) {
                a.remove(i);
                n++;
            }
        }
        if (n > 0) dirty = true;
        return n;
    }

    void changed() {
        dirty = true;
    }

    long nextId() {
        long id = db.has("nextId") ? db.get("nextId").getAsLong() : 1000;
        db.addProperty("nextId", id + 1);
        dirty = true;
        return id;
    }

    void saveIfDirty() throws Exception {
        if (!dirty) return;
        Files.write(new File(dir, "state.json").toPath(),
                new GsonBuilder().setPrettyPrinting().create().toJson(db).getBytes(StandardCharsets.UTF_8));
        dirty = false;
    }

    /** 上传的文件存到 files/upload，返回图片服务器上的地址 */
    String saveUpload(String name, byte[] data) throws Exception {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        File f = new File(files, "upload/" + nextId() + ext);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), data);
        return "http://image.edu-demo.example/upload/" + f.getName();
    }

    /** GET 的文件；种子数据里的 /img/*.png 第一次取时画成一张纯色图，/doc/*.pdf 第一次取时是种子旁的 doc.pdf */
    File file(String path) throws Exception {
        File f = new File(files, path);
        // A path that resolves outside files, such as /../state.json, gives null as if missing.
        if (!f.getCanonicalPath().startsWith(files.getCanonicalPath() + File.separator)) return null;
        if (!f.isFile() && path.startsWith("/img/") && path.endsWith(".png")) {
            BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f)));
            g.fillRect(0, 0, 320, 180);
            g.dispose();
            f.getParentFile().mkdirs();
            ImageIO.write(img, "png", f);
        }
        if (!f.isFile() && path.startsWith("/doc/") && path.endsWith(".pdf")) {
            f.getParentFile().mkdirs();
            Files.copy(doc.toPath(), f.toPath());
        }
        return f.isFile() ? f : null;
    }
}
