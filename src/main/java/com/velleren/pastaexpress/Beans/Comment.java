/*
 * A write-only request bean with setters and no getters. Every value, the rate included, is a
 * String, so a rate of 4 is set as "4". A setter that is never called leaves its field null.
 */
package com.velleren.pastaexpress.Beans;

/**
 * JSON body of addServiceRate and rateDriver. rate "-1" means the user declined to rate.
 */
public class Comment {
    private String rate;
    private String client_id;
    private String lang;
    private String comment;
    private String order_id;

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
