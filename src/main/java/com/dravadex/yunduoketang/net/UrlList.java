/*
 * Keeps the server's endpoint paths as string constants and turns them into full addresses. The
 * constants are relative paths grouped by feature area. NetManager passes them through getApiUrl,
 * which prepends ROOT_URL, or through getExtraApiUrl, which prepends a fixed external base. Two
 * further builders assemble complete addresses for the app-update and socket-configuration lookups
 * from their arguments.
 */
package com.dravadex.yunduoketang.net;

/**
 * Description:网络请求url地址
 */
public class UrlList {

    /**
     * 域名地址
     */
    public static String ROOT_URL = "https://service.example/appApi/";
    /***
     * 分类查询基本信息（年级、城市等）
     */
    public static final String QUERY_GRADE= "app/grade/query";
    /**
     * Like the other path constants it has no leading slash, because ROOT_URL already ends with
     * one. "app/city/query" therefore resolves to ROOT_URL followed directly by that text.
     */
    public static final String QUERY_CITY = "app/city/query";
    /**
     * 系统
     */
    /**
     * 查询系统配置项
     */
    public static final String SYSTEM_QUERY_CONFIG_ITEM = "system/queryConfigItem";
    /**
     * 获取正在直播列表
     */
    public static final String SYSTEM_QUERY_RECENT_LIVE = "system/queryRecentlive";

    /**
     * 用户
     */
    /**
     * 获取登录令牌
     */
    public static final String COMPANY_GETUSERTOKEN = "company/getUserToken";
    /**
     * 用户登录
     */
    public static final String USER_LOGIN = "user/login";
    /**
     *公司获取
     */
    public static final String COMPANY_CURRT_COMPANY = "company/getCurrtCompany";
    /**
     * 获取当前登录用户
     */
    public static final String USER_GETCURRENTUSER = "user/getCurrentUser";
    /**
     * 获取学生读取信息总和
     */
    public static final String USER_STUDENTREADSUM = "user/getStudentReadSum";
    /**
     * 获取系统配置
     */
    public static final String COMPANY_QUERYSYSCONFIGSERVICE = "company/querySysConfigService";
    /**
     * 发送短信
     */
    public static final String USER_SEND_SMS = "user/sendSms";
    /**
     * 获取注册配置
     */
    public static final String USER_REGISTER_CONFIG = "user/registerConfig";
    /**
     * 用户注册
     */
    public static final String USER_REGISTER = "user/register";
    /**
     * 修改用户
     */
    public static final String USER_MODIFYUSER = "user/modifyUser";
    /**
     * 分页查询我的消息
     */
    public static final String USER_QUERYMYMESSAGE = "user/queryMyMessage";
    /**
     * 批量删除我的消息
     */
    public static final String USER_DELMESSAGE = "user/delMessage";
    /**
     * 查看消息
     */
    public static final String USER_READMESSAGE = "user/readMessage";
    /**
     * 分页查询我的收藏
     */
    public static final String USER_QUERYMYCOLLECTION = "user/queryMyCollection";
    /**
     * 获取学生信息(问答系统中的)
     */
    public static final String USER_GETSTUDENT_MESSAGE = "user/getStudentMessage";
    /**
     * 分页查询我的课程
     */
    public static final String USER_QUERYMYCOURSE = "user/queryMyCourse";
    /**
     * 修改头像
     */
    public static final String USER_MODIFYUSERHEADPIC = "user/modifyUserHeadPic";
    /**
     * 修改密码
     */
    public static final String USER_CHANGE_PWD = "user/changePwd";
    /**
     * 公司首页
     */
    public static final String COMPANY_INDEX = "company/index";
    /**
     * 公司欢迎页
     */
    public static final String COMPANY_WELCOME = "company/welcome";
    /**
     * 公司新首页
     */
    public static final String COMPANY_INDEX_NEW = "company/indexNew";
    /**
     * 按功能码获取开启状态
     */
    public static final String COMPANY_COURSE_OPEN_STATUS = "company/getStatusByFunctionCode";
    /**
     * 获取菜单栏
     */
    public static final String COMPANY_GETMENUBAR = "company/getMenuBar";
    /**
     * 加载菜单栏
     */
    public static final String COMPANY_LOADMENUBAR = "company/loadMenuBar";
    /**
     * 查询课程类型
     */
    public static final String COMPANY_QUERYCOURSEITEM = "company/queryCourseItem";

