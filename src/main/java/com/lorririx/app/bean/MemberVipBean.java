/*
 * Holds one VIP product record (identifiers, audit fields, paging values, name, description,
 * period, price strings and three flags) and makes it Parcelable so it can be passed between
 * Android components. writeToParcel writes nineteen fields in a fixed order, and the Parcel
 * constructor reads them back in exactly that order, so the two methods together define the parcel
 * format. CREATOR is the hook the framework calls to rebuild an instance, and it simply delegates
 * to that constructor.
 */
package com.lorririx.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberVipBean implements Parcelable {

   private String id;

   /**
    * These three flags are written as one byte each in the parcel, 1 for true and 0 for false.
    */
   private boolean status;
   private boolean isSelect;
   private boolean continuity;
   private String createBy;
   private String createTime;
   private String updateTime;
   /**
    * Paging values travel with the record and are parcelled as plain ints; they read 0 when never
    * set.
    */
   private int pageNo;
   private int pageSize;

   private String name;
   private String description;
   private String applePayProductId;
   /**
    * period is the only numeric product field. price, discountedPrice, discountRate and firstPrice
    * are strings, so this class does no parsing or arithmetic on them, and a null passes straight
    * through.
    */
   private int period;
   private String price;
   private String discountedPrice;
   private String discountRate;
   private String productId;
   private String label;
   private String firstPrice;

    public String getApplePayProductId() {
        return applePayProductId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public String getFirstPrice() {
        return firstPrice;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPeriod() {
        return period;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isContinuity() {
        return continuity;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isStatus() {
        return status;
    }

    public String getPayType() {
        return payType;
    }

    public void setApplePayProductId(String applePayProductId) {
        this.applePayProductId = applePayProductId;
    }

    public void setContinuity(boolean continuity) {
        this.continuity = continuity;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setFirstPrice(String firstPrice) {
        this.firstPrice = firstPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * The field is named isSelect and the parameter is named select, so the bare assignment
     * reaches the field without needing this.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    private String payType;


    /**
     * The order of writes here is the parcel layout. Each write must line up with the read at the
     * same position in the Parcel constructor, so a field added to one method must be added to the
     * other at the matching place. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.continuity ? (byte) 1 : (byte) 0);
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.applePayProductId);
        dest.writeInt(this.period);
        dest.writeString(this.price);
        dest.writeString(this.discountedPrice);
        dest.writeString(this.discountRate);
        dest.writeString(this.productId);
        dest.writeString(this.label);
        dest.writeString(this.firstPrice);
    }

    public MemberVipBean() {
    }

    /**
     * Reads the values in the same order writeToParcel wrote them. Reading out of order would hand
     * one field's bytes to another; for example, a shifted read could put pageNo's int into
     * period.
     */
    public MemberVipBean(Parcel in) {
        this.id = in.readString();
        // Any non-zero byte reads back as true, so the 1 written for true and the 0 written for
        // false both round-trip unchanged.
        this.status = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
        this.continuity = in.readByte() != 0;
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.applePayProductId = in.readString();
        this.period = in.readInt();
        this.price = in.readString();
        this.discountedPrice = in.readString();
        this.discountRate = in.readString();
        this.productId = in.readString();
        this.label = in.readString();
        this.firstPrice = in.readString();
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this public static field by name to recreate instances;
     * createFromParcel just calls the Parcel constructor.
     */
    public static final Parcelable.Creator<MemberVipBean> CREATOR = new Parcelable.Creator<MemberVipBean>() {
        @Override
        public MemberVipBean createFromParcel(Parcel source) {
            return new MemberVipBean(source);
        }

        @Override
        public MemberVipBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new MemberVipBean[size];
        }
    };
}
