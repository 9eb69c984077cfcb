/*
 * Plain holder for one downloaded bank file: a subject id, the file path and a creation time. The
 * path is the value a caller would pass to YunduoSubjectOpenHelper to open that file. Only id is
 * boxed; subjectId and createTime are primitive and read 0 when unset.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 已下载的题库数据库文件
 */
/**
 * Entity mapped to table "TIKU_DBVERSION".
 */
public class TikuDBVersion {

    private Long id;
    private int subjectId;
    /**
     * Stored as given; nothing here checks that the file exists.
     */
    private String path;
    private long createTime;

    public TikuDBVersion(Long id, int subjectId, String path, long createTime) {
        this.id = id;
        this.subjectId = subjectId;
        this.path = path;
        this.createTime = createTime;
    }

    public TikuDBVersion() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
