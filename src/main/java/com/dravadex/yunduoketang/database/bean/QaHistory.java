/*
 * Holds one history entry as an id and a name string; both may be null, and the empty constructor
 * leaves them so.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 问答搜索历史表
 */
/**
 * Entity mapped to table "QA_HISTORY".
 */
public class QaHistory {

    private Long id;
    private String name;

    public QaHistory(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public QaHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
