/*
 * Holds one sub-type as an id and a display name, both null until set; only a no-argument
 * constructor exists, so values always come through the setters.
 */
package com.solvitix.modal;

public class SubType {
    private String sub_type_id;
    private String sub_type_name;

    public SubType() {
    }

    public String getSub_type_id() {
        return sub_type_id;
    }

    public void setSub_type_id(String sub_type_id) {
        this.sub_type_id = sub_type_id;
    }

    public String getSub_type_name() {
        return sub_type_name;
    }

    public void setSub_type_name(String sub_type_name) {
        this.sub_type_name = sub_type_name;
    }
}
