/*
 * Registers request handlers by path: most go into api.routes through on(), the province, city,
 * grade and student-info handlers go into api.extras, and register() also hands off to
 * CourseRoutes, so it must run before any request is served. Each handler reads fields from the
 * Api.Req, finds or changes JSON records in the shared Store, and returns a reply built with ok,
 * fail or obj; bad input is thrown as Fail with code 1 and a message. Login sets a loggedIn flag,
 * and getUserToken checks that flag for any positive userId. Each SMS code made by sendSms is
 * deleted by checkSms when register or changePwd accepts it, so it works only once. Users are
 * returned through userView, which leaves out loggedIn and companyId. Question and answer views
 * add the author's nickname, avatar and reply counts, and split the stored HTML into a list of
 * image src values and text with the tags removed.
 */
package com.dravadex.yunduoketang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import static com.dravadex.yunduoketang.server.Api.*;

/**
 * Stand-in server's handlers for the school, user, message, profile-info (extra host), home, news,
 * member and Q&amp;A endpoints; courses, booking, packages, orders and the question bank are in
 * {@link CourseRoutes}. Each reply is computed from the request and the {@link Store}.
 */
class Routes {
    final Api api;
    final Store s;
    final Random random = new Random();

    Routes(Api api) {
        this.api = api;
        this.s = api.s;
    }

    void on(String path, Api.H h) {
        api.routes.put(path, h);
    }

    void register() {
        school();
        user();
        messages();
        extra();
        home();
        news();
        vip();
        qa();
        new CourseRoutes(this).register();
    }

    // ---- 网校与启动 ----
    void school() {
        on("company/getCurrtCompany", r -> {
            JsonArray schools = r.co.getAsJsonArray("schools");
            long schoolId = 0;
            for (JsonElement e : schools) {
                if (!r.str("schoolSuffix").isEmpty() && str(e.getAsJsonObject(), "suffix").equals(r.str("schoolSuffix"))) {
                    schoolId = num(e.getAsJsonObject(), "id");
                }
            }
            if (!r.str("schoolSuffix").isEmpty() && schoolId == 0) throw new Fail(1, "未找到该分校");
            return ok(obj("company", obj("id", r.coId(), "domain", str(r.co, "domain"), "companyNameShort", str(r.co, "companyNameShort")),
                    "schoolId", schoolId, "defaultSchool", obj("id", num(schools.get(0).getAsJsonObject(), "id")), "school", schools));
        });
        on("company/welcome", r -> ok(r.co.get("welcome")));
        on("company/getUserToken", r -> {
            long uid = r.num("userId", -1);
            if (uid > 0) {
                JsonObject u = r.of("users", o -> num(o, "userId") == uid).stream().findFirst().orElse(null);
                // 用户令牌只发给在这里登录过、之后没退出的用户
                if (u == null || !u.has("loggedIn") || !u.get("loggedIn").getAsBoolean()) throw new Fail(1, "请重新登录");
            }
            String token = uuid();
            s.add("tokens", obj("token", token, "companyId", r.coId(), "userId", uid));
            return ok(json(token));
        });
        on("company/querySysConfigService", r -> ok(r.co.get("sysConfig")));
        on("tiku/getTikuConfig", r -> ok(r.co.get("tikuConfig")));
        on("company/loadMenuBar", r -> ok(r.co.get("menuBar")));
        on("company/getStatusByFunctionCode", r -> {
            JsonObject f = r.co.getAsJsonObject("functions");
            return fail(f.has(r.str("code")) ? f.get(r.str("code")).getAsInt() : 0, "");
        });
        on("system/queryConfigItem", r -> ok(json(r.of("courseItems", o -> true))));
    }

    // ---- 用户 ----
    JsonObject userView(JsonObject u) {
        JsonObject v = copy(u);
        v.remove("loggedIn");
        v.remove("companyId");
        return v;
    }

    JsonObject findUser(Api.Req r, String account) {
        return r.of("users", o -> !account.isEmpty() && (str(o, "mobile").equals(account) || str(o, "username").equals(account)))
                .stream().findFirst().orElse(null);
    }

    JsonObject checkSms(Api.Req r, String mobile, String type) {
        JsonObject sms = s.first("sms", o -> str(o, "uuid").equals(r.str("uuid")) && str(o, "mobile").equals(mobile) && str(o, "type").equals(type));
        if (sms == null || !str(sms, "smsCode").equals(r.str("smsCode"))) throw new Fail(1, "验证码错误");
        s.remove("sms", o -> o == sms);
        return sms;
    }

