/*
 * A read-only pair filled from the answer; success is 0 when the key is missing.
 */
package com.velleren.pastaexpress.Beans;

/**
 * Plain answer {success, message} of addServiceRate, rateDriver, reorder and emptyCart.
 */
public class Check {
    private int success;
    private String message;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
