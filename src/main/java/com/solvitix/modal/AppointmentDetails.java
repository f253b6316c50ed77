/*
 * Holds one appointment record as a mutable bean: ids linking a user and a beautician, booking
 * date and time, price, payment and status flags, a location, an address and the booked services.
 * Every value enters through the constructor or a setter and leaves unchanged through the matching
 * getter. No method computes, checks or converts anything. Implementing Serializable marks it for
 * Java serialization. The public no-argument constructor and get/set pairs suit reflective
 * mappers, such as Firestore's, that create an instance and then fill its properties by name.
 */
package com.solvitix.modal;

import com.google.firebase.firestore.GeoPoint;

import java.io.Serializable;
import java.util.List;

public class AppointmentDetails implements Serializable {
    private String beautician_id;
    private String comment;
    private String payment_status;
    private String booking_time;
    private String booking_date;
    private String user_id;
    private String join_id;
    /**
     * Price is kept as text, so any arithmetic on it needs parsing by the caller, and this class
     * never checks its format.
     */
    private String price;
    private String beautician_name;
    private String appointment_id;
    private String user_name;
    private String allergies;
    /**
     * done_status, time_stamp and rating are primitives, so an instance built with the no-argument
     * constructor starts at false, 0.0 and 0 rather than null until they are set.
     */
    private boolean done_status;
    private double time_stamp;
    private int rating;
    /**
     * Fields without the private modifier can also be read and written directly by other classes
     * in com.solvitix.modal, bypassing the setters. These are appointment_status, l, user_address,
     * booked_date, update_status and is_cancelled.
     */
    int appointment_status;
    /**
     * A Firestore GeoPoint, exposed through getL and setL, so its bean property name is l.
     */
    GeoPoint l;
    String user_address;
    String booked_date;
    /**
     * The list is stored by reference: the constructor and setter keep the caller's list, and the
     * getter returns that same list. A change made through either side is seen by the other.
     */
    private List<BeauticianService> service_list;
    int update_status;
    /**
     * The getter isIs_cancelled yields the bean property name is_cancelled, which matches this
     * field.
     */
    boolean is_cancelled;
    private String order_id;

    /**
     * Leaves every reference field null and every primitive at its default, for code that creates
     * an empty instance and fills it afterwards.
     */
    public AppointmentDetails() {

    }

    /**
     * Copies each argument into the field of the same name. update_status has no parameter, so it
     * stays 0 after this constructor.
     */
    public AppointmentDetails(String beautician_id, String comment, String payment_status, String booking_time,
                              String booking_date, String user_id, String join_id, String price, String beautician_name,
                              String appointment_id, String user_name, String allergies, int appointment_status, boolean done_status,
                              double time_stamp, GeoPoint l, String user_address, String booked_date, List<BeauticianService> service_list, String order_id) {
        this.beautician_id = beautician_id;
        this.comment = comment;
        this.payment_status = payment_status;
        this.booking_time = booking_time;
        this.booking_date = booking_date;
        this.user_id = user_id;
        this.join_id = join_id;
        this.price = price;
        this.beautician_name = beautician_name;
        this.appointment_id = appointment_id;
        this.user_name = user_name;
        this.allergies = allergies;
        this.appointment_status = appointment_status;
        this.done_status = done_status;
        this.time_stamp = time_stamp;
        this.rating = rating;
        this.l = l;
        this.user_address = user_address;
        this.booked_date = booked_date;
        this.service_list = service_list;
        this.is_cancelled = is_cancelled;
        this.order_id = order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
    }

    public String getBeautician_id() {
        return beautician_id;
    }

    public void setBeautician_id(String beautician_id) {
        this.beautician_id = beautician_id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public String getBooking_time() {
        return booking_time;
    }

    public void setBooking_time(String booking_time) {
        this.booking_time = booking_time;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public void setBooking_date(String booking_date) {
        this.booking_date = booking_date;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBeautician_name() {
        return beautician_name;
    }

    public void setBeautician_name(String beautician_name) {
        this.beautician_name = beautician_name;
    }

    public String getAppointment_id() {
        return appointment_id;
    }

    public void setAppointment_id(String appointment_id) {
        this.appointment_id = appointment_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAllergies() {
        return allergies;
    }

    public void setAllergies(String allergies) {
        this.allergies = allergies;
    }

    public int getAppointment_status() {
        return appointment_status;
    }

    public void setAppointment_status(int appointment_status) {
        this.appointment_status = appointment_status;
    }

    public boolean isDone_status() {
        return done_status;
    }

    public void setDone_status(boolean done_status) {
        this.done_status = done_status;
    }

    public double getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(double time_stamp) {
        this.time_stamp = time_stamp;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public GeoPoint getL() {
        return l;
    }

    public void setL(GeoPoint l) {
        this.l = l;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getBooked_date() {
        return booked_date;
    }

    public void setBooked_date(String booked_date) {
        this.booked_date = booked_date;
    }

    public List<BeauticianService> getService_list() {
        return service_list;
    }

    public void setService_list(List<BeauticianService> service_list) {
        this.service_list = service_list;
    }

    public boolean isIs_cancelled() {
        return is_cancelled;
    }

    public void setIs_cancelled(boolean is_cancelled) {
        this.is_cancelled = is_cancelled;
    }
}
