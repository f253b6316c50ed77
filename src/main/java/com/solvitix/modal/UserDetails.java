/*
 * Holds a user's profile as a mutable bean: name, email, password, age, date of birth, gender,
 * allergies, an image string and a referral code. It is created empty and then filled field by
 * field through setters; no field is checked here or derived from another.
 */
package com.solvitix.modal;

public class UserDetails {
    private String name;
    private String email;
    private String password;
    /**
     * Primitive int, so an unset age reads as 0 rather than null; it is stored apart from dob and
     * is not kept in step with it.
     */
    private int age;
    private String dob;
    private String gender;
    private String allergies;
    private String img;
    private String referral_code;

    public UserDetails() {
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getDOB() {
        return dob;
    }

    public void setDOB(String dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAllergies() {
        return allergies;
    }

    public void setAllergies(String allergies) {
        this.allergies = allergies;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getReferral_code() {
        return referral_code;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }
}
