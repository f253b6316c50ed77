/*
 * Pairs a state string with a long timestamp, set together by the two-argument constructor or one
 * at a time through setters; any state text is accepted.
 */
package com.solvitix.modal;

public class OnlineOffline {
    private long time_stamp;
    private String state;

    public OnlineOffline() {
    }

    public OnlineOffline(long time_stamp, String state) {
        this.time_stamp = time_stamp;
        this.state = state;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
