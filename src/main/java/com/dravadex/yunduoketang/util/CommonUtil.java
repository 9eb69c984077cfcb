/*
 * Static helpers used across the app: money rounding and formatting, image URL and query-string
 * building, comma and SQL-style list joining, dp/px and duration conversion, download records
 * built from course lectures, video and live SDK setup, time-based choice of live lessons, and
 * theme resource lookup. The two SDK initializers share state with YunApplation through its
 * configured flags, and CC setup also writes static fields on ConfigUtil before restarting the DRM
 * server. Theme lookups chain getColorByName or getResId into getAllResId, which builds a
 * mode-suffixed name for ResourcesUtils. querryMode reads the stored theme mode from the local
 * database.
 */
package com.dravadex.yunduoketang.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.easefun.polyvsdk.PolyvDevMountInfo;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.live.PolyvLiveConfig;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.bean.TemplateStyle;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.view.activity.cc.ConfigUtil;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; every member is static and called through the class.
 */
public class CommonUtil {

    /**
     * getImageUrl uses this both as the prefix for relative paths and, with the scheme cut off, to
     * spot paths that already carry this host.
     */
    private static final String IMG_DOMAIN = "http://image.edu-demo.example/";

    /**
     * Resolves the id through the application context's resources, so any activity theme plays no
     * part in the result.
     */
    public static int getColor(int res) {
        return YunApplation.context.getResources().getColor(res);
    }

    /**
     * 将元金额格式化为保留两位小数的字符串
     *
     * @param amountDouble 金额（元）
     * @return
     */
    public static String covertYuanToString(double amountDouble) {
        // intValue() truncates toward zero, so any fraction of a fen is dropped rather than rounded.
        // 12.349 becomes 1234, giving "12.34".
        int amount = BigDecimal.valueOf(amountDouble).movePointRight(2).intValue();
        // The sign is taken from amount, and abs is applied to each part, so -12.34 gives amount
        // -1234, yuan 12 and fen 34, and prints "-12.34"; -0.5 still prints "-0.50" even though
        // yuan is 0.
        int yuan = Math.abs(amount / 100);
        int fen = Math.abs(amount % 100);

        return String.format("%s%d.%02d", amount < 0 ? "-" : "", yuan, fen);
    }

    public static double covertYuanToUp(double amountDouble) {

        // The BigDecimal holds the shortest decimal form of the double, and rounding applies to that
        // value. 3.14159 gives 3.14.
        BigDecimal bigDecimal = BigDecimal.valueOf(amountDouble);
        // HALF_UP rounds ties away from zero, so 2.345 becomes 2.35 and -2.345 becomes -2.35.
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);


