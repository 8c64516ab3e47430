/*
 * Each Contact keeps one text field, so any other keys in the answer are dropped during parsing.
 * Guard against an empty or null list before indexing it.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * Answer of get_Contact: product[0].instagram is the link of the Instagram button.
 */
public class Contact_Response {
    private int success;
    private ArrayList<Contact> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<Contact> getProduct() {
        return product;
    }

    public static class Contact {
        private String instagram;

        public String getInstagram() {
            return instagram;
        }
    }
}
