/*
 * Describes one promo code: the code itself, a fixed amount and a percentage, start, end and
 * creation dates, and a usage limit with a count of uses. Every field is a String, including the
 * amounts and counts, so comparisons or arithmetic need parsing by the caller. The class does no
 * checking of its own.
 */
package com.solvitix.modal;

public class DiscountCode {
    String date;
    String discount_amount;
    String end_date;
    String fix_and_perticular;
    /**
     * These package-private fields can also be set directly from within com.solvitix.modal,
     * skipping the setters.
     */
    String number_of_usage;
    String percentage;
    String promo_code;
    String start_date;
    /**
     * number_of_used is not among the full constructor's parameters, so it stays null after that
     * constructor until setNumber_of_used is called.
     */
    String number_of_used;
    /**
     * Leaves all nine fields null, for creating an instance before filling it through the setters.
     */
    public DiscountCode() {
    }

    public DiscountCode(String date, String discount_amount, String end_date, String fix_and_perticular,
                        String number_of_usage, String percentage, String promo_code, String start_date) {
        this.date = date;
        this.discount_amount = discount_amount;
        this.end_date = end_date;
        this.fix_and_perticular = fix_and_perticular;
        this.number_of_usage = number_of_usage;
        this.percentage = percentage;
        this.promo_code = promo_code;
        this.start_date = start_date;
    }

    public String getNumber_of_used() {
        return number_of_used;
    }

    public void setNumber_of_used(String number_of_used) {
        this.number_of_used = number_of_used;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getFix_and_perticular() {
        return fix_and_perticular;
    }

    public void setFix_and_perticular(String fix_and_perticular) {
        this.fix_and_perticular = fix_and_perticular;
    }

    public String getNumber_of_usage() {
        return number_of_usage;
    }

    public void setNumber_of_usage(String number_of_usage) {
        this.number_of_usage = number_of_usage;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }
}
