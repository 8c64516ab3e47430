/*
 * Reports the outcome as success and message and returns the saved address as a list, so a caller
 * reads the address from product rather than from a single field.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * Answer of addAddress: the saved address in product.
 */
public class Address_Response {
    private int success;
    private String message;
    private ArrayList<Address> product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Address> getProduct() {
        return product;
    }
}
