/*
 * Holds a description string and a boolean status, which stays false until setStatus(true) is
 * called; both are read and written through plain accessors.
 */
package com.solvitix.modal;

public class PlatformList {
    private String description;
    private boolean status;

    public PlatformList() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
