/*
 * Collects a return or refund request step by step. It starts with only the order number, and the
 * setters fill the rest. Parcelable support copies all ten fields, including the display-only
 * ones. The parcel constructor must read the fields in exactly the order that writeToParcel writes
 * them.
 */
package com.syrivel.longmendao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 申请退款/退货（POST account/orders/return/）要提交的内容，在订单详情、选择服务类型、申请退款
 * 三个页面之间用 Intent 传递。img_url、book_name、book_detail 只用于显示，不提交
 */
public class ReturnBodyBean implements Parcelable {

    private String order_no;
    /**
     * refund 仅退款，return 退货退款
     */
    private String type;
    private String variant_id;
    private int quantity;
    private String reason;
    /**
     * 退款金额，以分为单位
     */
    private int amount;
    private String note;
    private String img_url;
    private String book_name;
    private String book_detail;

    /**
     * Only order_no is set here, and it has no setter, so it stays fixed. Every other field starts
     * as null or 0 until a setter runs.
     */
    public ReturnBodyBean(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Reads strings and ints in the same sequence as writeToParcel. Adding or reordering a field
     * in one place without the other shifts every later value; for example, amount would be read
     * where quantity was written.
     */
    protected ReturnBodyBean(Parcel in) {
        order_no = in.readString();
        type = in.readString();
        variant_id = in.readString();
        quantity = in.readInt();
        reason = in.readString();
        amount = in.readInt();
        note = in.readString();
        img_url = in.readString();
        book_name = in.readString();
        book_detail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_no);
        dest.writeString(type);
        dest.writeString(variant_id);
        dest.writeInt(quantity);
        dest.writeString(reason);
        dest.writeInt(amount);
        dest.writeString(note);
        dest.writeString(img_url);
        dest.writeString(book_name);
        dest.writeString(book_detail);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Required by the Parcelable contract: Android looks up this static field by name to rebuild
     * the object from a parcel.
     */
    public static final Creator<ReturnBodyBean> CREATOR = new Creator<ReturnBodyBean>() {
        @Override
        public ReturnBodyBean createFromParcel(Parcel in) {
            return new ReturnBodyBean(in);
        }

        @Override
        public ReturnBodyBean[] newArray(int size) {
            return new ReturnBodyBean[size];
        }
    };

    public String getOrder_no() {
        return order_no;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVariant_id() {
        return variant_id;
    }

    public void setVariant_id(String variant_id) {
        this.variant_id = variant_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * The amount is in cents, so 12.50 is passed as 1250. Nothing here ties it to the order's paid
     * amount.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getBook_detail() {
        return book_detail;
    }

    public void setBook_detail(String book_detail) {
        this.book_detail = book_detail;
    }
}
