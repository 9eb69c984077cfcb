/*
 * Holds one search-history entry as an id and a name; the empty constructor leaves both null, and
 * nothing here trims or removes duplicate names.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 课程搜索历史表
 */
/**
 * Entity mapped to table "SEARCH_HISTORY".
 */
public class SearchHistory {

    private Long id;
    private String name;

    public SearchHistory(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public SearchHistory() {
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
