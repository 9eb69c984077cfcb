/*
 * Course record for list and detail screens that adds pricing, membership, protocol, validity and
 * scheduling settings to the inherited Course fields. getType derives a single course kind from
 * the five inherited flags, and getTypeName, isMix and isMeet build on it. getcurrentVipPrice and
 * getDiscount both look up the user's member id in classTypeMemberDiscounts. Only mChose and the
 * inherited fields go through the Parcel, written and read in one fixed order. Every other field
 * is lost when an instance is passed that way.
 */
package com.dravadex.yunduoketang.net.response.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.database.bean.Course;
import com.dravadex.yunduoketang.util.CheckUtil;

import java.util.Iterator;
import java.util.List;

public class CourseBean extends Course implements Parcelable, MultiItemEntity {

    /**
     * Android uses this to rebuild instances through the protected Parcel constructor, so that
     * constructor must read in the same order that writeToParcel writes.
     */
    public static final Creator<CourseBean> CREATOR = new Creator<CourseBean>() {
        @Override
        public CourseBean createFromParcel(Parcel in) {
            return new CourseBean(in);
        }

        @Override
        public CourseBean[] newArray(int size) {
            return new CourseBean[size];
        }
    };
    /**
     * getType returns only FACE, LIVE, VIDEO, OHTER, MEET or MIX. ALL and VIP are never produced
     * by it.
     */
    public static final int ALL = 10;//全部
    public static final int FACE = 0;  //面授
    public static final int LIVE = 1; //直播
    public static final int VIDEO = 2;//录播
    public static final int OHTER = 3;//其他
    public static final int MIX = 4;//混合
    public static final int MEET = 5;//一对一约课
    public static final int VIP = 6;//vip
    public static final int ORDER_ALL = 1001;//全部
    public static final int ORDER_ASC = 1002;//升序
    public static final int ORDER_DSC = 1003;//降序
    public static final int ORDER_HOT = 1004;//热度
    public static final int ORDER_PRICE = 1005;//价格
    /**
     * Public and also exposed through getPostion and setPostion. It is not parcelled.
     */
    public int postion;
    /**
     * Public double kept apart from the inherited course number. setData and the Parcel path never
     * touch it.
     */
    public double courseNumNew;
    String coverUrl;
    private boolean mChose = false;//是否选择，给多选删除用
    private int baseNum;
    /**
     * countLesson : 课时数量
     * studyFinishPercent : 课程学习完成比率
     * studyCountPercent : 课时学习完成比率
     */

    public int countLesson;
    /**
     * Kept as text and turned into numbers only by getStudyFinishPercentDouble and
     * getStudyCountPercentDouble.
     */
    String studyFinishPercent;
    String studyCountPercent;
    //课程设置的购买数量
    private int buyNumMax;
    /**
     * 是否允许使用积分抵扣，1代表允许；2代表不允许
     */
    private int integralFlag;
    //只有会员老师可见1代表是 2代表不是
    private int onlyVipFlag;
    /**
     * 过期时间
     */
    private String yxq;
    /**
     * 是否在有效期内 1在有效期内 0过期
     */
    private int is_vali_day;
    /**
     * 上课计划编号
     */
    int meet_lessonPlan;
    /**
     * 总课时数
     */
    int meet_totalClassHour;
    /**
     * moduleNo
     */
    int meet_moduleNoId;
    /**
     * 课程协议配置
     */
    ProtocalBean courseProtocolConfig;
    /**
     * 课程开始时间
     */
    private String startDate;
    /**
     * 课程结束时间
     */
    String endDate;
    /**
     * 有效期配置；1、基于购买日期有效期；2、课程固定日期；3用户有效期
     */
    public int validityFlag;
    /**
     * 有效期天数
     */
    public int validityDay;
    /**
     * 协议配置(1显示协议，0不显示协议
     */
    int protocolConfig;
    /**
     * 协议同意状态（0不同意，1同意)
     */
    int protocolIsAgree;
    /**
     * 协议id
     */
    private long protocolId;
    /**
     * 预授权配置
     */
    private String test_listen_auth;
    /**
     * 超过时间后是否发送通知 0否 1是
     */
    private Integer over_flow_time;
    /**
     * 消息内容
     */
    private String over_flow_info;
    /**
     * 用户可观看课程配置 1仅限购买者 2用户身份证实名认证
     */
    private String user_see_auth;
    /**
     * 授权点名称
     */
    private String set_point_name;
    /**
     * 预授权点名
     */
    private Integer named_time;
    /**
     * 允许预授权缺勤次数
     */
    private int named_num;
    /**
     * 课程是否允许评论 1允许 0不允许
     */
    private int commentstatus;
    /**
     * 授课类型 1直播2学习卡
     */
    private Integer teachtype;
    /**
     *  是否需要签到 1 需要 2 不需要
     */
    private int stuAuth;
    /**
     * 是否需要作答 0 需要 1不需要
     */
    private int notans;
    /**
     * getcurrentVipPrice applies a member discount only when this is 1 and userMemberStatus is
     * also 1.
     */
    private int userIsVip;
    private String courseSet;
    private int teacherId;
    /**
     * Matched against MemberBean.getMemberId by both getcurrentVipPrice and getDiscount, and the
     * first entry with an equal id wins.
     */
    private int userMemberId;
   private int userMemberStatus;
    private String detailDesc;//课程详情
    private String ctLearnCount;
    private List<RelatedTeachers> relatedTeachers;
    String beginDate;
    private Integer buyFlag;//2会员 1 是
    private Integer vipFlag;//是否有会员 1-是
    private Integer collectFlag;//是否收藏  1-是
    //班级会员折扣
    private List<MemberBean> classTypeMemberDiscounts;

