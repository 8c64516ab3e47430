/*
 * Holds the client's earlier orders as a success code, a message and a list of last entries. Each
 * entry carries an order id, a summary and the ordered items.
 */
package com.velleren.pastaexpress.Beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Past orders (also the answer of re_Order). A last is Serializable, because Confirm_Order gets
 * it in a Bundle to reorder it.
 */
public class Last_order_pojo {
    private int success;
    private String message;
    private ArrayList<last> product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<last> getProduct() {
        return product;
    }

    /**
     * Java serialization needs every field to be Serializable too. Strings and ArrayList are, so
     * Current_order_model.Order_item must stay Serializable, or putting a last into a Bundle fails
     * at runtime.
     */
    public static class last implements Serializable {
        private String order_id;
        private String summary;
        private ArrayList<Current_order_model.Order_item> items;

        public String getOrder_id() {
            return order_id;
        }

        public String getSummary() {
            return summary;
        }

        public ArrayList<Current_order_model.Order_item> getItems() {
            return items;
        }
    }
}
