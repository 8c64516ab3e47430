/*
 * Holds a success code, a message and the user list. Readers take product.get(0), so an empty list
 * must be checked first. This is a different class from LoginResponse, which keeps only success.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * Answer of edit_account: the updated user in product[0].
 */
public class Login_response {
    private int success;
    private String message;
    private ArrayList<User> product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<User> getProduct() {
        return product;
    }
}
