/*
 * Holds one record of string, rating, list, flag, coordinate and timestamp fields with plain bean
 * getters and setters, and compareTo orders records by avg_rating from highest to lowest. Nothing
 * here validates the fields or ties one to another. Instances start from the empty constructor
 * with every reference null and every primitive 0 or false, and callers fill them through the
 * setters.
 */
package com.solvitix.modal;

import java.util.List;

public class BeauticianDetails implements Comparable<BeauticianDetails> {
    private String id;
    private String name;
    private String beautician_name;
    private String img;
    private String address;
    private String email_id;
    private String mobile_number;
    private String profile_description;
    /**
     * A primitive float, so a record whose rating was never set holds 0.0 and sorts after every
     * positive rating.
     */
    private float avg_rating;
    private List<String> type;
    private String type_name;
    private List<SubType> sub_type;
    private boolean status;
    /**
     * Boxed Double, so an unset coordinate is null, and unboxing a getLatti or getLongtti result
     * into a double throws NullPointerException.
     */
    private Double latti;
    private Double longtti;
    private String join_id;
    private String beautician_id;
    private long time_stamp;

    public BeauticianDetails() {
    }

    /**
     * The arguments are reversed so that high ratings sort first: with this at 4.5 and the other
     * at 3.0, Float.compare(3.0, 4.5) is negative, so this comes first. Equal ratings give 0, and
     * since Float.compare ranks NaN above every number, a NaN rating sorts ahead of all others.
     */
    @Override
    public int compareTo(BeauticianDetails beauticianDetails) {
        return Float.compare(beauticianDetails.avg_rating, this.avg_rating);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBeautician_name() {
        return beautician_name;
    }

    public void setBeautician_name(String beautician_name) {
        this.beautician_name = beautician_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getProfile_description() {
        return profile_description;
    }

    public void setProfile_description(String profile_description) {
        this.profile_description = profile_description;
    }

    public float getAvg_rating() {
        return avg_rating;
    }

    public void setAvg_rating(float avg_rating) {
        this.avg_rating = avg_rating;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this record; the
     * same holds for getSub_type.
     */
    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public List<SubType> getSub_type() {
        return sub_type;
    }

    public void setSub_type(List<SubType> sub_type) {
        this.sub_type = sub_type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public Double getLatti() {
        return latti;
    }

    public void setLatti(Double latti) {
        this.latti = latti;
    }

    public Double getLongtti() {
        return longtti;
    }

    public void setLongtti(Double longtti) {
        this.longtti = longtti;
    }

    public String getJoin_id() {
        return join_id;
    }

    public void setJoin_id(String join_id) {
        this.join_id = join_id;
    }

    public String getBeautician_id() {
        return beautician_id;
    }

    public void setBeautician_id(String beautician_id) {
        this.beautician_id = beautician_id;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }
}