    void user() {
        on("user/registerConfig", r -> ok(r.co.get("registerConfig")));
        on("user/login", r -> {
            JsonObject u = findUser(r, r.str("mobile"));
            if (u == null || !str(u, "password").equals(md5(r.str("password")))) throw new Fail(1, "用户名或密码错误");
            u.addProperty("loggedIn", true);
            s.changed();
            // 网校打开的长连接都收到这次登录：在别的设备上登录的用户据此被请下线
            Sockets.login(r.coId(), num(u, "userId"), r.str("token"));
            return ok(userView(u));
        });
        on("user/sendSms", r -> {
            String mobile = r.str("mobile"), type = r.str("type");
            if (!mobile.matches("1\\d{10}")) throw new Fail(1, "手机号格式不正确");
            JsonObject u = findUser(r, mobile);
            if ("regist".equals(type) && u != null) throw new Fail(1, "该手机号已注册");
            if ("findPwd".equals(type) && u == null) throw new Fail(1, "该手机号未注册");
            JsonObject sms = obj("uuid", uuid(), "mobile", mobile, "type", type, "smsCode", String.format("%06d", random.nextInt(1000000)));
            s.add("sms", sms);
            return ok(obj("smsCode", str(sms, "smsCode"), "uuid", str(sms, "uuid")));
        });
        on("user/register", r -> {
            String mobile = r.str("mobile"), username = r.str("username");
            if (mobile.isEmpty() && username.isEmpty()) throw new Fail(1, "请输入手机号或用户名");
            if (r.str("password").length() < 6) throw new Fail(1, "密码至少6位");
            if (findUser(r, mobile) != null || findUser(r, username) != null) throw new Fail(1, "该账号已注册");
            if (!mobile.isEmpty()) checkSms(r, mobile, "regist");
            long id = s.nextId();
            JsonObject u = obj("userId", id, "stuId", id, "companyId", r.coId(), "mobile", mobile, "username", username,
                    "password", md5(r.str("password")), "nickName", username.isEmpty() ? mobile : username, "name", "",
                    "headPicMax", "http://image.edu-demo.example/img/head.png", "vipFlag", 0, "memberId", 0, "memberStatus", 0,
                    "vipIsOverdue", "0", "isStudent", r.num("isStudent", 0));
            if (r.num("isStudent", 0) == 1) setSchoolInfo(r, u, "");
            s.add("users", u);
            return ok(null);
        });
        on("user/changePwd", r -> {
            String newPwd = r.str("newPwd");
            if (newPwd.length() < 6) throw new Fail(1, "密码至少6位");
            JsonObject u;
            if (r.num("type", 1) == 0) {
                u = findUser(r, r.str("mobile"));
                if (u == null) throw new Fail(1, "该手机号未注册");
                checkSms(r, r.str("mobile"), "findPwd");
            } else {
                u = r.me();
                if (!str(u, "password").equals(md5(r.str("oldPwd")))) throw new Fail(1, "原密码错误");
            }
            u.addProperty("password", md5(newPwd));
            s.changed();
            return ok(null);
        });
        on("user/getCurrentUser", r -> ok(userView(r.me())));
        on("user/modifyUser", r -> {
            JsonObject u = r.me();
            String[][] keys = {{"nickName", "nickName"}, {"userSign", "userSign"}, {"email", "email"}, {"name", "name"}, {"sex", "sex"},
                    {"indentityTypeCode", "identityTypeCode"}, {"identityTypeCode", "identityTypeCode"}, {"identityId", "identityId"},
                    {"educationCode", "educationCode"}, {"address_detail", "hkAddress"}};
            for (String[] k : keys) if (r.b.has(k[0]) && !r.b.get(k[0]).isJsonNull()) u.addProperty(k[1], r.str(k[0]));
            s.changed();
            return ok(null);
        });
        on("user/modifyUserHeadPic", r -> {
            JsonObject u = r.me();
            String data = java.net.URLDecoder.decode(r.str("imageStream"), "UTF-8");
            if (!data.contains("base64,")) throw new Fail(1, "图片格式不正确");
            byte[] img = Base64.getMimeDecoder().decode(data.substring(data.indexOf("base64,") + 7));
            u.addProperty("headPicMax", s.saveUpload("head.jpg", img));
            return ok(obj("headPicMax", str(u, "headPicMax")));
        });
    }

