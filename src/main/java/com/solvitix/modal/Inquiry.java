/*
 * Holds one inquiry as a name, an email, a description, a date string and a numeric timestamp. It
 * is either built empty and filled through setters, or filled all at once by the five-argument
 * constructor.
 */
package com.solvitix.modal;

public class Inquiry {
    private String name;
    private String email;
    private String description;
    /**
     * date and time_stamp are set independently; nothing here derives one from the other or keeps
     * them in agreement.
     */
    private String date;
    private long time_stamp;

    public Inquiry() {
    }

    public Inquiry(String name, String email, String description, String date, long time_stamp) {
        this.name = name;
        this.email = email;
        this.description = description;
        this.date = date;
        this.time_stamp = time_stamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }
}
