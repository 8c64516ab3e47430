/*
 * Has the same shape as Check but is a separate type, so neither can stand in for the other.
 */
package com.velleren.pastaexpress.Beans;

/**
 * Plain answer {success, message} of updateFollowDriver.
 */
public class Check_Model {
    private int success;
    private String message;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
