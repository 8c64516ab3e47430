/*
 * Wraps the category list. Each entry is a Parent_Category, so it can be put in a Bundle as it is.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * Answer of getParentCategories.
 */
public class Parent_Category_Model {
    private int success;
    private ArrayList<Parent_Category> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<Parent_Category> getProduct() {
        return product;
    }
}
