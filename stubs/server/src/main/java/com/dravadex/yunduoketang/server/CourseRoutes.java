package com.dravadex.yunduoketang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static com.dravadex.yunduoketang.server.Api.*;

/**
 * Stand-in server's handlers for courses (detail, lectures, lessons, study progress, favourites,
 * agreements, timetable), open classes, 1-on-1 booking, course packages, orders (created unpaid; no
 * payment is ever completed here) and the question bank (subject&lt;id&gt;.db files in the app's schema,
 * exercise records, wrong and favourite topics).
 */
class CourseRoutes {
    final Routes routes;
    final Store s;

    CourseRoutes(Routes routes) {
        this.routes = routes;
        this.s = routes.s;
    }

    void register() {
        course();
        meet();
        packages();
        orders();
        tiku();
    }

    // ---- 购买与收藏 ----
    boolean bought(Api.Req r, long comId) {
        if (r.user == null) return false;
        long uid = r.userId();
        for (JsonObject b : s.where("buys", o -> num(o, "userId") == uid)) {
            if (str(b, "kind").equals("course") && num(b, "id") == comId) return true;
            if (str(b, "kind").equals("package")) {
                JsonObject p = s.first("packages", o -> num(o, "id") == num(b, "id"));
                if (p != null && packageCourses(p, num(b, "stageId")).contains(comId)) return true;
            }
        }
        return false;
    }

