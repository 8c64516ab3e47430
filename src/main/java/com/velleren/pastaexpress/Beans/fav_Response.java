/*
 * Holds only the success code and message of an answer.
 */
package com.velleren.pastaexpress.Beans;

/**
 * Plain answer {success, message} of addToFavo and deleteFromFavo.
 */
public class fav_Response {
    private int success;
    private String message;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
