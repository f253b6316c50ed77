/*
 * Carries one rating record: the booking, beautician and user it links by string id, plus a
 * numeric score. An instance is either built in one step by the four-argument constructor or
 * created empty and filled through the setters.
 */
package com.solvitix.modal;

public class RatingDetails {
    private String booking_id;
    private String beautician_id;
    private String user_id;
    /**
     * Float score; nothing here bounds its range, and an instance made with the no-argument
     * constructor holds 0 until setRating is called.
     */
    private float rating;

    public RatingDetails() {
    }

    public RatingDetails(String booking_id, String beautician_id, String user_id, float rating) {
        this.booking_id = booking_id;
        this.beautician_id = beautician_id;
        this.user_id = user_id;
        this.rating = rating;
    }

    public String getBooking_id() {
        return booking_id;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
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

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }
}
