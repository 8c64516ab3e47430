/*
 * Holds a success code, a message and a list of dishes, which can be put in a Bundle since
 * Sub_Category is Serializable.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * A list of dishes (getOffer, getOffer2, search).
 */
public class Sub_Category_Model {
    private int success;
    private String message;
    private ArrayList<Sub_Category> product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Sub_Category> getProduct() {
        return product;
    }
}
