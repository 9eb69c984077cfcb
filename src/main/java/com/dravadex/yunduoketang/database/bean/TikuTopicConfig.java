/*
 * Holds one topic configuration record: flags and counts for no-login and section topics, six
 * Integer values named TOPIC_OF_*, a freeStuTry value and getTopicNum. Only getTopicNum has a
 * default, 15, set by its field initializer. The no-argument constructor keeps that default, while
 * the thirteen-argument constructor overwrites it with its last parameter, because field
 * initializers run before the constructor body. Fields other than id are package-private, so
 * classes in the same package can read or write them without the accessors.
 */
package com.dravadex.yunduoketang.database.bean;

public class TikuTopicConfig {
    /**
     * getTopicNum is a field, not a method, and its accessors are getGetTopicNum and
     * setGetTopicNum. For example, new TikuTopicConfig().getGetTopicNum() returns 15, while the
     * long constructor called with 30 as its last argument yields 30.
     */
    int getTopicNum=15;

    private long id;
    int nologinTopicFlag;
    int nologinTopicNum;

    int sectionTopicFlag;
    /**
     * sectionTopicNum is a String while nologinTopicNum is an int, and nothing here converts
     * between them.
     */
    String sectionTopicNum;
    /**
     * The six TOPIC_OF_* fields and freeStuTry are Integer and are null after the no-argument
     * constructor, so unboxing their getters throws NullPointerException until they are set.
     */
    Integer TOPIC_OF_ALL;
    Integer TOPIC_OF_PAST;
    Integer TOPIC_OF_MODEL;
    Integer TOPIC_OF_ALL_NOT_PAPER;
    Integer TOPIC_OF_AFTER_CLASS;
    Integer TOPIC_OF_EXAM;

    Integer freeStuTry;


    public TikuTopicConfig() {
    }

    /**
     * getTopicNum comes last, after freeStuTry, even though it is the first field declared; all
     * arguments are copied with no checks.
     */
    public TikuTopicConfig(long id, int nologinTopicFlag, int nologinTopicNum,
                           int sectionTopicFlag, String sectionTopicNum, Integer TOPIC_OF_ALL,
                           Integer TOPIC_OF_PAST, Integer TOPIC_OF_MODEL,
                           Integer TOPIC_OF_ALL_NOT_PAPER, Integer TOPIC_OF_AFTER_CLASS,
                           Integer TOPIC_OF_EXAM, Integer freeStuTry,int getTopicNum) {
        this.id = id;
        this.nologinTopicFlag = nologinTopicFlag;
        this.nologinTopicNum = nologinTopicNum;
        this.sectionTopicFlag = sectionTopicFlag;
        this.sectionTopicNum = sectionTopicNum;
        this.TOPIC_OF_ALL = TOPIC_OF_ALL;
        this.TOPIC_OF_PAST = TOPIC_OF_PAST;
        this.TOPIC_OF_MODEL = TOPIC_OF_MODEL;
        this.TOPIC_OF_ALL_NOT_PAPER = TOPIC_OF_ALL_NOT_PAPER;
        this.TOPIC_OF_AFTER_CLASS = TOPIC_OF_AFTER_CLASS;
        this.TOPIC_OF_EXAM = TOPIC_OF_EXAM;
        this.freeStuTry = freeStuTry;
        this.getTopicNum=getTopicNum;
    }


    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getNologinTopicFlag() {
        return this.nologinTopicFlag;
    }

    public void setNologinTopicFlag(int nologinTopicFlag) {
        this.nologinTopicFlag = nologinTopicFlag;
    }

    public int getNologinTopicNum() {
        return this.nologinTopicNum;
    }

    public void setNologinTopicNum(int nologinTopicNum) {
        this.nologinTopicNum = nologinTopicNum;
    }

    public int getSectionTopicFlag() {
        return this.sectionTopicFlag;
    }

    public void setSectionTopicFlag(int sectionTopicFlag) {
        this.sectionTopicFlag = sectionTopicFlag;
    }

    public String getSectionTopicNum() {
        return this.sectionTopicNum;
    }

    public void setSectionTopicNum(String sectionTopicNum) {
        this.sectionTopicNum = sectionTopicNum;
    }

    public Integer getTOPIC_OF_ALL() {
        return this.TOPIC_OF_ALL;
    }

    public void setTOPIC_OF_ALL(Integer TOPIC_OF_ALL) {
        this.TOPIC_OF_ALL = TOPIC_OF_ALL;
    }

    public Integer getTOPIC_OF_PAST() {
        return this.TOPIC_OF_PAST;
    }

    public void setTOPIC_OF_PAST(Integer TOPIC_OF_PAST) {
        this.TOPIC_OF_PAST = TOPIC_OF_PAST;
    }

    public Integer getTOPIC_OF_MODEL() {
        return this.TOPIC_OF_MODEL;
    }

    public void setTOPIC_OF_MODEL(Integer TOPIC_OF_MODEL) {
        this.TOPIC_OF_MODEL = TOPIC_OF_MODEL;
    }

    public Integer getTOPIC_OF_ALL_NOT_PAPER() {
        return this.TOPIC_OF_ALL_NOT_PAPER;
    }

    public void setTOPIC_OF_ALL_NOT_PAPER(Integer TOPIC_OF_ALL_NOT_PAPER) {
        this.TOPIC_OF_ALL_NOT_PAPER = TOPIC_OF_ALL_NOT_PAPER;
    }

    public Integer getTOPIC_OF_AFTER_CLASS() {
        return this.TOPIC_OF_AFTER_CLASS;
    }

    public void setTOPIC_OF_AFTER_CLASS(Integer TOPIC_OF_AFTER_CLASS) {
        this.TOPIC_OF_AFTER_CLASS = TOPIC_OF_AFTER_CLASS;
    }

    public Integer getTOPIC_OF_EXAM() {
        return this.TOPIC_OF_EXAM;
    }

    public void setTOPIC_OF_EXAM(Integer TOPIC_OF_EXAM) {
        this.TOPIC_OF_EXAM = TOPIC_OF_EXAM;
    }

    public Integer getFreeStuTry() {
        return this.freeStuTry;
    }

    public void setFreeStuTry(Integer freeStuTry) {
        this.freeStuTry = freeStuTry;
    }

    /**
     * Reads the field named getTopicNum; under the JavaBeans naming rule this getter pair exposes
     * a property called getTopicNum.
     */
    public int getGetTopicNum() {
        return this.getTopicNum;
    }

    public void setGetTopicNum(int getTopicNum) {
        this.getTopicNum = getTopicNum;
    }
}
