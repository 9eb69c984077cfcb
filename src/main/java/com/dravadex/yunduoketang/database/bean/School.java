/*
 * Plain holder for a school's id, name and an organization identification string, with full and
 * empty constructors.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 分校信息表
 */
/**
 * Entity mapped to table "SCHOOL".
 */
public class School {

    private Long id;
    private String schoolName;
    /**
     * Kept as a String rather than a numeric id, so matching it against Company.id needs a
     * conversion elsewhere; this class links to nothing itself.
     */
    private String companyIdentification;

    public School(Long id, String schoolName, String companyIdentification) {
        this.id = id;
        this.schoolName = schoolName;
        this.companyIdentification = companyIdentification;
    }

    public School() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSchoolName() {
        return this.schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getCompanyIdentification() {
        return this.companyIdentification;
    }

    public void setCompanyIdentification(String companyIdentification) {
        this.companyIdentification = companyIdentification;
    }
}
