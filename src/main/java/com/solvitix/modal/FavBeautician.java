/*
 * Links a user to a favourite beautician by their ids, together with a join id, a long timestamp
 * and an embedded BeauticianDetails object. The class only stores these values and returns them.
 */
package com.solvitix.modal;

public class FavBeautician {
    String beautician_id;
    String user_id;
    String join_id;
    long time_stamp;
    /**
     * The accessors keep the m prefix (getmBeauticianDetails), so a bean mapper sees this property
     * as mBeauticianDetails.
     */
    BeauticianDetails mBeauticianDetails;
    /**
     * Starts with null references and a zero timestamp until the setters run.
     */
    public FavBeautician() {
    }

    public FavBeautician(String beautician_id, String user_id, String join_id, long time_stamp, BeauticianDetails mBeauticianDetails) {
        this.beautician_id = beautician_id;
        this.user_id = user_id;
        this.join_id = join_id;
        this.time_stamp = time_stamp;
        this.mBeauticianDetails = mBeauticianDetails;
    }

    public BeauticianDetails getmBeauticianDetails() {
        return mBeauticianDetails;
    }

    public void setmBeauticianDetails(BeauticianDetails mBeauticianDetails) {
        this.mBeauticianDetails = mBeauticianDetails;
    }

    public String getBeautician_id() {
        return beautician_id;
    }

    public void setBeautician_id(String beautician_id) {
        this.beautician_id = beautician_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getJoin_id() {
        return join_id;
    }

    public void setJoin_id(String join_id) {
        this.join_id = join_id;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }
}
