/*
 * Holds an id and ten Integer values, each named after a service, as a flat record with one getter
 * and one setter per field. It stores and returns the values only, and no method reads, compares
 * or combines them. Because all ten values share the type Integer and sit in a row in the
 * eleven-argument constructor, a misplaced argument still compiles.
 */
package com.dravadex.yunduoketang.database.bean;

public class SysConfigService {
    private Long id;
    private Integer serviceOpenClass;
    private Integer serviceTiKu;
    private Integer serviceClassPackage;
    private Integer serviceTeacher;
    private Integer serviceQA;
    private Integer serviceMember;
    private Integer serviceMemberPage;
    private Integer serviceVideoDownLoad;
    private Integer serviceCustomExcel;
    private Integer serviceSchoolIndependence;
    /**
     * Assigns each argument to the field of the same name with no checks, and nulls are stored as
     * given.
     */
    public SysConfigService(Long id, Integer serviceOpenClass,
            Integer serviceTiKu, Integer serviceClassPackage,
            Integer serviceTeacher, Integer serviceQA, Integer serviceMember,
            Integer serviceMemberPage, Integer serviceVideoDownLoad,
            Integer serviceCustomExcel, Integer serviceSchoolIndependence) {
        this.id = id;
        this.serviceOpenClass = serviceOpenClass;
        this.serviceTiKu = serviceTiKu;
        this.serviceClassPackage = serviceClassPackage;
        this.serviceTeacher = serviceTeacher;
        this.serviceQA = serviceQA;
        this.serviceMember = serviceMember;
        this.serviceMemberPage = serviceMemberPage;
        this.serviceVideoDownLoad = serviceVideoDownLoad;
        this.serviceCustomExcel = serviceCustomExcel;
        this.serviceSchoolIndependence = serviceSchoolIndependence;
    }
    /**
     * Leaves id and every service value null, so a caller that unboxes a getter result, for
     * example int v = getServiceQA(), gets a NullPointerException until the matching setter has
     * run.
     */
    public SysConfigService() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Integer getServiceOpenClass() {
        return this.serviceOpenClass;
    }
    public void setServiceOpenClass(Integer serviceOpenClass) {
        this.serviceOpenClass = serviceOpenClass;
    }
    public Integer getServiceTiKu() {
        return this.serviceTiKu;
    }
    public void setServiceTiKu(Integer serviceTiKu) {
        this.serviceTiKu = serviceTiKu;
    }
    public Integer getServiceClassPackage() {
        return this.serviceClassPackage;
    }
    public void setServiceClassPackage(Integer serviceClassPackage) {
        this.serviceClassPackage = serviceClassPackage;
    }
    public Integer getServiceTeacher() {
        return this.serviceTeacher;
    }
    public void setServiceTeacher(Integer serviceTeacher) {
        this.serviceTeacher = serviceTeacher;
    }
    /**
     * Returns the wrapper object. Comparing two results with == checks identity, not value,
     * outside the small cached Integer range, so equals or intValue is needed.
     */
    public Integer getServiceQA() {
        return this.serviceQA;
    }
    public void setServiceQA(Integer serviceQA) {
        this.serviceQA = serviceQA;
    }
    public Integer getServiceMember() {
        return this.serviceMember;
    }
    public void setServiceMember(Integer serviceMember) {
        this.serviceMember = serviceMember;
    }
    public Integer getServiceMemberPage() {
        return this.serviceMemberPage;
    }
    public void setServiceMemberPage(Integer serviceMemberPage) {
        this.serviceMemberPage = serviceMemberPage;
    }
    /**
     * The getter and setter names keep the field's DownLoad capitalisation, so property-name
     * lookups must use serviceVideoDownLoad.
     */
    public Integer getServiceVideoDownLoad() {
        return this.serviceVideoDownLoad;
    }
    public void setServiceVideoDownLoad(Integer serviceVideoDownLoad) {
        this.serviceVideoDownLoad = serviceVideoDownLoad;
    }
    public Integer getServiceCustomExcel() {
        return this.serviceCustomExcel;
    }
    public void setServiceCustomExcel(Integer serviceCustomExcel) {
        this.serviceCustomExcel = serviceCustomExcel;
    }
    public Integer getServiceSchoolIndependence() {
        return this.serviceSchoolIndependence;
    }
    public void setServiceSchoolIndependence(Integer serviceSchoolIndependence) {
        this.serviceSchoolIndependence = serviceSchoolIndependence;
    }
}
