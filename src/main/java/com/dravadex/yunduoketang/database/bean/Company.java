/*
 * Plain holder for an organization's id, short name and domain, with a full constructor and an
 * empty one used before filling fields through setters.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 网校（机构）信息表
 */
/**
 * Entity mapped to table "COMPANY".
 */
public class Company {

    /**
     * Boxed Long, so an object that has no id yet can hold null; the empty constructor leaves all
     * three fields null.
     */
    private Long id;
    private String companyNameShort;
    private String domain;

    public Company(Long id, String companyNameShort, String domain) {
        this.id = id;
        this.companyNameShort = companyNameShort;
        this.domain = domain;
    }

    public Company() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCompanyNameShort() {
        return this.companyNameShort;
    }

    public void setCompanyNameShort(String companyNameShort) {
        this.companyNameShort = companyNameShort;
    }

    public String getDomain() {
        return this.domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
