/*
 * Holds a success code, a message and the list of Review objects, which can be passed on as they
 * are.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * Answer of getComments: the reviews of a dish.
 */
public class Review_Model {
    private int success;
    private String message;
    private ArrayList<Review> product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Review> getProduct() {
        return product;
    }
}
