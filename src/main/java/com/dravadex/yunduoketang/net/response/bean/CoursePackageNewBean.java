/*
 * Holds one course package from a server response: prices, publishing and validity data, protocol
 * settings, stage and class lists, teacher lists, learning progress and the viewing user's
 * membership state. Most fields are exposed only through getters. The user's VIP flag, member id,
 * member status and onlyVipFlag also have setters, so callers can update them after loading.
 * getcurrentVipPrice reads those membership fields and the first entry of commodityVipPrices to
 * decide whether the member price replaces realPrice.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.util.CheckUtil;

import java.util.List;

public class CoursePackageNewBean {

    /**
     * Fields are package-private, so classes in this package can read and write them without going
     * through the getters.
     */
    int id;
    String name;
    double originalPrice;
    double realPrice;
    int baseNum;
    String description;
    String categoryCode;
    String publishStatus;
    long publishTime;
    long companyId;
    long schoolId;
    long creator;
    long createTime;
    long updateTime;
    long updator;
    int delFlag;
    String cover;
    String detailDesc;//详情
    /**
     * Validity settings are stored as received; this class never combines validityFlag,
     * validityDay and validityDate.
     */
    int validityFlag;
    int validityDay;
    long validityDate;

    int comId;
    int payCount;
    int stageCount;//阶段数
    int classTypeCount;//课程数
    String orderBy;
    long userId;
    long stuId;
    long colId;
    String categoryName;
    String introduce;
    int totalCount;
    long protocolId;
    int isAgreeProtocol;
    int hasColl;
    int hasBuy;
    int hasStage;
    int previousPageNo;
    int firstIndex;
    int lastPageNo;
    int totalPages;
    int nextPageNo;
    int limit;
    int start;
    List<TeacherBean> teachers;
    String todayLessonInfo;
    ProtocalBean courseProtocolConfig;
    int protocolIsAgree;
    int protocolConfig;
    int page;
    int pageSize;
    int totalRecords;
    int countLesson;  //课程数

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalRecords() {
        return totalRecords;
    }


    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public int getBaseNum() {
        return baseNum;
    }

    public String getDescription() {
        return description;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public long getCompanyId() {
        return companyId;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public long getCreator() {
        return creator;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getUpdator() {
        return updator;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getCover() {
        return cover;
    }

    public int getRecommendFlag() {
        return recommendFlag;
    }

    int recommendFlag;

    public int getComId() {
        return comId;
    }

    public int getPayCount() {
        return payCount;
    }

    public int getStageCount() {
        return stageCount;
    }

    public int getClassTypeCount() {
        return classTypeCount;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public long getUserId() {
        return userId;
    }

    public long getStuId() {
        return stuId;
    }

    public long getColId() {
        return colId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public long getProtocolId() {
        return protocolId;
    }

    public int getIsAgreeProtocol() {
        return isAgreeProtocol;
    }

    public int getProtocolIsAgree() {
        return protocolIsAgree;
    }

    public int getProtocolConfig() {
        return protocolConfig;
    }

    public ProtocalBean getCourseProtocolConfig() {
        return courseProtocolConfig;
    }

    public int getHasColl() {
        return hasColl;
    }

    public int getHasBuy() {
        return hasBuy;
    }

    public String getClassPackageLearnPercent() {
        return classPackageLearnPercent;
    }

    public int getHasStage() {
        return hasStage;
    }

    public int getPreviousPageNo() {
        return previousPageNo;
    }

    public int getFirstIndex() {
        return firstIndex;
    }

    public int getLastPageNo() {
        return lastPageNo;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getNextPageNo() {
        return nextPageNo;
    }

    public int getLimit() {
        return limit;
    }

    public int getStart() {
        return start;
    }

    /**
     * Kept as a string, so any percent formatting comes from the source data, not from this class.
     */
    String classPackageLearnPercent;//百分比



    public String getDetailDesc() {
        return detailDesc;
    }

    public int getValidityFlag() {
        return validityFlag;
    }

    public int getValidityDay() {
        return validityDay;
    }

    public long getValidityDate() {
        return validityDate;
    }

    public int getCountLesson() {
        return countLesson;
    }

    int onlyVipFlag;//1是vip   0不是

    public int getOnlyVipFlag() {
        return onlyVipFlag;
    }

    public void setOnlyVipFlag(int onlyVipFlag) {
        this.onlyVipFlag = onlyVipFlag;
    }

    /**
     * userIsVip and userMemberStatus must both equal 1 before getcurrentVipPrice uses a member
     * price. Their setters let callers change that result after loading.
     */
    int userIsVip;

    int userMemberId;

    int userMemberStatus;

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

    public int getUserMemberStatus() {
        return userMemberStatus;
    }

    public void setUserMemberStatus(int userMemberStatus) {
        this.userMemberStatus = userMemberStatus;
    }

    /**
     * getcurrentVipPrice reads only the first entry; later entries have no effect on the price.
     */
    List<MemberBean> commodityVipPrices;

    public List<MemberBean> getCommodityVipPrices() {
        return commodityVipPrices;
    }

    public List<TeacherBean> getTeachers() {
        return teachers;
    }

    /**
     * These lists are returned as the stored instances, so a caller that modifies one changes this
     * bean.
     */
    List<CourseBean> outStageClasses;

    public List<CourseBean> getOutStageClasses() {
        return outStageClasses;
    }

    List<StageAndClassTypesBean> stageAndClassTypes;

    public List<StageAndClassTypesBean> getStageAndClassTypes() {
        return stageAndClassTypes;
    }

    List<RelatedTeachers> relatedTeachers;

    public List<RelatedTeachers> getRelatedTeachers() {
        return relatedTeachers;
    }

    public String getTodayLessonInfo() {
        return todayLessonInfo;
    }

    /**
     * chose has a getter but no setter here, so it stays false unless written directly within the
     * package.
     */
    boolean chose;

    public boolean isChose() {
        return chose;
    }

//根据有vip 和 vip状态  设置价格

    public double getcurrentVipPrice() {
        // Starting from realPrice means any unmet condition below returns the regular price.
        double current = getRealPrice();
        try {
            // All three checks must pass: membership status 1, user flag 1 and a non-empty VIP
            // price list. For example, status 1 with userIsVip 0 returns realPrice.
            if (getUserMemberStatus() == 1 && getUserIsVip() == 1 && CheckUtil.isNotEmpty(getCommodityVipPrices())) {
                // The first entry's memberDiscount replaces the price outright rather than scaling
                // realPrice: realPrice 100 with a memberDiscount of 80 returns 80.0.
                current = Double.valueOf(getCommodityVipPrices().get(0).getMemberDiscount());
            }
        }catch (Exception e){
            current = getRealPrice();
        }
        return current;
    }
}
