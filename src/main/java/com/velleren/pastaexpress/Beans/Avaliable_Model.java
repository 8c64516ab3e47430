/*
 * Because one class parses several endpoints, fields an endpoint does not send stay null or 0. A
 * caller must read only the fields its endpoint fills.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * Answer of aval (product[0]: accept_orders, discount_percentage) and of check_order_exist2/22
 * (not_exist "0" means the order may go on).
 */
public class Avaliable_Model {
    private int success;
    private String message;
    /**
     * Kept as a String, so the check is a text comparison with "0", not a numeric one.
     */
    private String not_exist;
    private ArrayList<Status> product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getNot_exist() {
        return not_exist;
    }

    public ArrayList<Status> getProduct() {
        return product;
    }

    /**
     * Both values are text; discount_percentage needs parsing before it can scale a price.
     */
    public static class Status {
        private String accept_orders;
        private String discount_percentage;

        public String getAccept_orders() {
            return accept_orders;
        }

        public String getDiscount_percentage() {
            return discount_percentage;
        }
    }
}