    /**
     * 课程
     */
    /**
     * 课程视频列表
     */
    public static final String COURSE_QUERYCOURSEVIDEOLIST = "course/queryCourseVideoList";
    /**
     * 加载课程视频列表
     */
    public static final String COURSE_QUERYCOURSEVIDEOLISTNEW = "course/queryCourseVideoListNew";
    /**
     * 开直播课程检测能否播放
     */
    public static final String COURSE_OPEN_COURSE_CHECK_PERMISSION = "course/checkOpenCoursePermission";
    /**
     * 查询课程详细信息
     */
    public static final String COURSE_QUERYCOURSEDETAIL = "course/queryCourseDetail";
    /**
     * 查询视频课程
     */
    public static final String COURSE_QUERY_COURSE = "course/queryCourse";
    /**
     * 查询直播课
     */
    public static final String COURSE_OPEN_COURSE = "course/getOpenClass";

    /**
     * 查询明星课程
     */
    public static final String COURSE_QUERY_COURSE_NEW = "course/queryCourseNew";
    /**
     * 查询课程数据
     */
    public static final String COURSE_QUERYCOURSELIVEANDFACELIST = "course/queryCourseLiveAndFaceList";
    /**
     * 获取上课地址
     */
    public static final String COURSE_GETCOURSEVIDEOPATH = "course/getCourseVideoPath";
    /**
     * 提交学习进度
     */
    public static final String COURSE_SUBMITSTUDYPROGRESS = "course/submitStudyProgress";
    /**
     * 收藏课程
     */
    public static final String COURSE_COLLECTION_COURSE = "course/collectionCourse";
    /**
     * 取消收藏
     */
    public static final String COURSE_UNCOLLECTION_COURSE = "course/unCollectionCourse";
    /**
     * 课程检测权限（视频）
     */
    public static final String COURSE_CHECKVIDEOPERMISSION = "course/checkVideoPermission";
    /**
     * 课程检测权限（直播）
     */
    public static final String COURSE_CHECKLIVEPERMISSION = "course/checkLivePermission";
    /**
     * 获取协议
     */
    public static final String COURSE_GET_PROTOCOL = "course/getProtocol";
    /**
     * 签署协议
     */
    public static final String COURSE_INSERT_PROTOCOL = "course/insertProtocol";

    /**
     * 查询课程日程表
     */
    public static final String COURSE_SCHEDULE = "course/schedule";

    /**
     * 1对1课程--查询学生是否有未使用的课时
     */
    public static final String COURSE_HAS_MEET_HOUR = "course/findStuHasMeetHour";
    /**
     * 1对1课程--查询可用教师（已买课的）
     */
    public static final String COURSE_FIND_TEACHER_CAN_MEET = "course/findTeacherCanMeet";
    /**
     * 1对1课程--查询某教师当前时间某周课时数
     */
    public static final String COURSE_FIND_MEET_HOUR_BY_OPERATE_TIME = "course/findMeetHourByOperatTime";
    /**
     * 1对1课程--按教师科目、课时总数要求，选择教师列表
     */
    public static final String COURSE_FIND_MEET_HOUR_BY_TEACHER_ID = "course/findMeetHourByTacherId";
    /**
     * 1对1课程--保存1对1课
     */
    public static final String COURSE_SAVE_MEET_HOUR = "course/saveMeetHour";
    /**
     * 1对1课程--查询1对1课程总节数和可用节数
     */
    public static final String COURSE_MEET_CONFIG = "course/queryMeetConfig";
    /**
     * 1对1课程--查询未购买1对1课程的老师列表
     */
    public static final String COURSE_QUERY_NOT_BUY_MEET_COURESE_TEACHERS = "course/queryNotBuyMeetCourseTeachers";
    /**
     * 获取视频播放地址中继
     */
    public static final String COURSE_PLAYVIDEO = "course/playVideo";

    /**
     * 课程分类
     */
    /**
     * 查询课程分类的分类列表
     */
    public static final String COURSEPACKAGE_QUERY_CATEGORY = "coursePackage/queryCategory";