    // ---- 消息 ----
    void messages() {
        on("user/getStudentReadSum", r -> {
            List<JsonObject> l = r.of("messages", o -> num(o, "userId") == num(r.me(), "userId"));
            long unread = l.stream().filter(o -> str(o, "readFlag").equals("0")).count();
            return ok(obj("total", l.size(), "unRead", unread, "read", l.size() - unread));
        });
        on("user/getStudentMessage", r -> {
            long type = r.num("searchType", 0), uid = num(r.me(), "userId");
            List<JsonObject> l = r.of("messages", o -> num(o, "userId") == uid
                    && (type == 0 || (type == 2) == str(o, "readFlag").equals("0")));
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
            return ok(r.page(l));
        });
        on("user/readMessage", r -> {
            JsonObject m = myMessage(r);
            m.addProperty("readFlag", "1");
            s.changed();
            return ok(null);
        });
        on("user/delMessage", r -> {
            JsonObject m = myMessage(r);
            s.remove("messages", o -> o == m);
            return ok(null);
        });
    }

    JsonObject myMessage(Api.Req r) {
        JsonObject m = r.one("messages", "id", r.num("id"), "消息不存在");
        if (num(m, "userId") != num(r.me(), "userId")) throw new Fail(1, "消息不存在");
        return m;
    }

    // ---- 省市学校年级（另一个服务，status:"ok"） ----
    void extra() {
        api.extras.put("app/city/query", r -> {
            long level = r.num("level"), parent = r.num("id", 0);
            return json(r.of("regions", o -> num(o, "level") == level && (level == 1 || num(o, "parentId") == parent)));
        });
        api.extras.put("app/grade/query", r -> {
            long type = r.num("type"), parent = r.num("id");
            return json(r.of("grades", o -> num(o, "type") == type && num(o, "parentId") == parent));
        });
        api.extras.put("app/checkinfo", r -> {
            JsonObject u = r.one("users", "userId", r.num("id"), "用户不存在");
            return obj("checkinfo", u.has("isStudent") && !u.get("isStudent").isJsonNull() ? 0 : 1);
        });
        api.extras.put("app/cityinfo-add", r -> {
            JsonObject u = r.one("users", "userId", r.num("id"), "用户不存在");
            u.addProperty("isStudent", r.num("isStudent", 0));
            if (r.num("isStudent", 0) == 1) setSchoolInfo(r, u, "");
            s.changed();
            return obj();
        });
        api.extras.put("app/cityinfo-update", r -> {
            JsonObject u = r.one("users", "userId", r.num("id"), "用户不存在");
            u.addProperty("isStudent", 1);
            setSchoolInfo(r, u, "userInfo");
            s.changed();
            return obj();
        });
    }

    /** 学生的省、市、区、学校、年级、班级：请求里的 id（键前缀 prefix），名字从地区/年级表取 */
    void setSchoolInfo(Api.Req r, JsonObject u, String prefix) {
        String[][] keys = {{"provinceId", "regions", "userInfoProvince"}, {"cityId", "regions", "userInfoCity"},
                {"countyId", "regions", "userInfoCounty"}, {"myschoolId", "regions", "userInfoMyschool"},
                {"gradeId", "grades", "userInfoGrade"}, {"gradeClassId", "grades", "userInfoGradeClass"}};
        for (String[] k : keys) {
            String key = prefix.isEmpty() ? k[0] : prefix + Character.toUpperCase(k[0].charAt(0)) + k[0].substring(1);
            long id = r.num(key, 0);
            JsonObject row = r.of(k[1], o -> num(o, "id") == id).stream().findFirst().orElse(null);
            u.addProperty(k[2] + "Id", id);
            String name = row == null ? "" : str(row, row.has("schoolname") ? "schoolname" : "name");
            u.addProperty(k[2].equals("userInfoMyschool") ? "userInfoSchoolName" : k[2] + "Name", name);
        }
        if (!u.has("userInfoId") || num(u, "userInfoId") == 0) u.addProperty("userInfoId", s.nextId());
    }

