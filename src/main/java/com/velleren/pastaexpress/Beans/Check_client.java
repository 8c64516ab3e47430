/*
 * Wraps a list whose first entry carries the exist flag, so a caller indexes product before
 * reading it; an empty or null list has no flag to read.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * Answer of check_client. product[0].exist 0 means the account no longer exists.
 */
public class Check_client {
    private int success;
    private ArrayList<Check_response> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<Check_response> getProduct() {
        return product;
    }

    public static class Check_response {
        private int exist;

        public int getExist() {
            return exist;
        }
    }
}
