/*
 * Holds a success code, a message and a list of Images. Answers that only report success or
 * failure leave product unused.
 */
package com.velleren.pastaexpress.Beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Photos of a dish (key is the image URL). Also the plain {success, message} answer of
 * check_order and delte_Comment.
 */
public class Sub_Cat_Images_Model {
    private int success;
    private String message;
    private ArrayList<Images> product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Images> getProduct() {
        return product;
    }

    /**
     * Serializable because Sub_Category.mImages holds these, and Sub_Category travels in a Bundle.
     */
    public static class Images implements Serializable {
        private String key;

        public String getKey() {
            return key;
        }
    }
}