    /** 课程包（或其中一个阶段）里的课程 comId */
    List<Long> packageCourses(JsonObject p, long stageId) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("stages")) {
            if (stageId <= 0 || num(e.getAsJsonObject(), "id") == stageId) ids.addAll(comIds(ids(e.getAsJsonObject().get("courseIds"))));
        }
        if (stageId <= 0) ids.addAll(comIds(ids(p.get("outCourseIds"))));
        return ids;
    }

    List<Long> comIds(List<Long> courseIds) {
        List<Long> l = new ArrayList<>();
        for (long id : courseIds) s.where("courses", o -> num(o, "id") == id).forEach(o -> l.add(num(o, "comId")));
        return l;
    }

    boolean packageBought(Api.Req r, long packageId, long stageId) {
        return r.user != null && s.first("buys", o -> num(o, "userId") == r.userId() && str(o, "kind").equals("package")
                && num(o, "id") == packageId && (num(o, "stageId") <= 0 || num(o, "stageId") == stageId)) != null;
    }

    boolean collected(Api.Req r, String kind, long id) {
        return r.user != null && s.first("collections", o -> num(o, "userId") == r.userId() && str(o, "kind").equals(kind) && num(o, "id") == id) != null;
    }

    boolean agreed(Api.Req r, long protocolId, long productId) {
        return r.user != null && s.first("agreements", o -> num(o, "userId") == r.userId() && num(o, "protocolId") == protocolId
                && num(o, "productId") == productId) != null;
    }

    JsonObject courseView(Api.Req r, JsonObject c) {
        JsonObject v = copy(c);
        v.remove("videoList");
        v.remove("lives");
        long com = num(c, "comId");
        v.addProperty("classTypeId", num(c, "id"));
        v.addProperty("buyFlag", bought(r, com) ? 1 : 0);
        v.addProperty("collectFlag", collected(r, "course", com) ? 1 : 0);
        v.addProperty("buyNum", s.where("buys", o -> str(o, "kind").equals("course") && num(o, "id") == com).size());
        v.addProperty("protocolIsAgree", agreed(r, num(c, "protocolId"), num(c, "id")) ? 1 : 0);
        v.addProperty("userIsVip", r.user != null && num(r.user, "memberId") > 0 ? 1 : 0);
        v.addProperty("userMemberId", r.user == null ? 0 : num(r.user, "memberId"));
        v.addProperty("userMemberStatus", r.user == null ? 0 : num(r.user, "memberStatus"));
        v.addProperty("coverUrl", str(c, "cover"));
        v.addProperty("currentPrice", c.get("realPrice").getAsDouble());
        v.addProperty("actualNum", num(v, "buyNum") + num(c, "baseNum"));
        v.add("courseProtocolConfig", protocol(r, num(c, "protocolId")));
        v.addProperty("meet_lessonPlan", myBookings(r, num(c, "id")).size());
        v.addProperty("ctLearnCount", String.valueOf(learnPercent(r, java.util.Collections.singletonList(com))));
        return v;
    }

    /** 商品的购买协议（没有协议时为 null） */
    JsonObject protocol(Api.Req r, long protocolId) {
        return r.of("protocols", o -> num(o, "id") == protocolId).stream().findFirst().orElse(null);
    }

    JsonArray views(Api.Req r, List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject c : l) a.add(courseView(r, c));
        return a;
    }

    JsonArray courses(Api.Req r, List<Long> ids, long itemSecondId) {
        List<JsonObject> l = new ArrayList<>();
        for (long id : ids) l.addAll(r.of("courses", o -> num(o, "id") == id && (itemSecondId <= 0 || num(o, "itemSecondId") == itemSecondId)));
        return views(r, l);
    }

    JsonObject course(Api.Req r) {
        return r.one("courses", "id", r.num("classTypeId"), "课程不存在");
    }

    JsonObject lecture(JsonObject c, String key, long id) {
        for (JsonElement ch : c.getAsJsonArray("videoList")) {
            for (JsonElement l : ch.getAsJsonObject().getAsJsonArray("lectures")) if (num(l.getAsJsonObject(), key) == id) return l.getAsJsonObject();
        }
        throw new Fail(1, "课时不存在");
    }

    JsonObject denied(String reason) {
        return ok(obj("flag", 1, "reason", reason));
    }

    /** 直播/回放的进入参数（各家 SDK 的账号由本服务按用户和课次算出） */
    JsonObject liveAccess(Api.Req r, String lessonId) throws Exception {
        String nick = r.user == null ? "游客" : str(r.user, "nickName");
        String uid = String.valueOf(r.userId());
        return ok(obj("flag", 0, "reason", "", "assessToken", md5(lessonId + ":" + uid), "zsAuth", obj("uid", uid, "k", md5("zs" + lessonId + uid), "nickname", nick),
                "publicUserName", enc(nick), "replayUrl", "", "tkyAccount", obj(), "live_userZsId", uid, "live_userGhId", uid, "live_userId", uid));
    }

    void course() {
        routes.on("course/queryCourseDetail", r -> {
            JsonObject c = course(r), v = courseView(r, c);
            // 一对一课程约好的时段是它的直播课次（详情页据 liveFlag 去取课次列表，即预约记录）
            if (num(c, "meetFlag") == 1 && !myBookings(r, num(c, "id")).isEmpty()) v.addProperty("liveFlag", 1);
            return ok(v);
        });
        routes.on("course/queryCourseVideoListNew", r -> {
            JsonObject c = course(r);
            JsonArray chapters = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("videoList")) {
                JsonObject ch = copy(e.getAsJsonObject());
                for (JsonElement l : ch.getAsJsonArray("lectures")) {
                    JsonObject lec = l.getAsJsonObject();
                    JsonObject st = s.first("study", o -> num(o, "userId") == r.userId() && num(o, "lectureId") == num(lec, "id"));
                    lec.addProperty("studyStatus", st == null ? 1 : num(st, "studyStatus"));
                    lec.addProperty("studyLength", st == null ? 0 : num(st, "studyLength"));
                    lec.addProperty("lastStudy", st == null ? 0 : 1);
                    long total = java.util.Arrays.stream(str(lec, "videoTime").split(":")).mapToLong(Long::parseLong).reduce(0, (a, b) -> a * 60 + b);
                    lec.addProperty("videoLeanPercent", String.valueOf(st == null || total == 0 ? 0 : Math.min(100, num(st, "studyLength") * 100 / total)));
                }
                chapters.add(ch);
            }
            JsonObject o = ok(chapters);
            o.addProperty("imgHost", "http://image.edu-demo.example/scorm");
            o.add("bjy", obj("partnerId", String.valueOf(r.coId())));
            return o;
        });
        routes.on("course/queryCourseLiveAndFaceList", r -> {
            JsonObject c = course(r);
            List<JsonObject> l = jsonList(c.getAsJsonArray("lives"));
            for (JsonObject b : myBookings(r, num(c, "id"))) l.add(bookingLesson(b));
            l.removeIf(o -> r.has("lessonId") && !str(o, "lessonId").equals(r.str("lessonId")));
            l.sort(Comparator.comparing(o -> str(o, "lessonDate") + " " + str(o, "lessonTimeStart")));
            JsonObject o = ok(json(l));
            o.addProperty("msg", bought(r, num(c, "comId")) ? "" : "购买后可观看直播");
            return o;
        });
        routes.on("course/checkVideoPermission", r -> {
            JsonObject c = course(r), lec = lecture(c, "id", r.num("lectureId"));
            if (num(lec, "freeFlag") == 1 || num(lec, "freeFlag") == 2 || bought(r, num(c, "comId"))) return ok(obj("flag", 0, "reason", ""));
            return denied(r.user == null ? "请先登录" : "请先购买课程");
        });
        routes.on("course/playVideo", r -> {
            JsonObject c = course(r), lec = lecture(c, "id", r.num("lectureId"));
            long id = s.nextId();
            s.add("histories", obj("id", id, "userId", num(r.me(), "userId"), "classTypeId", num(c, "id"), "lectureId", num(lec, "id")));
            return ok(obj("historyId", id, "historyAllId", id));
        });
        routes.on("course/submitStudyProgress", r -> {
            JsonObject h = s.first("histories", o -> num(o, "id") == r.num("historyId") && num(o, "userId") == num(r.me(), "userId"));
            if (h == null) throw new Fail(1, "学习记录不存在");
            JsonObject st = s.first("study", o -> num(o, "userId") == num(h, "userId") && num(o, "lectureId") == num(h, "lectureId"));
            if (st == null) st = s.add("study", obj("userId", num(h, "userId"), "lectureId", num(h, "lectureId"), "studyStatus", 1, "studyLength", 0));
            st.addProperty("studyLength", Math.max(num(st, "studyLength"), r.num("studyLength", 0)));
            st.addProperty("studyStatus", Math.max(num(st, "studyStatus"), r.num("studyStatus", 2)));
            s.changed();
            return ok(null);
        });
        routes.on("course/getCourseVideoPath", r -> {
            for (JsonObject c : r.of("courses", o -> true)) {
                for (JsonElement ch : c.getAsJsonArray("videoList")) {
                    for (JsonElement l : ch.getAsJsonObject().getAsJsonArray("lectures")) {
                        JsonObject lec = l.getAsJsonObject();
                        if (num(lec, "fileId") != r.num("fileId")) continue;
                        if (num(lec, "freeFlag") == 0 && !bought(r, num(c, "comId"))) throw new Fail(1, "请先购买课程");
                        return ok(obj("filePath", str(lec, "filePath")));
                    }
                }
            }
            throw new Fail(1, "文件不存在");
        });
        routes.on("course/checkLivePermission", r -> {
            JsonObject c = course(r);
            JsonObject live = jsonList(c.getAsJsonArray("lives")).stream().filter(o -> str(o, "lessonId").equals(r.str("lessonId"))).findFirst()
                    .orElseThrow(() -> new Fail(1, "课次不存在"));
            if (num(live, "freeFlag") != 1 && !bought(r, num(c, "comId"))) return denied(r.user == null ? "请先登录" : "请先购买课程");
            return liveAccess(r, r.str("lessonId"));
        });
        routes.on("course/checkOpenCoursePermission", r -> {
            r.one("openClasses", "id", r.num("lessonId"), "公开课不存在");
            JsonObject f = r.co.getAsJsonObject("functions");
            if (r.user == null && num(f, "OPENCLASS_SETTING_NEEDLOGIN") == 1) return denied("请先登录");
            return liveAccess(r, r.str("lessonId"));
        });
        routes.on("course/collectionCourse", r -> {
            long com = r.num("comId"), uid = num(r.me(), "userId");
            if (r.of("courses", o -> num(o, "comId") == com).isEmpty()) throw new Fail(1, "课程不存在");
            if (!collected(r, "course", com)) s.add("collections", obj("userId", uid, "kind", "course", "id", com));
            return ok(null);
        });
        routes.on("course/unCollectionCourse", r -> {
            List<Long> coms = ids(r.b.get("comId"));
            long uid = num(r.me(), "userId");
            s.remove("collections", o -> num(o, "userId") == uid && str(o, "kind").equals("course") && coms.contains(num(o, "id")));
            return ok(null);
        });
        routes.on("user/queryMyCollection", r -> {
            long uid = num(r.me(), "userId");
            return ok(r.page(jsonList(views(r, r.of("courses", c -> collected(r, "course", num(c, "comId")) && uid > 0)))));
        });
        routes.on("user/queryMyCourse", r -> {
            r.me();
            return ok(r.page(jsonList(views(r, r.of("courses", c -> bought(r, num(c, "comId")))))));
        });
        routes.on("course/getProtocol", r -> {
            JsonObject p = r.one("protocols", "id", r.num("protocolId"), "协议不存在");
            return ok(obj("type", r.str("productType"), "agree", agreed(r, num(p, "id"), r.num("productId")) ? 1 : 0,
                    "productId", r.num("productId"), "protocal", p));
        });
        routes.on("course/insertProtocol", r -> {
            long pid = r.one("protocols", "id", r.num("protocolId"), "协议不存在").get("id").getAsLong();
            if (!agreed(r, pid, r.num("productId"))) {
                s.add("agreements", obj("userId", num(r.me(), "userId"), "protocolId", pid, "productId", r.num("productId"), "productType", r.str("productType")));
            }
            return ok(null);
        });
        routes.on("course/schedule", r -> {
            String from = r.str("startTime"), to = r.str("endTime");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : s.where("meetBookings", b -> r.user != null && num(b, "stuId") == num(r.user, "stuId"))) {
                JsonObject l = bookingLesson(b);
                String day = str(l, "lessonDate");
                if (day.compareTo(from) < 0 || day.compareTo(to) > 0) continue;
                out.add(obj("type", str(l, "teachType"), "name", str(l, "lessonName"), "startTime", day + " " + str(l, "lessonTimeStart") + ":00",
                        "endTime", day + " " + str(l, "lessonTimeEnd") + ":00", "classroom", str(l, "classroomName"),
                        "teacherName", str(l, "teacherName"), "teacherPic", str(l, "teacherPic"), "classTypeId", num(b, "classTypeId"), "lessonId", str(l, "lessonId")));
            }
            for (JsonObject c : r.of("courses", c -> bought(r, num(c, "comId")))) {
                for (JsonObject l : jsonList(c.getAsJsonArray("lives"))) {
                    String day = str(l, "lessonDate");
                    if (day.compareTo(from) < 0 || day.compareTo(to) > 0) continue;
                    out.add(obj("type", str(l, "teachType"), "name", str(l, "lessonName"), "startTime", day + " " + str(l, "lessonTimeStart") + ":00",
                            "endTime", day + " " + str(l, "lessonTimeEnd") + ":00", "classroom", str(l, "classroomName"),
                            "teacherName", str(l, "teacherName"), "teacherPic", str(l, "teacherPic"), "classTypeId", num(c, "id"), "lessonId", str(l, "lessonId")));
                }
            }
            out.sort(Comparator.comparing(o -> str(o, "startTime")));
            return ok(json(out));
        });
        routes.on("course/queryCourseNew", r -> {
            String key = r.str("searchKey");
            String[] flags = {"liveFlag", "videoFlag", "remoteFlag", "meetFlag", "memberFlag", "faceFlag"};
            List<JsonObject> l = r.of("courses", c -> {
                for (String f : flags) if (r.num(f, 0) == 1 && num(c, f) != 1) return false;
                // 混合：授课方式（面授、直播、录播、远程、一对一）不是正好一种
                long kinds = java.util.stream.Stream.of("faceFlag", "liveFlag", "videoFlag", "remoteFlag", "meetFlag").filter(f -> num(c, f) == 1).count();
                if (r.num("mixedFlag", 0) == 1 && kinds == 1) return false;
                return (key.isEmpty() || str(c, "name").contains(key)) && (r.num("itemOneId", 0) <= 0 || num(c, "itemOneId") == r.num("itemOneId"))
                        && (r.num("itemSecondId", 0) <= 0 || num(c, "itemSecondId") == r.num("itemSecondId"));
            });
            long order = r.num("cusorder", 0);
            if (order == 2) l.sort(Comparator.comparing((JsonObject c) -> str(c, "publishTime")).reversed());
            if (order == 3) l.sort(Comparator.comparing((JsonObject c) -> c.get("realPrice").getAsDouble()));
            List<JsonObject> views = jsonList(views(r, l));
            if (order == 4) views.sort(Comparator.comparing((JsonObject c) -> num(c, "buyNum")).reversed());
            JsonArray page = r.page(views);
            for (JsonElement e : page) {
                e.getAsJsonObject().addProperty("totalRecords", l.size());
                e.getAsJsonObject().addProperty("page", r.num("page", 1));
                e.getAsJsonObject().addProperty("pageSize", r.num("pageSize", 12));
            }
            return ok(page);
        });
        routes.on("course/getOpenClass", r -> {
            List<JsonObject> l = r.of("openClasses", o -> true);
            l.sort(Comparator.comparing(o -> str(o, "startTime")));
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            int i = 0;
            for (JsonElement e : r.page(l)) {
                String day = str(e.getAsJsonObject(), "startTime").split(" ")[0];
                groups.computeIfAbsent(day, d -> new JsonArray()).add(e);
            }
            JsonObject data = new JsonObject();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) data.add(g.getKey() + "_" + (i++), g.getValue());
            return ok(data);
        });
    }

    // ---- 一对一约课 ----
    List<JsonObject> freeHours(Api.Req r, long classTypeId) {
        return r.of("meetHours", h -> num(h, "classTypeId") == classTypeId && s.first("meetBookings", b -> num(b, "hourId") == num(h, "id")) == null);
    }

    JsonObject hourView(JsonObject h) throws Exception {
        JsonObject v = copy(h);
        JsonObject t = s.first("teachers", o -> num(o, "teacherId") == num(h, "teacherId"));
        v.addProperty("timeDate", new SimpleDateFormat("yyyy-MM-dd").parse(str(h, "timeDateStr")).getTime());
        v.addProperty("teachername", t == null ? "" : str(t, "name"));
        v.addProperty("headpicUrl", t == null ? "" : str(t, "headpicUrl"));
        return v;
    }

    /** 当前学员在这门一对一课程上的预约 */
    List<JsonObject> myBookings(Api.Req r, long classTypeId) {
        return s.where("meetBookings", b -> r.user != null && num(b, "stuId") == num(r.user, "stuId") && num(b, "classTypeId") == classTypeId);
    }

    /** 一条预约作为课程的一次课：时段的日期和时间，状态按当前时间（3 未开始，1 上课中，2 已结束） */
    JsonObject bookingLesson(JsonObject b) {
        JsonObject h = s.first("meetHours", o -> num(o, "id") == num(b, "hourId"));
        JsonObject t = s.first("teachers", o -> num(o, "teacherId") == num(h, "teacherId"));
        String day = str(h, "timeDateStr"), now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
        int status = now.compareTo(day + " " + str(h, "timeBegin")) < 0 ? 3 : now.compareTo(day + " " + str(h, "timeEnd")) > 0 ? 2 : 1;
        String teacher = t == null ? "" : str(t, "name");
        return obj("lessonId", String.valueOf(num(h, "id")), "lessonName", teacher + " 一对一", "lessonDate", day, "lessonTimeStart", str(h, "timeBegin"),
                "lessonTimeEnd", str(h, "timeEnd"), "status", status, "hasReplay", 0, "freeFlag", 0, "delFlag", 0, "teachType", "TEACH_METHOD_MEET",
                "liveCompanyType", "bjy", "liveroomNo", "meet" + num(h, "id"), "liveroomIdGh", "meet" + num(h, "id"), "classroomName", "一对一教室",
                "teacherName", teacher, "teacherPic", t == null ? "" : str(t, "headpicUrl"), "dayStatus", 0, "bjy", obj("roomId", "meet" + num(h, "id"), "userRole", 0));
    }

    JsonObject teachers(Api.Req r, java.util.function.Predicate<JsonObject> hourFilter) {
        List<JsonObject> free = freeHours(r, r.num("classTypeId"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : r.of("teachers", o -> true)) {
            List<JsonObject> hours = free.stream().filter(h -> num(h, "teacherId") == num(t, "teacherId") && hourFilter.test(h)).collect(java.util.stream.Collectors.toList());
            if (hours.isEmpty()) continue;
            JsonObject v = copy(t);
            // 按时间约课时，老师行的 id 是该老师这个时段的 id，约课时提交的就是它
            if (r.has("timeDateStr") && r.has("timeBegin")) v.addProperty("id", num(hours.get(0), "id"));
            v.addProperty("canMeetCount", hours.size());
            v.addProperty("finishedMeetLesson", s.where("meetBookings", b -> num(b, "teacherId") == num(t, "teacherId")).size());
            l.add(v);
        }
        long pageNo = Math.max(1, r.num("pageNo", 1));
        JsonArray page = new JsonArray();
        for (int i = (int) ((pageNo - 1) * 10); i < Math.min(l.size(), pageNo * 10); i++) page.add(l.get(i));
        return ok(obj("pageNo", pageNo, "totalPage", (l.size() + 9) / 10, "teachers", page));
    }

    void meet() {
        routes.on("course/queryMeetConfig", r -> {
            JsonObject c = copy(r.co.getAsJsonObject("meetConfig"));
            c.addProperty("stuCanMeet", r.user == null ? 0 : 1);
            return ok(c);
        });
        routes.on("course/findStuHasMeetHour", r -> {
            long stu = num(r.me(), "stuId"), ct = r.num("classTypeId");
            JsonArray a = new JsonArray();
            for (JsonObject b : s.where("meetBookings", b -> num(b, "stuId") == stu && num(b, "classTypeId") == ct)) {
                JsonObject h = hourView(s.first("meetHours", o -> num(o, "id") == num(b, "hourId")));
                h.addProperty("stuId", stu);
                h.addProperty("isHasMeetHour", 1);
                a.add(h);
            }
            return ok(obj("hasMeetHour", a));
        });
        routes.on("course/queryNotBuyMeetCourseTeachers", r -> teachers(r, h -> true));
        routes.on("course/findTeacherCanMeet", r -> teachers(r, h -> (!r.has("timeDateStr") || str(h, "timeDateStr").equals(r.str("timeDateStr")))
                && (!r.has("timeBegin") || str(h, "timeBegin").equals(r.str("timeBegin")))));
        routes.on("course/findMeetHourByOperatTime", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject h : freeHours(r, r.num("classTypeId"))) if (str(h, "timeDateStr").equals(r.str("timeDateStr"))) a.add(hourView(h));
            return ok(a);
        });
        routes.on("course/findMeetHourByTacherId", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject h : freeHours(r, r.num("classTypeId"))) if (num(h, "teacherId") == r.num("teacherId")) a.add(hourView(h));
            return ok(a);
        });
        routes.on("course/saveMeetHour", r -> {
            JsonObject c = course(r);
            long stu = num(r.me(), "stuId");
            if (!bought(r, num(c, "comId"))) throw new Fail(1, "请先购买课程");
            List<JsonObject> free = freeHours(r, num(c, "id"));
            JsonArray errors = new JsonArray();
            List<Long> ok = new ArrayList<>();
            for (JsonElement e : r.b.getAsJsonArray("meetHours")) {
                long id = num(e.getAsJsonObject(), "id");
                if (free.stream().anyMatch(h -> num(h, "id") == id)) ok.add(id);
                else errors.add(obj("id", id, "errorType", 1, "errorMsg", "该时段已被预约"));
            }
            long total = num(c, "meet_totalClassHour"), used = myBookings(r, num(c, "id")).size();
            if (total > 0 && used + ok.size() > total) throw new Fail(1, "超出可约课时");
            if (errors.size() > 0) {
                JsonObject o = ok(obj("errorHours", errors));
                o.addProperty("flag", 1);
                o.addProperty("msg", "部分时段不能预约");
                return o;
            }
            for (long id : ok) {
                JsonObject h = s.first("meetHours", o -> num(o, "id") == id);
                s.add("meetBookings", obj("hourId", id, "stuId", stu, "classTypeId", num(c, "id"), "teacherId", num(h, "teacherId")));
            }
            return ok(obj());
        });
    }

    // ---- 课程包 ----
    JsonObject packageView(Api.Req r, JsonObject p) {
        JsonObject v = copy(p);
        long id = num(p, "id");
        v.remove("stages");
        v.remove("outCourseIds");
        v.addProperty("hasBuy", packageBought(r, id, 0) ? 1 : 0);
        v.addProperty("hasColl", collected(r, "package", id) ? 1 : 0);
        v.addProperty("payCount", s.where("buys", o -> str(o, "kind").equals("package") && num(o, "id") == id).size());
        JsonArray stages = new JsonArray();
        int classTypes = 0;
        for (JsonElement e : p.getAsJsonArray("stages")) {
            JsonObject st = copy(e.getAsJsonObject());
            st.add("classTypes", courses(r, ids(st.remove("courseIds")), -1));
            st.addProperty("isBuy", packageBought(r, id, num(st, "id")) ? 1 : 0);
            st.addProperty("stageLearnPercent", String.valueOf(learnPercent(r, packageCourses(p, num(st, "id")))));
            classTypes += st.getAsJsonArray("classTypes").size();
            stages.add(st);
        }
        v.add("stageAndClassTypes", stages);
        v.add("outStageClasses", courses(r, ids(p.get("outCourseIds")), -1));
        v.addProperty("stageCount", stages.size());
        v.addProperty("classTypeCount", classTypes + v.getAsJsonArray("outStageClasses").size());
        v.addProperty("hasStage", stages.size() > 0 ? 1 : 0);
        v.addProperty("protocolIsAgree", agreed(r, num(p, "protocolId"), id) ? 1 : 0);
        v.add("courseProtocolConfig", protocol(r, num(p, "protocolId")));
        v.addProperty("classPackageLearnPercent", String.valueOf(learnPercent(r, packageCourses(p, 0))));
        return v;
    }

    /** 学完（studyStatus 3）的课时占这些课程（comId）全部课时的百分比 */
    long learnPercent(Api.Req r, List<Long> comIds) {
        long total = 0, done = 0;
        for (JsonObject c : r.of("courses", o -> comIds.contains(num(o, "comId")))) {
            for (JsonElement ch : c.getAsJsonArray("videoList")) {
                for (JsonElement l : ch.getAsJsonObject().getAsJsonArray("lectures")) {
                    long id = num(l.getAsJsonObject(), "id");
                    total++;
                    if (s.first("study", o -> num(o, "userId") == r.userId() && num(o, "lectureId") == id && num(o, "studyStatus") == 3) != null) done++;
                }
            }
        }
        return total == 0 ? 0 : done * 100 / total;
    }

    JsonObject packageList(Api.Req r, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : l) out.add(packageView(r, p));
        return ok(r.page(out));
    }

    void packages() {
        routes.on("coursePackage/queryCategory", r -> ok(json(r.of("packageCategories", o -> true))));
        routes.on("coursePackage/queryClassPackageNew", r -> {
            String code = r.str("categoryCode"), order = r.str("orderBy");
            List<JsonObject> l = r.of("packages", p -> code.isEmpty() || p.get("categoryCodes").toString().contains("\"" + code));
            if (order.equals("new")) l.sort(Comparator.comparing((JsonObject p) -> str(p, "publishTime")).reversed());
            if (order.equals("hot")) l.sort(Comparator.comparing((JsonObject p) -> s.where("buys", b -> num(b, "id") == num(p, "id")).size()).reversed());
            if (order.equals("asc")) l.sort(Comparator.comparing((JsonObject p) -> p.get("realPrice").getAsDouble()));
            if (order.equals("desc")) l.sort(Comparator.comparing((JsonObject p) -> p.get("realPrice").getAsDouble()).reversed());
            return packageList(r, l);
        });
        routes.on("coursePackage/queryClassPackage", r -> packageList(r, r.of("packages", p -> str(p, "name").contains(r.str("searchKey")))));
        routes.on("coursePackage/classPackageDetail", r -> ok(packageView(r, r.one("packages", "id", r.num("classPackageId"), "课程包不存在"))));
        routes.on("coursePackage/collClassPackage", r -> {
            long id = num(r.one("packages", "id", r.num("cpId"), "课程包不存在"), "id");
            if (!collected(r, "package", id)) s.add("collections", obj("userId", num(r.me(), "userId"), "kind", "package", "id", id));
            return ok(null);
        });
        routes.on("coursePackage/delCollClassPackage", r -> {
            List<Long> l = ids(r.b.get("cpId"));
            long uid = num(r.me(), "userId");
            s.remove("collections", o -> num(o, "userId") == uid && str(o, "kind").equals("package") && l.contains(num(o, "id")));
            return ok(null);
        });
        routes.on("coursePackage/queryMyClassPackage", r -> {
            r.me();
            return packageList(r, r.of("packages", p -> packageBought(r, num(p, "id"), 0) || s.first("buys", b -> num(b, "userId") == r.userId()
                    && str(b, "kind").equals("package") && num(b, "id") == num(p, "id")) != null));
        });
        routes.on("coursePackage/queryMyCollClassPackage", r -> {
            r.me();
            return packageList(r, r.of("packages", p -> collected(r, "package", num(p, "id"))));
        });
    }

    // ---- 订单（只建单，不会在这里付款成功） ----
    /** 商品：课程（comId）、课程包（及阶段）或会员 */
    JsonObject commodity(Api.Req r, String type, long id, long stageId) {
        if (type.equals("COMMODITY_CLASS")) {
            JsonObject c = r.of("courses", o -> num(o, "comId") == id).stream().findFirst().orElseThrow(() -> new Fail(1, "课程不存在"));
            if (bought(r, id)) throw new Fail(1, "已购买该课程");
            return obj("name", str(c, "name"), "price", c.get("realPrice").getAsDouble(), "protocolId", num(c, "protocolId"), "productId", num(c, "id"));
        }
        if (type.equals("COMMODITY_PACKAGE")) {
            JsonObject p = r.one("packages", "id", id, "课程包不存在");
            if (packageBought(r, id, stageId)) throw new Fail(1, "已购买该课程包");
            double price = p.get("realPrice").getAsDouble();
            String name = str(p, "name");
            for (JsonElement e : p.getAsJsonArray("stages")) {
                if (num(e.getAsJsonObject(), "id") == stageId) {
                    price = e.getAsJsonObject().get("realPrice").getAsDouble();
                    name += " " + str(e.getAsJsonObject(), "title");
                }
            }
            return obj("name", name, "price", price, "protocolId", num(p, "protocolId"), "productId", id);
        }
        if (type.equals("MEMBER")) {
            for (JsonElement e : r.co.getAsJsonObject("member").getAsJsonArray("levels")) {
                JsonObject m = e.getAsJsonObject();
                if (num(m, "memberId") == id) return obj("name", str(m, "memberLevel"), "price", m.get("price").getAsDouble(), "protocolId", 0, "productId", id);
            }
            throw new Fail(1, "会员等级不存在");
        }
        throw new Fail(1, "商品类型错误");
    }

    JsonObject newOrder(Api.Req r, String type, long id, long stageId) {
        JsonObject c = commodity(r, type, id, stageId);
        JsonObject o = obj("id", s.nextId(), "userId", num(r.me(), "userId"), "companyId", r.coId(), "orderNum", "YD" + System.currentTimeMillis(),
                "commodityId", String.valueOf(id), "stageId", stageId, "commdityType", type, "commodityName", str(c, "name"),
                "realPrice", c.get("price"), "payPrice", c.get("price"), "payType", "", "payStatus", "未支付", "orderTime", now(),
                "payTime", "", "payTimeStr", "", "protocolId", num(c, "protocolId"), "productId", num(c, "productId"));
        return s.add("orders", o);
    }

    JsonObject myOrder(Api.Req r, long id) {
        JsonObject o = r.one("orders", "id", id, "订单不存在");
        if (num(o, "userId") != num(r.me(), "userId")) throw new Fail(1, "订单不存在");
        return o;
    }

    /** 零元订单：记为已支付并开通 */
    void complete(JsonObject o) {
        o.addProperty("payStatus", "支付成功");
        o.addProperty("payType", "FREE");
        o.addProperty("payTime", now());
        o.addProperty("payTimeStr", now());
        String type = str(o, "commdityType");
        s.add("buys", obj("userId", num(o, "userId"), "kind", type.equals("COMMODITY_CLASS") ? "course" : type.equals("MEMBER") ? "member" : "package",
                "id", Long.parseLong(str(o, "commodityId")), "stageId", num(o, "stageId")));
    }

    String payPage(Api.Req r, JsonObject o) throws Exception {
        StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>").append(str(o, "commodityName"))
                .append("</h3><p>订单号 ").append(str(o, "orderNum")).append("</p><p>应付 ¥").append(str(o, "payPrice"))
                .append("</p><p>").append(str(o, "payStatus")).append("</p>");
        if (num(o, "protocolId") > 0) {
            h.append("<p><a href=\"/coursePotocol/initPotocolDetail?potocolId=").append(num(o, "protocolId")).append("&courseId=")
                    .append(str(o, "commdityType").equals("COMMODITY_CLASS") ? num(o, "productId") : 0).append("&classPackageId=")
                    .append(str(o, "commdityType").equals("COMMODITY_PACKAGE") ? num(o, "productId") : 0).append("\">购买协议</a></p>");
        }
        h.append("<p><a href=\"").append(alipayUrl(o)).append("\">支付宝支付</a></p><p><a href=\"yunduoketang://queryMyOrder\">我的订单</a></p></body></html>");
        return h.toString();
    }

    static String alipayUrl(JsonObject o) {
        return "https://mclient.alipay.com/cashier/mobilepay.htm?out_trade_no=" + str(o, "orderNum") + "&total_fee=" + str(o, "payPrice");
    }

    JsonObject html(String s) {
        return obj("html", s);
    }

    void orders() {
        routes.on("payOrder/makeOrderZero", r -> {
            boolean pkg = r.num("packageId", 0) > 0;
            JsonObject o = newOrder(r, pkg ? "COMMODITY_PACKAGE" : "COMMODITY_CLASS", pkg ? r.num("packageId") : r.num("comId"), r.num("stageId", 0));
            if (o.get("payPrice").getAsDouble() > 0) {
                s.remove("orders", x -> x == o);
                throw new Fail(1, "该商品需要付费购买");
            }
            complete(o);
            return ok(null);
        });
        routes.on("payOrder/checkHasProtocal", r -> {
            JsonObject o = myOrder(r, r.num("id"));
            JsonObject p = s.first("protocols", x -> num(x, "id") == num(o, "protocolId"));
            boolean need = p != null && !agreed(r, num(p, "id"), num(o, "productId"));
            return ok(obj("hasProtocal", need ? 1 : 0, "protocol", p == null ? null : obj("id", num(p, "id"), "title", str(p, "title")),
                    "productId", num(o, "productId"), "productType", str(o, "commdityType").equals("COMMODITY_PACKAGE") ? 1 : 0));
        });
        routes.on("payOrder/appPayConfig", r -> ok(r.co.get("payConfig")));
        routes.on("payOrder/createAppOrder", r -> {
            String type = r.str("commodityType");
            long id = type.equals("MEMBER") && r.has("memberType") ? r.num("commodityId") : r.num("commodityId");
            return ok(obj("order", newOrder(r, type, id, r.num("stageId", 0))));
        });
        routes.on("payOrder/orderInfo", r -> ok(myOrder(r, r.num("orderId"))));
        routes.on("payOrder/appZeroOrder", r -> {
            JsonObject o = myOrder(r, r.num("orderId"));
            if (o.get("payPrice").getAsDouble() > 0) throw new Fail(1, "订单需要支付");
            if (!str(o, "payStatus").equals("支付成功")) complete(o);
            return ok(null);
        });
        routes.on("payOrder/sdkpay", r -> {
            JsonObject o = myOrder(r, r.num("orderId"));
            if (str(o, "payStatus").equals("支付成功")) throw new Fail(1, "订单已支付");
            String nonce = uuid(), ts = String.valueOf(System.currentTimeMillis() / 1000), prepay = "wx" + str(o, "orderNum");
            return ok(obj("appid", "wx" + md5(str(r.co, "domain")).substring(0, 16), "partnerid", String.valueOf(r.coId()), "prepayid", prepay,
                    "packageValue", "Sign=WXPay", "noncestr", nonce, "timestamp", ts, "sign", md5(prepay + nonce + ts).toUpperCase()));
        });
        routes.on("order/queryMyOrder", r -> {
            long uid = num(r.me(), "userId");
            List<JsonObject> l = r.of("orders", o -> num(o, "userId") == uid);
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "orderTime")).reversed());
            return ok(json(l));
        });
        Api api = routes.api;
        api.pages.put("payOrder/sdkpay", r -> {
            JsonObject o = myOrder(r, r.num("orderId"));
            return html("<html><head><meta charset=\"utf-8\"><script>location.href='" + alipayUrl(o) + "';</script></head><body>"
                    + str(o, "commodityName") + "</body></html>");
        });
        api.pages.put("payOrder/goAlipayMobilePay", r -> html(payPage(r, myOrder(r, r.num("orderId")))));
        api.pages.put("payOrder/makeMemberOrderCode", r -> html(payPage(r, newOrder(r, "MEMBER", r.num("memberId"), 0))));
        api.pages.put("payOrder/makeOrderCode", r -> {
            boolean pkg = r.num("packageId", 0) > 0;
            JsonObject o = newOrder(r, pkg ? "COMMODITY_PACKAGE" : "COMMODITY_CLASS", pkg ? r.num("packageId") : r.num("comId"), r.num("stageId", 0));
            return html(payPage(r, o));
        });
    }

    // ---- 题库 ----
    JsonObject subject(Api.Req r, long subjectId) {
        for (JsonObject t : r.of("tikus", o -> true)) {
            for (JsonElement e : t.getAsJsonArray("subject")) if (num(e.getAsJsonObject(), "subjectId") == subjectId) return t;
        }
        return null;
    }

    /** subject&lt;id&gt;.db（表同 app 的 YunduoSubjectOpenHelper.createSubjectTables；列名小写，SqlUtil 按 "remote_id" 取游标列）打成 zip */
    File subjectZip(JsonObject bank, long subjectId, long version) throws Exception {
        File zip = new File(s.files, "tiku/subject" + subjectId + "_" + version + ".zip");
        if (zip.isFile()) return zip;
        zip.getParentFile().mkdirs();
        File db = new File(s.dir, "subject" + subjectId + ".db");
        db.delete();
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db.getPath()); Statement st = c.createStatement()) {
            for (String sql : SCHEMA) st.execute(sql);
            c.setAutoCommit(false);
            JsonObject tables = bank.getAsJsonObject("tables").getAsJsonObject(String.valueOf(subjectId));
            for (Map.Entry<String, JsonElement> t : tables.entrySet()) {
                for (JsonElement row : t.getValue().getAsJsonArray()) {
                    List<String> cols = new ArrayList<>(row.getAsJsonObject().keySet());
                    String sql = "INSERT INTO " + t.getKey() + " (" + String.join(",", cols) + ") VALUES (" + "?,".repeat(cols.size()).replaceAll(",$", "") + ")";
                    try (PreparedStatement ps = c.prepareStatement(sql)) {
                        for (int i = 0; i < cols.size(); i++) {
                            JsonElement v = row.getAsJsonObject().get(cols.get(i));
                            ps.setObject(i + 1, v.getAsJsonPrimitive().isNumber() ? (Object) v.getAsNumber().doubleValue() : v.getAsString());
                        }
                        ps.execute();
                    }
                }
            }
            c.commit();
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry(db.getName()));
            out.write(java.nio.file.Files.readAllBytes(db.toPath()));
            out.closeEntry();
        }
        db.delete();
        return zip;
    }

    static final String[] SCHEMA = {
            "CREATE TABLE tiku_chapter (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, remote_id INTEGER NOT NULL, chapter_name TEXT,"
                    + " chapter_order INTEGER NOT NULL, del_flag TEXT, company_id INTEGER NOT NULL, tiku_category_id INTEGER NOT NULL, tiku_subject_id INTEGER NOT NULL)",
            "CREATE TABLE tiku_section (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, remote_id INTEGER NOT NULL, chapter_id INTEGER NOT NULL,"
                    + " section_name TEXT, section_order INTEGER NOT NULL, del_flag INTEGER NOT NULL, company_id INTEGER NOT NULL,"
                    + " tiku_category_id INTEGER NOT NULL, tiku_subject_id INTEGER NOT NULL)",
            "CREATE TABLE tiku_topic (_id INTEGER PRIMARY KEY AUTOINCREMENT, remote_id INTEGER, parent_id INTEGER, topic_type TEXT, topic_name TEXT,"
                    + " answer TEXT, analyse_word TEXT, status TEXT, paper_flag INTEGER, company_id INTEGER, tiku_subject_id INTEGER)",
            "CREATE TABLE tiku_topic_option (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, topic_id INTEGER NOT NULL, option_no TEXT, option_name TEXT)",
            "CREATE TABLE tiku_paper (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, remote_id INTEGER NOT NULL, paper_name TEXT, paper_type TEXT,"
                    + " paper_status TEXT, exam_time INTEGER, total_score REAL, create_time TEXT, tku_subject_id INTEGER NOT NULL)",
            "CREATE TABLE tiku_paper_topic (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, paper_id INTEGER NOT NULL, topic_id INTEGER NOT NULL,"
                    + " parent_id INTEGER NOT NULL, topic_type TEXT, score REAL)",
            "CREATE TABLE tiku_topic_exampoint (_id INTEGER PRIMARY KEY AUTOINCREMENT, topic_id INTEGER NOT NULL, chapter_id INTEGER NOT NULL,"
                    + " section_id INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE tiku_config (_id INTEGER PRIMARY KEY AUTOINCREMENT, config_type TEXT, config_value TEXT, del_flag INTEGER NOT NULL DEFAULT 0,"
                    + " company_id INTEGER NOT NULL, school_id INTEGER NOT NULL)"};

    /** 用户的做题记录、错题、收藏题：增量拉取（id &gt; maxId） */
    JsonObject since(Api.Req r, String name) {
        long uid = num(r.me(), "userId"), max = r.num("maxId", 0);
        List<JsonObject> l = s.where(name, o -> num(o, "userId") == uid && num(o, "id") > max);
        l.sort(Comparator.comparing(o -> num(o, "id")));
        return ok(json(l));
    }

    /** 上传错题/收藏题：同一用户同一题只留一条，回 [{id, clientId}] */
    JsonObject sync(Api.Req r, String name) {
        long uid = num(r.me(), "userId");
        JsonArray out = new JsonArray();
        for (JsonElement e : r.b.getAsJsonArray("data")) {
            JsonObject o = copy(e.getAsJsonObject());
            long clientId = num(o, "id");
            s.remove(name, x -> num(x, "userId") == uid && num(x, "topicId") == num(o, "topicId"));
            o.addProperty("id", s.nextId());
            o.addProperty("userId", uid);
            o.addProperty("syncFlag", 0);
            s.add(name, o);
            out.add(obj("id", num(o, "id"), "clientId", clientId));
        }
        return ok(out);
    }

    void tiku() {
        routes.on("tiku/queryTikuList", r -> {
            boolean mine = r.b.has("exed") && r.b.get("exed").getAsBoolean();
            long uid = r.userId();
            List<JsonObject> l = r.of("tikus", t -> !mine || s.first("exercises", x -> num(x, "userId") == uid && subject(r, num(x.getAsJsonObject("tikuUserExercise"), "subjectId")) == t) != null);
            JsonArray a = new JsonArray();
            for (JsonObject t : l) {
                JsonObject v = copy(t);
                v.remove("tables");
                v.addProperty("allowUse", num(t, "free") == 1 || (r.user != null && num(t, "allowUse") == 1) ? 1 : 0);
                a.add(v);
            }
            return ok(a);
        });
        routes.on("tiku/checkTikuVersion", r -> {
            long id = r.num("subjectId");
            JsonObject bank = subject(r, id);
            if (bank == null) return ok(null);
            long version = num(bank, "version");
            File zip = subjectZip(bank, id, version);
            return ok(obj("timestamp", version, "url", "https://service.example/tiku/" + zip.getName()));
        });
        routes.on("tiku/queryLastExercise", r -> {
            long uid = num(r.me(), "userId"), max = r.num("maxId", -1), id = r.num("id", -1), size = r.num("pageSize", 5);
            List<JsonObject> l = s.where("exercises", x -> num(x, "userId") == uid && (id > 0 ? num(x, "id") == id : num(x, "id") > max));
            l.sort(Comparator.comparing(x -> num(x, "id")));
            JsonArray a = new JsonArray();
            for (JsonObject x : l.subList(0, (int) Math.min(size, l.size()))) {
                JsonObject v = copy(x);
                v.remove("id");
                v.remove("userId");
                a.add(v);
            }
            return ok(a);
        });
        routes.on("tiku/submitPaper", r -> {
            long uid = num(r.me(), "userId"), id = s.nextId();
            JsonObject d = copy(r.b.getAsJsonObject("data")), ex = d.getAsJsonObject("tikuUserExercise");
            if (ex == null) throw new Fail(1, "缺少做题记录");
            ex.addProperty("id", id);
            ex.addProperty("userId", uid);
            if (d.has("tikuUserBatch") && d.get("tikuUserBatch").isJsonObject()) {
                // 章节练习和快速练习的 exerciseId 和每道题的 batchId 指向这一批题
                long batchId = s.nextId();
                d.getAsJsonObject("tikuUserBatch").addProperty("id", batchId);
                ex.addProperty("exerciseId", batchId);
                if (d.has("tikuUserBatchTopicList") && d.get("tikuUserBatchTopicList").isJsonArray()) {
                    for (JsonElement e : d.getAsJsonArray("tikuUserBatchTopicList")) e.getAsJsonObject().addProperty("batchId", batchId);
                }
            }
            for (String k : new String[]{"tikuUserBatchTopicList", "tikuUserExerciseAnswerList"}) {
                if (!d.has(k) || !d.get(k).isJsonArray()) d.add(k, new JsonArray());
                for (JsonElement e : d.getAsJsonArray(k)) {
                    e.getAsJsonObject().addProperty("id", s.nextId());
                    e.getAsJsonObject().addProperty("userId", uid);
                    if (k.endsWith("AnswerList")) e.getAsJsonObject().addProperty("userExerciseId", id);
                }
            }
            JsonObject rec = copy(d);
            rec.addProperty("id", id);
            rec.addProperty("userId", uid);
            s.add("exercises", rec);
            return ok(d);
        });
        routes.on("tiku/queryLastAnswer", r -> {
            long uid = num(r.me(), "userId");
            List<Long> topics = ids(r.b.get("topicIdList"));
            Map<Long, JsonObject> last = new LinkedHashMap<>();
            for (JsonObject x : s.where("exercises", x -> num(x, "userId") == uid)) {
                for (JsonElement e : x.getAsJsonArray("tikuUserExerciseAnswerList")) {
                    JsonObject a = e.getAsJsonObject();
                    if (topics.contains(num(a, "topicId"))) last.put(num(a, "topicId"), a);
                }
            }
            return ok(json(new ArrayList<>(last.values())));
        });
        routes.on("tiku/queryUserWrong", r -> since(r, "tikuWrongs"));
        routes.on("tiku/syncUserWrong", r -> sync(r, "tikuWrongs"));
        routes.on("tiku/queryUserCollect", r -> since(r, "tikuCollects"));
        routes.on("tiku/syncUserCollect", r -> sync(r, "tikuCollects"));
    }

    static List<JsonObject> jsonList(JsonArray a) {
        return Routes.jsonList(a);
    }
}
