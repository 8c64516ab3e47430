/*
 * Reuses Cart_Response2.CartModel2 for summary, so coupon totals are read with the same getters as
 * cart totals. code_status is an int and stays 0 if absent.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * Answer of checkCoupon. code_status 1 means the coupon applies; summary then carries the new
 * totals (read from its last entry).
 */
public class CopounResponse {
    private int code_status;
    private String code_message;
    private ArrayList<Cart_Response2.CartModel2> summary;

    public int getCode_status() {
        return code_status;
    }

    public String getCode_message() {
        return code_message;
    }

    public ArrayList<Cart_Response2.CartModel2> getSummary() {
        return summary;
    }
}
