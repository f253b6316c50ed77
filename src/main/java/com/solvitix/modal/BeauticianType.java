/*
 * Holds a type name and an image string with plain getters and setters; both stay null until set.
 */
package com.solvitix.modal;

public class BeauticianType {
    private String type_name;
    private String img;

    public BeauticianType() {
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