    /**
     * 课程包
     */
    /**
     * 课程包查询
     */
    public static final String COURSEPACKAGE_QUERYCLASSPACKAGE = "coursePackage/queryClassPackage";
    /**
     * 课程包查询新接口
     */
    public static final String COURSEPACKAGE_QUERYCLASSPACKAGE_NEW = "coursePackage/queryClassPackageNew";
    /**
     * 分页查询我的课程包
     */
    public static final String COURSEPACKAGE_QUERYMYCLASSPACKAGE = "coursePackage/queryMyClassPackage";
    /**
     * 分页查询课程包详细
     */
    public static final String COURSEPACKAGE_PACKAGE_DETAIL = "coursePackage/classPackageDetail";
    /**
     * 分页查询我的课程包收藏
     */
    public static final String COURSEPACKAGE_QUERYMYCOLLCLASSPACKAGE = "coursePackage/queryMyCollClassPackage";
    /**
     * 收藏课程包
     */
    public static final String COURSEPACKAGE_COLL_PACKAGE = "coursePackage/collClassPackage";
    /**
     * 多个课程包删除收藏
     */
    public static final String COURSEPACKAGE_DEL_COLL_PACKAGE = "coursePackage/delCollClassPackage";


    /**
     * 题库
     */
    /**
     * 获取题库配置
     */
    public static final String TIKU_GETTIKUCONFIG = "tiku/getTikuConfig";
    /**
     * 获取题库列表
     */
    public static final String TIKU_QUERYTIKULIST = "tiku/queryTikuList";
    /**
     * 交卷
     */
    public static final String TIKU_SUBMITPAPER = "tiku/submitPaper";
    /**
     * 检查题库版本
     */
    public static final String TIKU_CHECKTIKUVERSION = "tiku/checkTikuVersion";
    /**
     * 同步用户收藏
     */
    public static final String TIKU_SYNCUSERCOLLECT = "tiku/syncUserCollect";
    /**
     * 同步错题
     */
    public static final String TIKU_SYNCUSERWRONG = "tiku/syncUserWrong";
    /**
     * 最近答题
     */
    public static final String TIKU_QUERYLASTANSWER = "tiku/queryLastAnswer";
    /**
     * 最新练习
     */
    public static final String TIKU_QUERYLASTEXERCISE = "tiku/queryLastExercise";
    /**
     * 查询用户收藏
     */
    public static final String TIKU_QUERYUSERCOLLECT = "tiku/queryUserCollect";
    /**
     * 查询错题
     */
    public static final String TIKU_QUERYUSERWRONG = "tiku/queryUserWrong";


    /**
     * 订单
     */
    /**
     * 查询订单
     */
    public static final String ORDER_QUERYMYORDER = "order/queryMyOrder";

    /**
     * 支付订单
     */
    /**
     * 生成订单
     */
    public static final String PAYORDER_CREATE_ORDER = "payOrder/createAppOrder";
    /**
     * 免费课程零元购
     */
    public static final String PAYORDER_MAKEORDERZERO = "payOrder/makeOrderZero";
    /**
     * 查询订单详情
     */
    public static final String PAYORDER_ORDER_INFO = "payOrder/orderInfo";
    /**
     * 获取支付配置
     */
    public static final String PAYORDER_PAY_CONFIG = "payOrder/appPayConfig";
    /**
     * 微信支付生成预支付订单
     */
    public static final String PAYORDER_PAY_WX = "payOrder/sdkpay";
    /**
     * 检测订单是否已经签署了协议
     */
    public static final String PAYORDER_CHECKHASPROTOCAL = "payOrder/checkHasProtocal";
    /**
     * 零元购支付
     */
    public static final String PAYORDER_ZERO_ORDER = "payOrder/appZeroOrder";


