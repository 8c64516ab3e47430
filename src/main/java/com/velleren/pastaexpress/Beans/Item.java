/*
 * Holds one ordered dish's sub-category name, with a getter only.
 */
package com.velleren.pastaexpress.Beans;

/**
 * A dish of an order (Order.product[].items[]).
 */
public class Item {
    private String subCategoryName;

    public String getSubCategoryName() {
        return subCategoryName;
    }
}