        return bigDecimal.doubleValue();
    }

    public static String getImageUrl(String path) {
        if (CheckUtil.isEmpty(path)) {
            return "";
        }

        path = path.trim();
        if (path.startsWith("http://")) {
            return path;
        }
        if (path.startsWith(IMG_DOMAIN.substring("http://".length()))) {
            return "http://" + path;
        }

        // Drops one leading slash so the joined URL has no double slash, since the constant
        // already ends in "/".
        if (path.startsWith("/")) {
            return IMG_DOMAIN + path.substring(1);
        }

        return IMG_DOMAIN + path;
    }

    public static String getDomain(String url) {
        if (CheckUtil.isEmpty(url)) {
            return "";
        }
        url = url.trim();
        if (url.startsWith("http://")) {
            url = url.substring("http://".length());
        }else if (url.startsWith("https://")){
            url = url.substring("https://".length());
        }
        return url;
    }

    /**
     * 获取用户昵称
     * （1）昵称 ；（2）手机号码 ；（3）用户名；（4）邮箱；（5）空；
     * @param userInfo
     * @return
     */
    public static String getUserNickName(UserInfo userInfo){

        // The fallback order is nickname, mobile, username, email; the first non-empty value wins,
        // and "" is returned when none is set.
        if(CheckUtil.isEmpty(userInfo)){
            return "";
        }

        if(!CheckUtil.isEmpty(userInfo.getNickName())){
            return userInfo.getNickName();
        }

        if(!CheckUtil.isEmpty(userInfo.getMobile())){
            return userInfo.getMobile();
        }

        if(!CheckUtil.isEmpty(userInfo.getUsername())){
            return userInfo.getUsername();
        }

        if(!CheckUtil.isEmpty(userInfo.getEmail())){
            return userInfo.getEmail();
        }

        return "";
    }

    /**
     * SEP1 joins list items and splits input strings; SEP2 is the single quote that
     * ListToSqlString wraps around each item.
     */
    private static final String SEP1 = ",", SEP2 = "'";

    /**
     * 字符串转List
     *
     * @param str
     * @return
     */
    public static List<Integer> StringToIntegerList(String str) {
        // Null or "" input yields null rather than an empty list, so callers must check for null.
        List<Integer> result = null;
        if (str == null || str.equals("")) {
            return result;
        }
        // split drops trailing empty pieces, and the emptiness check skips inner ones, so "1,,3,"
        // gives [1, 3]; any other non-numeric piece, such as " 2", makes parseInt throw
        // NumberFormatException.
        String[] s = str.split(SEP1);
        result = new ArrayList<>();
        for (String s1 : s) {
            if (CheckUtil.isNotEmpty(s1)) {
                result.add(Integer.parseInt(s1));
            }
        }
        return result;
    }

    /**
     * 将参数Map拼接为 key=value&key=value 形式
     *
     * @param map
     * @return
     */
    public static String getUrlParamsByMap(Map<String, Object> map) {
        if (map == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        // Keys and values are not URL-encoded, the order follows the map's iteration order, and a
        // null value is appended as the text "null".
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue());
            sb.append("&");
        }
        // An empty map yields "", and otherwise only the one trailing "&" is cut.
        String s = sb.toString();
        if (s.endsWith("&")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * 将字符串参数Map拼接为 key=value&key=value 形式
     *
     * @param map
     * @return
     */
    public static String getUrlParamsByStrMap(Map<String, String> map) {
        if (map == null) {
            return "";
        }
        // Same joining as getUrlParamsByMap, with no encoding and the map's own iteration order.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue());
            sb.append("&");
        }
        String s = sb.toString();
        if (s.endsWith("&")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * 遍历
     *
     * @param list
     * @return
     */
    public static String ListToString(List<String> list) {
        StringBuffer sb = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Empty items are skipped before the separator check, so ["a", "", "b"] gives
                // "a,b" with no doubled comma, and a null or empty list gives "".
                if (CheckUtil.isEmpty(list.get(i))) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(SEP1);
                }
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * 为sql语句格式化list
     *
     * @param list
     * @return
     */
    public static String ListToSqlString(List<String> list) {
        StringBuffer sb = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (CheckUtil.isEmpty(list.get(i))) {
                    continue;
                }
                // 单引号转义，避免破坏SQL字符串
                if (sb.length() > 0) {
                    sb.append(SEP1);
                }
                // Each item is wrapped in single quotes, with inner quotes doubled, so ["a",
                // "O'Neil"] gives 'a','O''Neil'.
                sb.append(SEP2).append(list.get(i).replace(SEP2, SEP2 + SEP2)).append(SEP2);
            }
        }
        return sb.toString();
    }

    /**
     * 根据手机的分辨率dp 的单位，像素
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: at density 2.0,
        // 10.3dp is 20.6 + 0.5 = 21.1, which becomes 21.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率像素 的单位px，dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding as dip2px in the other direction: 21px at density 2.0 is 10.5 + 0.5 =
        // 11.0, which becomes 11.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 时长转化大时分秒
     *
     * @param seconds
     * @return
     */
    public static String secToTime(int seconds) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Zero and negative durations give "0分", with no seconds part.
        if (seconds <= 0) {
            return "0分";
        } else {
            minute = seconds / 60;
            // Under one hour only minutes and seconds are shown, so 125 gives "2分5秒"; fields are
            // not zero-padded.
            if (minute < 60) {
                second = seconds % 60;
                timeStr = minute + "分" + second + "秒";
            } else {
                hour = minute / 60;
                minute = minute % 60;
                // Seconds are the remainder after whole hours and minutes; 3725 gives hour 1,
                // minute 62 % 60 = 2 and second 3725 - 3600 - 120 = 5, so "1时2分5秒".
                second = seconds - hour * 3600 - minute * 60;

                timeStr = hour + "时" + minute + "分" + second + "秒";
            }
        }
        return timeStr;
    }

    /**
     * 把毫秒时间转换成日期时间字符串
     *
     * @param mills
     * @return
     */
    public static String millsToTime(long mills) {
        Date date = new Date(mills);
        SimpleDateFormat sdf = null;
        // android.icu.text.SimpleDateFormat exists only from API 24, so it is built only there;
        // the matching check below keeps sdf from being used while null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sdf = new SimpleDateFormat("yyyy-MM-dd日 HH:mm:ss");
        }
        String s = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            s = sdf.format(date);
        } else {
            // On older devices the result is Date.toString(), which has a different layout from
            // the pattern above.
            s = date.toString();
        }
        return s;
    }

    public static String unitFormat(int i) {
        String retStr = null;
        // Pads only 0–9 to two digits, so 7 gives "07"; 10 and above, and negatives such as -3,
        // are returned as plain numbers.
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * 通过课程的里面获取下载的视频
     *
     * @param courseBean
     * @param videoCourseBeans
     * @return
     */
    public static List<DownLoadVideo> getDownLoadVideoByVCB(CourseBean courseBean, List<VideoCourseBean> videoCourseBeans, Context context) {
        List<DownLoadVideo> downLoadVideos = new ArrayList<>();
        // Null or empty inputs give an empty list, never null.
        if (CheckUtil.isNotEmpty(videoCourseBeans) && CheckUtil.isNotEmpty(courseBean)) {
            for (VideoCourseBean videoCourseBean : videoCourseBeans) {
                List<YunduoLecture> lectureList = videoCourseBean.getLectures();
                if (CheckUtil.isNotEmpty(lectureList)) {
                    for (YunduoLecture lecture : lectureList) {
                        VideoStorageTypeEnum typeEnum = VideoStorageTypeEnum.getTypeEnumByName(lecture.getStorageType());
                        // Only lectures whose storage type maps to BLVS or CC become download
                        // records; all other types are skipped.
                        if (typeEnum == VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_BLVS || typeEnum == VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_CC) {
                            String vid = "";
                            // The video id comes from a different lecture field for each storage
                            // type.
                            if (typeEnum == VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_BLVS) {
                                vid = lecture.getWebVideoId();
                            } else if (typeEnum == VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_CC) {
                                vid = lecture.getVideoCcId();
                            }

                            DownLoadVideo downLoadVideo = new DownLoadVideo();
                            downLoadVideo.setStorageType(typeEnum.getName());
                            downLoadVideo.setVid(vid);
                            downLoadVideo.setLessonId(lecture.getId());
                            downLoadVideo.setVideoName(lecture.getLectureName());
                            // The course id, name and cover are copied onto every record, so all
                            // records from one call share them.
                            downLoadVideo.setCourseId(courseBean.getId());
                            downLoadVideo.setCourseName(courseBean.getName());
                            downLoadVideo.setCover(courseBean.getCover());
                            // The owning user is read from Setting at build time, not passed in.
                            downLoadVideo.setUserId(Setting.getInstance(context).getUserId());
                            downLoadVideos.add(downLoadVideo);
                        }
                    }
                }
            }
        }
        return downLoadVideos;
    }

    /**
     * Calling with one argument always turns the keep-screen-on flag on; the flag stays on that
     * window until the two-argument form is called with false.
     */
    public static void keepScreenLongLight(Activity activity) {
        keepScreenLongLight(activity, true);
    }

    public static void keepScreenLongLight(Activity activity, boolean isOpenLight) {
        Window window = activity.getWindow();
        if (isOpenLight) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 初始化BLVS的配置
     *
     * @param context
     * @param appId
     * @param appSecret
     * @param userId
     */
    public static void initBlVSConfig(Context context, String appId, String appSecret, String userId) {
        // Calling without isMust skips setup when YunApplation already reports it done.
        initBlVSConfig(context, appId, appSecret, userId, false);
    }

    /**
     * 初始化BLVS的配置
     *
     * @param context
     * @param appId
     * @param appSecret
     * @param userId
     */
    public static void initBlVSConfig(Context context, String appId, String appSecret, String userId, boolean isMust) {
        try {
            // isMust forces setup again even if an earlier call already marked it done.
            if (!isMust && YunApplation.isInitBlvsConfiged()) {
                return;
            }
            // Missing credentials clear the flag, so a later call with valid values will set it
            // up.
            if (CheckUtil.isEmpty(appId) || CheckUtil.isEmpty(appSecret) || CheckUtil.isEmpty(userId)) {
                YunApplation.setInitBlvsConfiged(false);
                return;
            }
            PolyvSDKClient client = PolyvSDKClient.getInstance();
            /**
             * 设置userId，AppId，AppSecret
             */
            client.setConfig(userId, appId,
                    appSecret, context);
            client.initSetting(context);
            // The download directory is set only when this callback runs, which can be after the
            // flag below is already true.
            PolyvDevMountInfo.getInstance().init(context, new PolyvDevMountInfo.OnLoadCallback() {
                @Override
                public void callback() {
                    //SD卡加载完毕后设置下载目录
                    String path = DeviceInfoManager.getInstance(context).getDownloadPath();
                    File file = new File(path);
                    // Creates the directory, including parents, if it is not there, before handing
                    // it to the SDK.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    PolyvSDKClient.getInstance().setDownloadDir(file);
                }
            });
            YunApplation.setInitBlvsConfiged(true);
        } catch (Exception e) {
            // Any exception during setup clears the flag so a later call retries.
            YunApplation.setInitBlvsConfiged(false);
            e.printStackTrace();
        }
    }

    /**
     * 初始化CC的基本配置
     *
     * @param yunApplation
     * @param userId
     * @param apiKey
     */
    public static void initCCConfig(YunApplation yunApplation, String userId, String apiKey) {
        initCCConfig(yunApplation, userId, apiKey, false);
    }

    /**
     * 初始化CC的基本配置
     *
     * @param yunApplation
     * @param userId
     * @param apiKey
     */
    public static void initCCConfig(YunApplation yunApplation, String userId, String apiKey, boolean isMust) {
        try {
            // Same skip rule as initBlVSConfig: without isMust, an earlier success makes this
            // return at once.
            if (!isMust && YunApplation.isInitCCConfiged()) {
                return;
            }
            if (CheckUtil.isEmpty(userId) || CheckUtil.isEmpty(apiKey)) {
                YunApplation.setInitCCConfiged(false);
                return;
            }
            // These static fields are written before the DRM server restarts below.
            ConfigUtil.USERID = userId;
            ConfigUtil.API_KEY = apiKey;
            ConfigUtil.DOWNLOAD_DIR = DeviceInfoManager.getInstance(yunApplation).getDownloadPath();
            // Stopping first means any server started by an earlier call is stopped before a new
            // one is started, after the new values are in place.
            yunApplation.stopDRMServer();
            yunApplation.startDRMServer();
            YunApplation.setInitCCConfiged(true);
        } catch (Exception e) {
            YunApplation.setInitCCConfiged(false);
            e.printStackTrace();
        }
    }

    /**
     * 方法描述：根据当前时间参数判断那些直播是可点击的
     *
     * @param curTime 当前时间
     */
    public static LiveFace getRecentLive(Date curTime, List<LiveFace> liveFaces) {
        LiveFace result = null;
        if (!CheckUtil.isEmpty(liveFaces)) {
            for (LiveFace liveFace : liveFaces) {
                // Date and time are joined with one space and parsed with DateUtil.FORMATOR_HM; an
                // entry that fails to parse is skipped silently.
                String startTimeStr = liveFace.getLessonDate() + " " + liveFace.getLessonTimeStart();
                String endTimeStr = liveFace.getLessonDate() + " " + liveFace.getLessonTimeEnd();
                try {
                    Date startTime = DateUtil.FORMATOR_HM.parse(startTimeStr);
                    Date endTime = DateUtil.FORMATOR_HM.parse(endTimeStr);
                    // For a lesson on the same day as curTime, a match runs from 30 minutes before
                    // the start through the end: with 14:00–15:00, 13:35 matches but 13:20 does
                    // not.
                    if (DateUtil.isSameDay(curTime, startTime)) {
                        // 开课前30分钟到下课之间
                        if (startTime.getTime() - 30 * 60 * 1000 <= curTime.getTime()
                                && curTime.getTime() <= endTime.getTime()) {
                            result = liveFace;
                            break;
                        }
                    } else {
                        // For a lesson on another day, a match is any start after curTime. The
                        // loop stops at the first match in list order, so an earlier future-day
                        // entry wins over a later same-day one.
                        if (startTime.getTime() > curTime.getTime()) {
                            result = liveFace;
                            break;
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
        // Null when the list is empty or no entry matches.
        return result;
    }

    public static LiveFace getCurrentFace(Date curTime, List<LiveFace> liveFaces) {
        LiveFace result = null;
        if (!CheckUtil.isEmpty(liveFaces)) {
            for (LiveFace liveFace : liveFaces) {
                String startTimeStr = liveFace.getLessonDate() + " " + liveFace.getLessonTimeStart();
                String endTimeStr = liveFace.getLessonDate() + " " + liveFace.getLessonTimeEnd();
                try {
                    Date startTime = DateUtil.FORMATOR_HM.parse(startTimeStr);
                    Date endTime = DateUtil.FORMATOR_HM.parse(endTimeStr);
                    // Unlike getRecentLive, only same-day lessons count and there is no 30-minute
                    // lead; curTime must fall from start to end, both inclusive.
                    if (DateUtil.isSameDay(curTime, startTime)) {
                        if (startTime.getTime() <= curTime.getTime()
                                && curTime.getTime() <= endTime.getTime()) {
                            result = liveFace;
                            break;
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    public static boolean initPolvLive() {
        // Credentials come from Setting. The result is true only when both are non-empty and init
        // was called, and false with no SDK call otherwise.
        String liveAppId = Setting.getInstance(YunApplation.context).getBlvsLiveAppId();
        String liveAppSecret = Setting.getInstance(YunApplation.context).getBlvsLiveAppSecret();
        if (CheckUtil.isNotEmpty(liveAppId) && CheckUtil.isNotEmpty(liveAppSecret)) {
            /**
             * 上课直播sdk 初始化
             */
            PolyvLiveConfig polyvLiveConfig = PolyvLiveConfig.getInstance(YunApplation.context);
            polyvLiveConfig.init(liveAppId, liveAppSecret);
            return true;
        } else {
            return false;
        }
    }

    public static String getUserName(UserInfo userInfo) {
        String retStr = "";
        if (CheckUtil.isEmpty(userInfo)) {
            // A missing user gets "游客" followed by the device's Build.SERIAL value.
            return "游客" + Build.SERIAL;
        }
        // retStr is still empty here, so the nickname is always tried first, then name, mobile and
        // username; the result is whatever the last tried getter returned, which may itself be
        // empty.
        if (CheckUtil.isEmpty(retStr)) {
            retStr = userInfo.getNickName();
        }
        if (CheckUtil.isEmpty(retStr)) {
            retStr = userInfo.getName();
        }
        if (CheckUtil.isEmpty(retStr)) {
            retStr = userInfo.getMobile();
        }
        if (CheckUtil.isEmpty(retStr)) {
            retStr = userInfo.getUsername();
        }
        return retStr;
    }

    /**
     * 计算给出字号的字体高度
     *
     * @param fontSize
     * @return
     */
    public static int getFontHeight(float fontSize){
        Paint p = new Paint();
        p.setTextSize(fontSize);
        Paint.FontMetrics fm = p.getFontMetrics();
        // top is negative (above the baseline), so descent - top is the full height from top to
        // descent; it is rounded up and 2 pixels are added.
        return ((int) Math.ceil(fm.descent - fm.top)) + 2;
    }


    public final static String app_identity = "yunduo";


    /**
     * 获取指定名称在当前模式下对应的颜色值
     * @param context
     * @param name 颜色名称
     * @param themeMode 模式
     * @return
     */
    public static int getColorByName(Context context, String name, ThemeModeEnum themeMode){
        // The id is found through the given context, but the color value is read through getColor,
        // which uses the application context.
        return getColor(getAllResId(context,name,"color",themeMode));
    }


    /**
     * 获取指定名称在当前模式下对应的mipmap资源id
     * @param context
     * @param name 图标，图片名称
     * @param themeMode 模式
     * @return
     */
    public static int getResId(Context context, String name, ThemeModeEnum themeMode){
        return getAllResId(context,name,"mipmap",themeMode);
    }


    /**
     * 获取资源id，查找的资源名为 名称_模式编码
     * @param context
     * @param name 图标，图片名称
     * @param type 指出所查找的id类型 mipmap /drawable /color
     * @param themeMode【模式】
     * @return
     */
    public static int getAllResId(Context context,String name,String type,ThemeModeEnum themeMode){
        // The resource looked up is name plus "_" plus the mode code; for name "icon_home" and
        // code 2 that is "icon_home_2" of the given type.
        return ResourcesUtils.getResId(context,name+"_"+ThemeModeEnum.getTypeEnumCode(themeMode),type);
    }


    /**
     * 查询数据库中的模式
     * @return
     */
    public static int querryMode() {
        int curMode = ThemeModeEnum.MODE_ONE.getModeCode();
        TemplateStyle templateStyle = null;
        try{
            // Only the first stored row counts; an empty table makes get(0) throw, which is
            // caught, so the default mode code below is returned.
            List<TemplateStyle> templateStyleList = YunApplation.getMDaoSession().getTemplateStyleDao().loadAll();
            templateStyle = templateStyleList.get(0);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (templateStyle != null) {
            // A stored row overrides the default with its index template style.
            curMode = templateStyle.getIndexTemplateStyle();
        }
        return curMode;
    }

}