    /**
     * 问答
     */
    /**
     * 查询问题分类
     */
    public static final String QA_QUERY_QACATEGORY = "qa/queryQACategory";
    /**
     * 查询问答分页列表
     */
    public static final String QA_QUERY_MYQA = "qa/queryMyQA";
    /**
     * 显示问题标签状态
     */
    public static final String QA_GETLABEL_STATUS = "qa/getLabelStatus";
    /**
     * 查询问题详情
     */
    public static final String QA_QUERY_QUESTANSWERDETAIL = "qa/queryQuestAnswerDetail";
    /**
     * 查询问题标签
     */
    public static final String QA_QUERY_QASEARCHTAG = "qa/searchBiaoqian";
    /**
     * 加载一级回答
     */
    public static final String QA_LOAD_FIRSTLEVEANSWER = "qa/loadFirstLevelAnswer";
    /**
     * 加载二级回答
     */
    public static final String QA_LOAD_SECONDLEVEANSWER = "qa/loadSecondLevelAnswer";
    /**
     * 发表问题
     */
    public static final String QA_ADDQUESTION = "qa/addQuestion";
    /**
     * 发表回答
     */
    public static final String QA_ADDANSWER = "qa/addAnswer";
    /**
     * 分页获取问题列表
     */
    public static final String QA_LOADQUESTIONLIST = "qa/loadQuestionList";
    /**
     * 获取我的回答列表
     */
    public static final String QA_QUERY_MYANSWERS = "qa/findMyAnswers";
    /**
     * 查询我的问答的统计(已回答，已提交问题)
     */
    public static final String QA_QUERY_MYQA_COUNT = "qa/queryMyQuestionAnswerCount";
    /**
     * 删除问题
     */
    public static final String QA_DELETE_QUESTION_BYID = "qa/deleteQuestionById";
    /**
     * 上传问题图片
     */
    public static final String QA_UPLOAD_QUESTION_IMAGS = "qa/uploadQuestionImgs";

    /**
     * 新闻
     */
    /**
     * 查询新闻分类类型
     */
    public static final String NEWS_TYPE = "news/queryNewsType";
    /**
     * 分页查询新闻列表
     */
    public static final String NEWS_LIST = "news/queryNewsList";
    /**
     * 新闻分页详情
     */
    public static final String NEWS_DETAIL = "news/queryNewsDetail ";


    /**
     * 升段位
     */
    /**
     * 检测完善信息
     */
    public static final String CHECK_INFO="app/checkinfo";
    /**
     * 完善信息
     */
    public static final String APPEND_INFO="app/cityinfo-add";
    /**
     * 完善信息
     */
    public static final String UPDATE_INFO="app/cityinfo-update";


    /**
     * VIP
     */
    /**
     * 获取VIP明细
     */
    public static final String VIP_MY = "vip/myVip";

    /**
     * VIP特权
     */
    public static final String VIP_PRIVILEGE = "vip/vipPrivilege";
    /**
     * VIP专区
     */
    public static final String VIP_AREA = "vip/vipArea";


    /**
     * 获取接口地址（已是完整地址则原样返回）
     */
    public static String getApiUrl(String path) {
        if(path.startsWith("http://")||path.startsWith("https://")){
            // Returned unchanged, so an absolute address never picks up ROOT_URL, even after
            // ROOT_URL is reassigned.
            return path;
        }else {
            // ROOT_URL is a non-final static that is read on every call, so reassigning it
            // redirects all later relative requests. For example, USER_LOGIN becomes ROOT_URL +
            // "user/login". No separator is added, so the path must not begin with "/" or the
            // address gets a double slash.
            return ROOT_URL + path;
        }

    }

    /**
     * 获取接口地址(外部api)
     */
    public static String getExtraApiUrl(String path) {
        if(path.startsWith("http://")||path.startsWith("https://")){
            return path;
        }else {
            // The base is fixed here and does not follow ROOT_URL, so "a/b" always becomes this
            // external base followed by "a/b".
            return "https://service.example/risingsoft/position/" + path;
        }

    }

    /**
     * 获取新版本
     *
     * @return
     */
    public static String getUpdateAppUrl(String app_id, String api_token) {
        // The arguments are concatenated without URL encoding, so they must already be safe in a
        // query string. A null argument becomes the literal text "null".
        return "https://api.fir.im/apps/latest/" + app_id + "?type=android&api_token=" + api_token;
    }


    /**
     * 获取socket配置地址
     *
     * @param companyId
     * @return
     */
    public static String getSocketConfigUrl(long companyId) {
        // The long is appended in decimal, so companyId 42 ends the address with "?companyId=42".
        // No range check is made, so zero or a negative id is sent as it is.
        return "https://service.example/api/getdomain?companyId=" + companyId;
    }


}
