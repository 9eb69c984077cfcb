/*
 * Groups four SelectInfoBean values, province, city, county and school, into one Serializable
 * holder with plain getters and setters. Nothing checks that the four agree or are non-null, so
 * each can be null on its own. Java serialization of a non-null field also needs SelectInfoBean to
 * be serializable, or writing the object fails.
 */
package com.dravadex.yunduoketang.net.response.beanextra;

import java.io.Serializable;

public class StudentSchoolBelongInfo implements Serializable {

    private SelectInfoBean province;
    private SelectInfoBean city;
    private SelectInfoBean county;
    private SelectInfoBean school;

    public SelectInfoBean getProvince() {
        return province;
    }

    public void setProvince(SelectInfoBean province) {
        this.province = province;
    }

    public SelectInfoBean getCity() {
        return city;
    }

    public void setCity(SelectInfoBean city) {
        this.city = city;
    }

    public SelectInfoBean getCounty() {
        return county;
    }

    public void setCounty(SelectInfoBean county) {
        this.county = county;
    }

    public SelectInfoBean getSchool() {
        return school;
    }

    public void setSchool(SelectInfoBean school) {
        this.school = school;
    }
}
