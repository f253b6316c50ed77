/*
 * Holds a service name, a whole-number price and a note, which stay null or 0 until the setters
 * fill them. Implementing Serializable lets Java serialization write all three fields, since
 * String and int both serialize.
 */
package com.solvitix.modal;

import java.io.Serializable;

public class BeauticianService implements Serializable {
    private String service_name;
    private int price;
    private String note;

    public BeauticianService() {
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