    // ---- 首页 ----
    void home() {
        on("company/indexNew", r -> {
            CourseRoutes c = new CourseRoutes(this);
            JsonObject home = r.co.getAsJsonObject("home");
            JsonArray modules = new JsonArray();
            for (JsonElement e : home.getAsJsonArray("courseModuleList")) {
                JsonObject m = copy(e.getAsJsonObject());
                m.add("courses", c.courses(r, ids(m.remove("courseIds")), -1));
                modules.add(m);
            }
            List<JsonObject> recom = r.of("courses", o -> num(o, "recommend") == 1), vip = r.of("courses", o -> num(o, "memberFlag") == 1);
            List<JsonObject> news = r.of("news", o -> num(o, "recommendFlag") == 1);
            JsonArray tikus = new JsonArray();
            for (JsonObject t : r.of("tikus", o -> true)) {
                tikus.add(obj("id", num(t, "tikuId"), "tikuName", str(t, "tikuName"), "iconUrl", str(t, "iconUrl"), "allowUse", num(t, "allowUse"), "subject", t.get("subject")));
            }
            // 首页按 status 进公开课：1 未开始，0 已结束，其他为直播中，即列表的 playStatus
            JsonArray open = new JsonArray();
            for (JsonObject oc : r.of("openClasses", o -> true)) {
                JsonObject v = copy(oc);
                v.addProperty("status", num(oc, "playStatus"));
                open.add(v);
            }
            JsonArray packages = new JsonArray();
            for (JsonObject p : r.of("packages", o -> num(o, "recommend") == 1)) packages.add(c.packageView(r, p));
            return ok(obj("sequences", home.get("sequences"), "alias", home.get("alias"), "cycle", home.get("cycle"),
                    "recomCourse", c.views(r, recom), "vipCourse", c.views(r, vip), "hotCourse", c.views(r, recom),
                    "courseModuleList", modules, "newsList", json(news), "questions", qaList(r, r.of("questions", o -> true)),
                    "tikuList", tikus, "openCourse", open, "itemList", json(r.of("courseItems", o -> true)),
                    "recomClassPackage", packages, "teachers", json(r.of("teachers", o -> true))));
        });
        on("company/queryCourseItem", r -> {
            long moduleId = r.num("moduleId"), item = r.num("itemSecondId", -1);
            for (JsonElement e : r.co.getAsJsonObject("home").getAsJsonArray("courseModuleList")) {
                JsonObject m = e.getAsJsonObject();
                if (num(m, "moduleId") == moduleId) return ok(new CourseRoutes(this).courses(r, ids(m.get("courseIds")), item));
            }
            throw new Fail(1, "模块不存在");
        });
    }

