/*
 * Holds one course class from a server response: cover, name, prices, category ids, teaching-mode
 * flags, purchase counts, validity settings, paging fields and a list of related teachers. Its
 * fields have getters but no setters, so they are filled only by code that writes the fields
 * directly. getType folds the five teaching-mode flags into one type code, and getTypeName turns
 * that code into a Chinese label. getStartDate formats publishTime as a year-month-day string. The
 * nested RelatedTeachersBean holds each teacher entry along with its own paging fields.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CourseNewBean {

    private int comId;//收藏关联
    private String cover;//封面
    private String name;//班级名称
    private double originalPrice;//班级原价
    private double realPrice;//班级现价
    private int itemOneId;//一级属性
    private int itemSecondId;//二级属性

    /**
     * Each teaching-mode flag counts as set only when it equals 1. getType treats any other value,
     * such as 2 or -1, the same as 0.
     */
    private int faceFlag;//面授教学
    private int liveFlag;//直播教学
    private int videoFlag;//录播教学
    private int remoteFlag;//远程教学
    private int meetFlag;//一对一教学
    /**
     * Unlike the five flags above, integralFlag and memberFlag are not read by getType, so they
     * never change the type code or its label.
     */
    private int integralFlag;
    private int memberFlag;

    private int buyNum;
    private int buyNumMax;
    private int courseNum;
    /**
     * Both validity dates are kept as the raw strings received; nothing in this class parses or
     * checks them.
     */
    private String beginDate;//有效开始日期
    private String endDate;//有效结束日期

    public int getBuyNum() {
        return buyNum;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    private int protocolId;//关联协议id
    private int page;
    private int pageSize;
    private int totalRecords;

    /**
     * getStartDate reads this value as milliseconds since the epoch.
     */
    private long publishTime;
    private int teacherId;//老师id
    private long classTypeId;//班级类型

    public long getClassTypeId() {
        return classTypeId;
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

    public int getItemOneId() {
        return itemOneId;
    }

    public int getItemSecondId() {
        return itemSecondId;
    }

    public String getCover() {
        return cover;
    }

    public int getFaceFlag() {
        return faceFlag;
    }

    public int getLiveFlag() {
        return liveFlag;
    }

    public int getVideoFlag() {
        return videoFlag;
    }

    public int getRemoteFlag() {
        return remoteFlag;
    }

    public int getMeetFlag() {
        return meetFlag;
    }

    public int getBuyNumMax() {
        return buyNumMax;
    }

    public int getIntegralFlag() {
        return integralFlag;
    }

    public int getMemberFlag() {
        return memberFlag;
    }

    public int getProtocolId() {
        return protocolId;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public long getPublishTime() {
        return publishTime;
    }

    private int validityFlag;
    private int validityDay;
    private long validityDate;
    private int countLesson;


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

    public int getComId() {
        return comId;
    }

    /**
     * Type codes that getType produces and getTypeName labels. getType only yields 0 to 5, so VIP
     * (6) is never returned there and has no label.
     */
    public static final int FACE = 0;
    public static final int LIVE = 1;
    public static final int VIDEO = 2;
    public static final int OHTER = 3;
    public static final int MIX = 4;
    public static final int MEET = 5;
    public static final int VIP = 6;

    /**
     * Every code getType can return has a case below. The empty-string result would only appear if
     * getType started producing another value, such as VIP.
     */
    public String getTypeName() {
        String result = "";
        switch (getType()) {
            case MIX:
                result = "混合";
                break;
            case VIDEO:
                result = "录播";
                break;
            case FACE:
                result = "面授";
                break;
            case OHTER:
                result = "其他";
                break;
            case LIVE:
                result = "直播";
                break;
            case MEET:
                result = "一对一约课";
                break;
        }
        return result;
    }


    // 只有一种教学方式时返回该方式，否则为混合
    public int getType() {
        // The -1 start value never escapes: either exactly one flag is set and its code stays, or
        // the size check replaces it with MIX. For example, live=1 alone gives 1 (直播), while
        // face=1 together with video=1 gives size 2 and so 4 (混合).
        int result = -1;
        int size = 0;
        if (getFaceFlag() == 1) {
            result = 0;
            size++;
        }
        if (getLiveFlag() == 1) {
            result = 1;
            size++;
        }
        if (getVideoFlag() == 1) {
            result = 2;
            size++;
        }
        if (getRemoteFlag() == 1) {
            result = 3;
            size++;
        }
        if (getMeetFlag() == 1) {
            result = 5;
            size++;
        }
        // A course with no flags set also lands here, so it reports MIX rather than -1.
        if (size != 1) {
            result = 4;
        }
        return result;
    }


    public static final DateFormat FORMATOR_YMD = new SimpleDateFormat("yyyy-MM-dd");

    public String getStartDate() {
        // Building a new SimpleDateFormat on each call means no formatter state is shared between
        // threads. The JVM's default time zone applies, so publishTime 0 gives 1970-01-01 in UTC
        // but 1969-12-31 in zones west of it.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(publishTime);
    }


    /**
     * The getter hands out this list itself, so changes made by one caller are seen by every later
     * reader.
     */
    private List<RelatedTeachersBean> relatedTeachers;//老师

    public List<RelatedTeachersBean> getRelatedTeachers() {
        return relatedTeachers;
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing CourseNewBean instance.
     * It holds one teacher entry plus paging fields, all read-only.
     */
    public class RelatedTeachersBean {

        private int page;
        private int pageSize;
        private int totalRecords;
        private int firstIndex;
        private int lastPageNo;
        private int previousPageNo;
        private int nextPageNo;
        private int totalPages;
        /**
         * Typed as Object, so the id keeps whatever type it was filled with, and callers must
         * check that type before casting.
         */
        private Object id;
        private String name;
        private String headPic;
        private int limit;
        private int start;

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalRecords() {
            return totalRecords;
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

        public int getPreviousPageNo() {
            return previousPageNo;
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

        public Object getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadPic() {
            return headPic;
        }
    }
}
