/*
 * Records one cancellation: who cancelled, the user and beautician involved, a description, a date
 * and a time as text, a numeric timestamp and a cancelled flag. Values go in through the full
 * constructor or the setters and come back unchanged through the getters, and nothing is validated
 * or derived. The no-argument constructor allows empty creation followed by setters, as reflective
 * mappers require.
 */
package com.solvitix.modal;

public class CancelledBooking {
    String cancel_by;
    String cancelled_date;
    String cancelled_description;
    String user_id;
    String beautician_id;
    String cancel_time;
    /**
     * This timestamp is a long, while AppointmentDetails keeps time_stamp as a double, so moving a
     * value from that class into this field needs an explicit cast.
     */
    long cancelled_time_stamp;
    /**
     * The getter isIs_cancelled yields the bean property name is_cancelled, matching this field.
     */
    boolean is_cancelled;

    /**
     * Fields start as null, 0 and false until they are set.
     */
    public CancelledBooking() {
    }

    public CancelledBooking(String cancel_by, String cancelled_date, String cancelled_description, String user_id, String beautician_id, String cancel_time, long cancelled_time_stamp, boolean is_cancelled) {
        this.cancel_by = cancel_by;
        this.cancelled_date = cancelled_date;
        this.cancelled_description = cancelled_description;
        this.user_id = user_id;
        this.beautician_id = beautician_id;
        this.cancel_time = cancel_time;
        this.cancelled_time_stamp = cancelled_time_stamp;
        this.is_cancelled = is_cancelled;
    }

    public String getCancel_by() {
        return cancel_by;
    }

    public void setCancel_by(String cancel_by) {
        this.cancel_by = cancel_by;
    }

    public String getCancelled_date() {
        return cancelled_date;
    }

    public void setCancelled_date(String cancelled_date) {
        this.cancelled_date = cancelled_date;
    }

    public String getCancelled_description() {
        return cancelled_description;
    }

    public void setCancelled_description(String cancelled_description) {
        this.cancelled_description = cancelled_description;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBeautician_id() {
        return beautician_id;
    }

    public void setBeautician_id(String beautician_id) {
        this.beautician_id = beautician_id;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public long getCancelled_time_stamp() {
        return cancelled_time_stamp;
    }

    public void setCancelled_time_stamp(long cancelled_time_stamp) {
        this.cancelled_time_stamp = cancelled_time_stamp;
    }

    public boolean isIs_cancelled() {
        return is_cancelled;
    }

    public void setIs_cancelled(boolean is_cancelled) {
        this.is_cancelled = is_cancelled;
    }
}