    // ---- 资讯 ----
    void news() {
        on("news/queryNewsType", r -> ok(json(r.of("newsTypes", o -> true))));
        on("news/queryNewsList", r -> {
            long type = r.num("newsType", 0);
            List<JsonObject> l = r.of("news", o -> type == 0 || num(o, "newsType") == type);
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "publishTimeStr")).reversed());
            JsonArray a = new JsonArray();
            for (JsonElement e : r.page(l)) {
                JsonObject v = copy(e.getAsJsonObject());
                v.remove("newsContent");
                a.add(v);
            }
            return ok(a);
        });
        on("news/queryNewsDetail", r -> {
            JsonObject n = r.one("news", "id", r.num("newsId"), "资讯不存在");
            long before = num(n, "clickCount");
            n.addProperty("clickCount", before + 1);
            s.changed();
            return ok(obj("newsTitle", str(n, "newsTitle"), "clickCount", before, "publishTimeStr",
                    str(n, "publishTimeStr"), "newsContent", enc(str(n, "newsContent"))));
        });
    }

    // ---- 会员 ----
    void vip() {
        Api.H area = r -> {
            JsonObject u = r.user;
            JsonObject cfg = r.co.getAsJsonObject("member");
            long memberId = u == null ? 0 : num(u, "memberId");
            return ok(obj("memberStatus", num(cfg, "memberStatus"), "isVip", memberId > 0 && num(u, "memberStatus") != 0 ? 1 : 0,
                    "userMemberId", memberId, "companyMemberConfig", obj("memberPageBanner", str(cfg, "memberPageBanner")),
                    "memberPageBanner", str(cfg, "memberPageBanner"), "companyMemberLevelAndLevelDetial", cfg.get("levels")));
        };
        on("vip/vipArea", area);
        on("vip/myVip", r -> {
            r.me();
            return area.run(r);
        });
        on("vip/vipPrivilege", r -> {
            long memberId = r.num("memberId", 0);
            CourseRoutes c = new CourseRoutes(this);
            return ok(c.views(r, r.of("courses", o -> num(o, "memberFlag") == 1 && (memberId == 0 || o.toString().contains("\"memberId\":" + memberId)))));
        });
    }

    // ---- 问答 ----
    JsonArray qaList(Api.Req r, List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject q : l) a.add(qaView(r, q));
        return a;
    }

    JsonObject qaView(Api.Req r, JsonObject q) {
        JsonObject v = copy(q);
        JsonObject u = s.first("users", o -> num(o, "userId") == num(q, "userId"));
        v.addProperty("userName", u == null ? "" : str(u, "nickName"));
        v.addProperty("headPic", u == null ? "" : str(u, "headPicMax"));
        v.addProperty("answerCount", s.where("answers", o -> num(o, "questionId") == num(q, "id") && num(o, "answerLevel") == 1).size());
        v.addProperty("replyPrivilege", r.user == null ? 0 : 1);
        v.add("imgPaths", json(images(str(q, "questionDesc"))));
        v.addProperty("questionDesc", text(str(q, "questionDesc")));
        return v;
    }

    static List<String> images(String html) {
        List<String> l = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("src *= *\"([^\"]+)\"").matcher(html);
        while (m.find()) l.add(m.group(1));
        return l;
    }

    /** 问答的文字：app 发来的 HTML 去掉标签（图片另在 imgPaths） */
    static String text(String html) {
        return html.replaceAll("<[^>]*>", "");
    }

    JsonObject qaAuth(Api.Req r, JsonElement data) {
        JsonObject o = ok(data), a = r.co.getAsJsonObject("qa");
        o.addProperty("showCourseType", str(a, "showCourseType"));
        o.addProperty("isCorP", str(a, "isCorP"));
        o.addProperty("ansAuth", r.user == null ? "" : "canans");
        return o;
    }

    JsonObject answerView(JsonObject a) {
        JsonObject v = copy(a);
        JsonObject u = s.first("users", o -> num(o, "userId") == num(a, "userId"));
        v.addProperty("name", u == null ? "" : str(u, "nickName"));
        v.addProperty("imgurl", u == null ? "" : str(u, "headPicMax"));
        v.addProperty("commentCount", s.where("answers", o -> num(o, "answerId") == num(a, "id")).size());
        v.add("imgPaths", json(images(str(a, "answerDesc"))));
        v.addProperty("answerDesc", text(str(a, "answerDesc")));
        return v;
    }

    void qa() {
        on("qa/loadQuestionList", r -> {
            String key = r.str("searchKey");
            List<JsonObject> l = r.of("questions", q -> (!r.has("courseFlag") || num(q, "courseFlag") == r.num("courseFlag"))
                    && (!r.has("courseId") || num(q, "courseId") == r.num("courseId"))
                    && (!r.has("itemSecondId") || num(q, "itemSecondId") == r.num("itemSecondId"))
                    && (!r.has("classifyId") || num(q, "classifyId") == r.num("classifyId"))
                    && (!r.has("biaoSecItemId") || ids(q.get("label")).stream().anyMatch(t -> !r.of("qaTags", o -> num(o, "id") == t
                        && num(o, "itemId") == r.num("biaoSecItemId")).isEmpty()))
                    && (key.isEmpty() || str(q, "questionTitle").contains(key)));
            l.sort(Comparator.comparing((JsonObject q) -> num(q, "topFlag")).thenComparing(q -> str(q, "launchTime")).reversed());
            return qaAuth(r, qaList(r, jsonList(r.page(l))));
        });
        on("qa/queryQACategory", r -> ok(obj("qcList", json(r.of("qaClassifies", o -> true)))));
        on("qa/searchBiaoqian", r -> ok(json(r.of("qaTags", o -> true))));
        on("qa/getLabelStatus", r -> {
            JsonObject o = ok(null);
            o.addProperty("status", str(r.co.getAsJsonObject("qa"), "labelStatus"));
            return o;
        });
        on("qa/queryQuestAnswerDetail", r -> {
            JsonObject q = r.one("questions", "id", r.num("id"), "问题不存在");
            q.addProperty("scanCount", num(q, "scanCount") + 1);
            s.changed();
            JsonObject v = qaView(r, q);
            JsonArray rel = new JsonArray();
            for (long t : ids(q.get("label"))) {
                r.of("qaTags", o -> num(o, "id") == t).forEach(o -> rel.add(obj("secondeName", str(o, "classifyName"))));
            }
            v.add("classifyRelations", rel);
            return ok(v);
        });
        on("qa/loadFirstLevelAnswer", r -> answers(r, o -> num(o, "questionId") == r.num("id") && num(o, "answerLevel") == 1));
        on("qa/loadSecondLevelAnswer", r -> answers(r, o -> num(o, "answerId") == r.num("id") && num(o, "answerLevel") == 2));
        on("qa/addQuestion", r -> {
            if (r.str("questionTitle").isEmpty()) throw new Fail(1, "请输入问题标题");
            JsonObject q = obj("id", s.nextId(), "companyId", r.coId(), "userId", num(r.me(), "userId"), "questionTitle", r.str("questionTitle"),
                    "questionDesc", r.str("questionDesc"), "courseFlag", r.num("courseFlag", 0), "courseId", r.num("courseId", 0),
                    "courseName", r.str("courseName"), "itemOneId", r.num("itemOneId", 0), "itemSecondId", r.num("itemSecondId", 0),
                    "classifyId", r.num("classifyId", 0), "label", r.str("label"), "essenceFlag", 0, "topFlag", 0, "scanCount", 0,
                    "launchTime", now());
            s.add("questions", q);
            return ok(null);
        });
        on("qa/addAnswer", r -> {
            if (r.str("answerDesc").isEmpty()) throw new Fail(1, "请输入回复内容");
            JsonObject q = r.one("questions", "id", r.num("questionId"), "问题不存在");
            long level = r.num("answerId", -1) > 0 ? 2 : 1;
            if (level == 2) r.one("answers", "id", r.num("answerId"), "回复不存在");
            return ok(answerView(s.add("answers", obj("id", s.nextId(), "companyId", r.coId(), "questionId", num(q, "id"), "userId", num(r.me(), "userId"),
                    "answerId", r.num("answerId", 0), "answerLevel", level, "answerDesc", r.str("answerDesc"), "times", now()))));
        });
        on("qa/uploadQuestionImgs", r -> {
            r.me();
            JsonElement files = r.b.get("@imageStreams");
            if (files == null || files.getAsJsonArray().size() == 0) throw new Fail(1, "没有图片");
            return ok(files);
        });
        on("qa/deleteQuestionById", r -> {
            JsonObject q = r.one("questions", "id", r.num("id"), "问题不存在");
            if (num(q, "userId") != num(r.me(), "userId")) throw new Fail(1, "只能删除自己的问题");
            s.remove("questions", o -> o == q);
            s.remove("answers", o -> num(o, "questionId") == num(q, "id"));
            return ok(json("删除成功"));
        });
        on("qa/queryMyQA", r -> {
            long uid = num(r.me(), "userId");
            return qaAuth(r, qaList(r, jsonList(r.page(r.of("questions", q -> num(q, "userId") == uid)))));
        });
        on("qa/findMyAnswers", r -> {
            long uid = num(r.me(), "userId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : r.of("questions", q -> !s.where("answers", a -> num(a, "questionId") == num(q, "id") && num(a, "userId") == uid).isEmpty())) {
                JsonObject v = qaView(r, q);
                v.addProperty("questionId", num(q, "id"));
                JsonArray mine = new JsonArray();
                for (JsonObject a : s.where("answers", a -> num(a, "questionId") == num(q, "id") && num(a, "userId") == uid)) {
                    mine.add(obj("answerDesc", text(str(a, "answerDesc")), "times", str(a, "times"), "userId", uid,
                            "answerCount", s.where("answers", x -> num(x, "answerId") == num(a, "id")).size()));
                }
                v.add("oneAnswers", mine);
                out.add(v);
            }
            return ok(r.page(out));
        });
        on("qa/queryMyQuestionAnswerCount", r -> {
            long uid = num(r.me(), "userId");
            return ok(obj("questionCount", r.of("questions", q -> num(q, "userId") == uid).size(),
                    "answerCount", r.of("answers", a -> num(a, "userId") == uid).size()));
        });
    }

    JsonObject answers(Api.Req r, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = s.where("answers", p);
        JsonArray a = new JsonArray();
        for (JsonElement e : r.page(l)) a.add(answerView(e.getAsJsonObject()));
        return ok(a);
    }

    static List<JsonObject> jsonList(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }
}