    /**
     * Plain accessor for the public field, which callers may also change directly.
     */
    public double getCourseNumNew() {
        return courseNumNew;
    }

    public void setCourseNumNew(double courseNumNew) {
        this.courseNumNew = courseNumNew;
    }

    //课程时间和排课名字
    private String starttime;
    private String endtime;
    //排课已购买的数量
    private int actualNum;

    public String getBeginDate() {
        return beginDate;
    }


    public String getEndDate() {
        return endDate;
    }

    public int getActualNum() {
        return actualNum;
    }

    public void setActualNum(int actualNum) {
        this.actualNum = actualNum;
    }

    public int getCountLesson() {
        return countLesson;
    }

    public void setCountLesson(int countLesson) {
        this.countLesson = countLesson;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public List<RelatedTeachers> getRelatedTeachers() {
        return relatedTeachers;
    }

    public void setRelatedTeachers(List<RelatedTeachers> relatedTeachers) {
        this.relatedTeachers = relatedTeachers;
    }

    public int getValidityFlag() {
        return validityFlag;
    }

    public void setValidityFlag(int validityFlag) {
        this.validityFlag = validityFlag;
    }

    public int getValidityDay() {
        return validityDay;
    }

    public void setValidityDay(int validityDay) {
        this.validityDay = validityDay;
    }

    /**
     * Starts from the inherited real price and returns it unchanged unless the user is an active
     * member (status 1), is marked VIP (1) and the discount list is non-empty. In that case the
     * first entry whose member id matches scales the price. If no entry matches, the full price is
     * returned.
     */
    public double getcurrentVipPrice() {
        double realPrice = getRealPrice();

        if (getUserMemberStatus() == 1 && getUserIsVip() == 1 && CheckUtil.isNotEmpty(getClassTypeMemberDiscounts())) {
            Iterator<MemberBean> iterator = getClassTypeMemberDiscounts().iterator();
            while (iterator.hasNext()) {
                MemberBean memberBean = iterator.next();
                if (memberBean.getMemberId() == getUserMemberId()) {
                    // The discount is on a ten-point scale. A price of 200 with a discount of 8.5
                    // gives 200 * 8.5 / 10.0 = 170.
                    realPrice = realPrice * memberBean.getMemberDiscount() / 10.0;
                    return realPrice;
                }
            }
        }
        return realPrice;
    }




    /**
     * Any parse failure, including a null field or text such as "abc", yields 0. The text "62.5"
     * yields 62.5.
     */
    public double getStudyCountPercentDouble() {
        try {
            return Double.parseDouble(studyCountPercent);
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Same fallback as the lesson-count version: unparsable or null text gives 0.
     */
    public double getStudyFinishPercentDouble() {
        try {
            return Double.parseDouble(studyFinishPercent);
        } catch (Exception e) {

        }
        return 0;
    }

    public ProtocalBean getCourseProtocolConfig() {
        return courseProtocolConfig;
    }

    public void setCourseProtocolConfig(ProtocalBean courseProtocolConfig) {
        this.courseProtocolConfig = courseProtocolConfig;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getProtocolConfig() {
        return protocolConfig;
    }

    public void setProtocolConfig(int protocolConfig) {
        this.protocolConfig = protocolConfig;
    }

    /**
     * True only when the agreement status is 1 and a positive protocol id is present.
     * protocolConfig is not consulted here.
     */
    public boolean isShowProtocol() {
        return protocolIsAgree == 1 && protocolId > 0;
    }

    public int getProtocolIsAgree() {
        return protocolIsAgree;
    }

    public void setProtocolIsAgree(int protocolIsAgree) {
        this.protocolIsAgree = protocolIsAgree;
    }

    public int getMeet_moduleNoId() {
        return meet_moduleNoId;
    }

    public void setMeet_moduleNoId(int meet_moduleNoId) {
        this.meet_moduleNoId = meet_moduleNoId;
    }

    public String getYxq() {
        return yxq;
    }

    public void setYxq(String yxq) {
        this.yxq = yxq;
    }

    public int getIs_vali_day() {
        return is_vali_day;
    }

    public void setIs_vali_day(int is_vali_day) {
        this.is_vali_day = is_vali_day;
    }

    public int getMeet_totalClassHour() {
        return meet_totalClassHour;
    }

    public void setMeet_totalClassHour(int meet_totalClassHour) {
        this.meet_totalClassHour = meet_totalClassHour;
    }

    public int getMeet_lessonPlan() {
        return meet_lessonPlan;
    }

    public void setMeet_lessonPlan(int meet_lessonPlan) {
        this.meet_lessonPlan = meet_lessonPlan;
    }

    public int getUserMemberStatus() {
        return userMemberStatus;
    }

    public void setUserMemberStatus(int userMemberStatus) {
        this.userMemberStatus = userMemberStatus;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public boolean isChose() {
        return mChose;
    }

    public void setChose(boolean mChose) {
        this.mChose = mChose;
    }

    /**
     * Null-safe: a missing meet flag counts as false, and so does any value other than 1.
     */
    public boolean isMeet() {
        return getMeetFlag() != null && getMeetFlag().equals(1);
    }

    /**
     * 获取显示的类型名称
     */
    public String getTypeName() {
        // Stays empty for any value that no case below covers.
        String value = "";
        switch (getType()) {
            case FACE:
                value = "面授";
                break;
            case LIVE:
                value = "直播";
                break;
            case VIDEO:
                value = "录播";
                break;
            case OHTER:
                value = "其他";
                break;
            case MIX:
                value = "混合";
                break;
            case MEET:
                // Last case, so the missing break has no effect.
                value = "一对一约课";
        }
        return value;
    }


    /**
     * 获取课程类型，常量定义在CourseBean中,用来区分直播还是录播
     */
    public int getType() {
        // count records how many flags are set, while type keeps the last one set. type matters
        // only when exactly one flag is set.
        int count = 0;
        int type = -1;
        if (getFaceFlag() != null && getFaceFlag().equals(1)) {
            count++;
            type = FACE;
        }
        if (getLiveFlag() != null && getLiveFlag().equals(1)) {
            count++;
            type = LIVE;
        }
        if (getVideoFlag() != null && getVideoFlag().equals(1)) {
            count++;
            type = VIDEO;
        }
        if (getRemoteFlag() != null && getRemoteFlag().equals(1)) {
            count++;
            type = OHTER;
        }
        // The meet flag is checked last, so it is the one that ends up in type whenever it is set.
        // That only matters when it is the sole flag.
        if (getMeetFlag() != null && getMeetFlag().equals(1)) {
            count++;
            type = MEET;
        }
        // Zero flags or two or more both give MIX. Only liveFlag = 1 gives LIVE, while liveFlag =
        // 1 and videoFlag = 1 give count 2 and so MIX.
        return count == 1 ? type : MIX;

    }

    public boolean isVip() {
        // Compares the inherited member flag with 1. This is separate from userIsVip, which
        // getcurrentVipPrice uses.
        return getMemberFlag() == 1;
    }

    public boolean isMix() {
        // Also true when no flag is set at all, because getType falls back to MIX.
        return getType() == MIX;
    }

    /**
     * Copies fifteen inherited fields from the given course, leaving id and meet flag untouched,
     * and returns this so the call can be chained.
     */
    public CourseBean setData(Course course) {
        setClassTypeId(course.getClassTypeId());
        setName(course.getName());
        setOriginalPrice(course.getOriginalPrice());
        setRealPrice(course.getRealPrice());
        setItemOneId(course.getItemOneId());
        setItemSecondId(course.getItemSecondId());
        setCover(course.getCover());
        setBuyNum(course.getBuyNum());
        setFaceFlag(course.getFaceFlag());
        setLiveFlag(course.getLiveFlag());
        setVideoFlag(course.getVideoFlag());
        setRemoteFlag(course.getRemoteFlag());
        setCourseNum(course.getCourseNum());
        setComId(course.getComId());
        setMemberFlag(course.getMemberFlag());
        return this;
    }

    /**
     * Reads exactly what writeToParcel wrote, in the same order. readValue lets boxed values come
     * back as null. The meet flag and every field declared in this class except mChose keep their
     * defaults, so getType on a restored object sees only the other four flags.
     */
    protected CourseBean(Parcel in) {
        // The leading byte holds the selection state. Any nonzero value reads as selected.
        mChose = in.readByte() != 0;
        setId((Long) in.readValue(Long.class.getClassLoader()));
        setClassTypeId((Long) in.readValue(Long.class.getClassLoader()));
        setName(in.readString());
        setOriginalPrice((Double) in.readValue(Double.class.getClassLoader()));
        setRealPrice((Double) in.readValue(Double.class.getClassLoader()));
        setItemOneId((Integer) in.readValue(Integer.class.getClassLoader()));
        setItemSecondId((Integer) in.readValue(Integer.class.getClassLoader()));
        setCover(in.readString());
        setBuyNum((Integer) in.readValue(Integer.class.getClassLoader()));
        setFaceFlag((Integer) in.readValue(Integer.class.getClassLoader()));
        setLiveFlag((Integer) in.readValue(Integer.class.getClassLoader()));
        setVideoFlag((Integer) in.readValue(Integer.class.getClassLoader()));
        setRemoteFlag((Integer) in.readValue(Integer.class.getClassLoader()));
        setCourseNum((Integer) in.readValue(Integer.class.getClassLoader()));
        setComId((Integer) in.readValue(Integer.class.getClassLoader()));
        setMemberFlag((Integer) in.readValue(Integer.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first because the constructor reads it first. Reordering any write here requires
        // the same change in the constructor.
        dest.writeByte((byte) (mChose ? 1 : 0));
        // writeValue rather than primitive writers, so null boxed values survive the round trip.
        dest.writeValue(getId());
        dest.writeValue(getClassTypeId());
        dest.writeString(getName());
        dest.writeValue(getOriginalPrice());
        dest.writeValue(getRealPrice());
        dest.writeValue(getItemOneId());
        dest.writeValue(getItemSecondId());
        dest.writeString(getCover());
        dest.writeValue(getBuyNum());
        dest.writeValue(getFaceFlag());
        dest.writeValue(getLiveFlag());
        dest.writeValue(getVideoFlag());
        dest.writeValue(getRemoteFlag());
        dest.writeValue(getCourseNum());
        dest.writeValue(getComId());
        dest.writeValue(getMemberFlag());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public String getCtLearnCount() {
        return ctLearnCount;
    }

    public void setCtLearnCount(String ctLearnCount) {
        this.ctLearnCount = ctLearnCount;
    }

    public int getBaseNum() {
        return baseNum;
    }

    public void setBaseNum(int baseNum) {
        this.baseNum = baseNum;
    }

    public Integer getBuyFlag() {
        return buyFlag;
    }

    public void setBuyFlag(Integer buyFlag) {
        this.buyFlag = buyFlag;
    }

    public Integer getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(Integer vipFlag) {
        this.vipFlag = vipFlag;
    }

    public Integer getCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(Integer collectFlag) {
        this.collectFlag = collectFlag;
    }

    public String getTest_listen_auth() {
        return test_listen_auth;
    }

    public void setTest_listen_auth(String test_listen_auth) {
        this.test_listen_auth = test_listen_auth;
    }

    public Integer getOver_flow_time() {
        return over_flow_time;
    }

    public void setOver_flow_time(Integer over_flow_time) {
        this.over_flow_time = over_flow_time;
    }

    public String getOver_flow_info() {
        return over_flow_info;
    }

    public void setOver_flow_info(String over_flow_info) {
        this.over_flow_info = over_flow_info;
    }

    public String getUser_see_auth() {
        return user_see_auth;
    }

    public void setUser_see_auth(String user_see_auth) {
        this.user_see_auth = user_see_auth;
    }

    public String getSet_point_name() {
        return set_point_name;
    }

    public void setSet_point_name(String set_point_name) {
        this.set_point_name = set_point_name;
    }

    public Integer getNamed_time() {
        return named_time;
    }

    public void setNamed_time(Integer named_time) {
        this.named_time = named_time;
    }

    public int getNamed_num() {
        return named_num;
    }

    public void setNamed_num(int named_num) {
        this.named_num = named_num;
    }

    public int getCommentstatus() {
        return commentstatus;
    }

    public void setCommentstatus(int commentstatus) {
        this.commentstatus = commentstatus;
    }

    public Integer getTeachtype() {
        return teachtype;
    }

    public void setTeachtype(Integer teachtype) {
        this.teachtype = teachtype;
    }

    public int getStuAuth() {
        return stuAuth;
    }

    public void setStuAuth(int stuAuth) {
        this.stuAuth = stuAuth;
    }

    public int getNotans() {
        return notans;
    }

    public void setNotans(int notans) {
        this.notans = notans;
    }

    public String getCourseSet() {
        return courseSet;
    }

    public void setCourseSet(String courseSet) {
        this.courseSet = courseSet;
    }

    public int getLimitBuyFlag() {
        // The backing field is declared just below these accessors.
        return limitBuyFlag;
    }

    public void setLimitBuyFlag(int limitBuyFlag) {
        this.limitBuyFlag = limitBuyFlag;
    }

    private int limitBuyFlag;


    public int getBuyNumMax() {
        return buyNumMax;
    }

    public void setBuyNumMax(int buyNumMax) {
        this.buyNumMax = buyNumMax;
    }

    public int getIntegralFlag() {
        return integralFlag;
    }

    public void setIntegralFlag(int integralFlag) {
        this.integralFlag = integralFlag;
    }

    public long getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(long protocolId) {
        this.protocolId = protocolId;
    }

    public int getOnlyVipFlag() {
        return onlyVipFlag;
    }

    public void setOnlyVipFlag(int onlyVipFlag) {
        this.onlyVipFlag = onlyVipFlag;
    }

    public int getUserIsVip() {
        return userIsVip;
    }

    public void setUserIsVip(int userIsVip) {
        this.userIsVip = userIsVip;
    }


    public int getUserMemberId() {
        return userMemberId;
    }

    public void setUserMemberId(int userMemberId) {
        this.userMemberId = userMemberId;
    }


    /**
     * Second pair of accessors for the same mChose field that isChose and setChose use.
     */
    public boolean ismChose() {
        return mChose;
    }

    public void setmChose(boolean mChose) {
        this.mChose = mChose;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }


    public float getMemberDiscount() {
        return memberDiscount;
    }

    public void setMemberDiscount(float memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    /**
     * Stored as given. This float is not read by getDiscount or getcurrentVipPrice, which use the
     * per-member discount list instead.
     */
    private String vipName;
    private float memberDiscount;


    // 课程是否失效，方便过滤
    private int isOutDate;

    public int getIsOutDate() {
        return isOutDate;
    }

    public void setIsOutDate(int isOutDate) {
        this.isOutDate = isOutDate;
    }

    public boolean isDataValid() {
        // Only an exact 0 counts as valid. Any other value, such as 1 or -1, makes the course
        // invalid.
        return isOutDate == 0 ? true : false;
    }

    /**
     * A stored value only. getcurrentVipPrice computes its own result and does not read or write
     * this.
     */
    private double currentPrice;

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }



    public List<MemberBean> getClassTypeMemberDiscounts() {
        return classTypeMemberDiscounts;
    }

    /**
     * 获取课程折扣
     */
    public double getDiscount() {
        List<MemberBean> classTypeMemberDiscounts = getClassTypeMemberDiscounts();
        if (CheckUtil.isNotEmpty(classTypeMemberDiscounts)) {
            for (int i = 0, size = classTypeMemberDiscounts.size(); i < size; i++) {
                MemberBean memberBean = classTypeMemberDiscounts.get(i);
                if (memberBean.getMemberId() == getUserMemberId()) {
                    return memberBean.getMemberDiscount();
                }
            }
        }
        return 1;
    }    public void setClassTypeMemberDiscounts(List<MemberBean> classTypeMemberDiscounts) {
        this.classTypeMemberDiscounts = classTypeMemberDiscounts;
    }

    /**
     * Static accessors that hand back the creator and the type constants unchanged.
     */
    public static Parcelable.Creator<CourseBean> getCREATOR() {
        return CREATOR;
    }

    public static int getFACE() {
        return FACE;
    }

    public static int getLIVE() {
        return LIVE;
    }

    public static int getMIX() {
        return MIX;
    }

    public static int getOHTER() {
        return OHTER;
    }

    public static int getVIDEO() {
        return VIDEO;
    }


    /**
     * Leaves every field at its default: mChose false, numbers 0 and objects null.
     */
    public CourseBean() {
    }

}
