/*
 * Carries an email address and a type set by the constructor, plus a message that is read through
 * a getter but left unset by the constructor.
 */
package com.solvitix;

public class EmailRetrofitModelClass {
    private String email;
    private String type;
    private String message;

    public EmailRetrofitModelClass(String email, String type) {
        this.email = email;
        this.type = type;
    }

    public String getEmail() {
        return email;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
