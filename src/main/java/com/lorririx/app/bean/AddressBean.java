/*
 * Holds one delivery address: the contact person and contact, province, city and area each as an
 * id and a name, the street address and a default flag. It is Serializable, and all its fields are
 * Strings or a boolean.
 */
package com.lorririx.app.bean;

/**
 * A delivery address; an empty id means a new one.
 */
public class AddressBean implements java.io.Serializable {
    private String id;
    private String contactPerson;
    private String contact;
    /**
     * Each region is stored twice, as an id and a display name. The setters don't keep the pair in
     * step, so change both together.
     */
    private String provinceId;
    private String province;
    private String cityId;
    private String city;
    private String areaId;
    private String area;
    private String address;
    /**
     * isDefaultAddr marks only this object; nothing here clears the flag on other addresses when
     * one becomes the default.
     */
    private boolean isDefaultAddr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isDefaultAddr() {
        return isDefaultAddr;
    }

    /**
     * The setter name drops the is prefix: setDefaultAddr writes isDefaultAddr.
     */
    public void setDefaultAddr(boolean isDefaultAddr) {
        this.isDefaultAddr = isDefaultAddr;
    }
}
