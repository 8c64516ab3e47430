/*
 * One answer type serves both client and driver order lists. Each Current_order carries prices,
 * tracking state and nested lists for the address, the client and the items. Every nested class is
 * Serializable, because serializing a Current_order throws NotSerializableException if any object
 * it reaches is not; a new nested type must implement Serializable too. Only order_follow has a
 * setter, so a screen can change the tracking step on the object it holds.
 */
package com.velleren.pastaexpress.Beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Orders of a client (get_current_orders) or of a driver (getDriverOrders).
 */
public class Current_order_model {
    /**
     * An int, so it is 0 when the key is missing.
     */
    private int success;
    private ArrayList<Current_order> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<Current_order> getProduct() {
        return product;
    }

    /**
     * One order. deliver_id "1" delivery, "2" pickup; order_follow "1", "2", "3" are the tracking
     * steps. Serializable, because it is passed to DriverOrderDetails in a Bundle.
     */
    public static class Current_order implements Serializable {
        private String order_id;
        private String order_date;
        /**
         * The money fields are text and must be parsed before any arithmetic;
         * Double.parseDouble("5.000") gives 5.0, and it throws on null.
         */
        private String net_price;
        private String deliver_id;
        private String order_status;
        private String order_follow;
        private String total_price;
        private String vat_percentage;
        private String vat_added;
        private String charge_cost;
        private String discount_percentage;
        private String total_amount_after_disc;
        /**
         * client_address and client_data are lists, so read index 0 only after checking that the
         * list is neither null nor empty.
         */
        private ArrayList<ClientAddress> client_address;
        private ArrayList<ClientData> client_data;
        /**
         * Each entry is one dish with its own nested extras, removals and summer_meal lists.
         */
        private ArrayList<Order_item> items;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_date() {
            return order_date;
        }

        public String getNet_price() {
            return net_price;
        }

        public String getDeliver_id() {
            return deliver_id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_follow() {
            return order_follow;
        }

        /**
         * Changes only this object; updateFollowDriver is what sends the new step to the server.
         */
        public void setOrder_follow(String order_follow) {
            this.order_follow = order_follow;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getVat_percentage() {
            return vat_percentage;
        }

        public String getVat_added() {
            return vat_added;
        }

        public String getCharge_cost() {
            return charge_cost;
        }

        public String getDiscount_percentage() {
            return discount_percentage;
        }

        public String getTotal_amount_after_disc() {
            return total_amount_after_disc;
        }

        public ArrayList<ClientAddress> getClient_address() {
            return client_address;
        }

        public ArrayList<ClientData> getClient_data() {
            return client_data;
        }

        public ArrayList<Order_item> getItems() {
            return items;
        }
    }

    /**
     * Read-only name and phone as text, Serializable so they can be carried with the order.
     */
    public static class ClientData implements Serializable {
        private String clientName;
        private String clientPhone;

        public String getClientName() {
            return clientName;
        }

        public String getClientPhone() {
            return clientPhone;
        }
    }

    /**
     * One dish of an order. type "1" marks a meal (with potato and drink).
     */
    public static class Order_item implements Serializable {
        private String sub_category_name;
        private String sub_category_image;
        /**
         * Text, compared with "1"; drinks_name and potatos_name apply to that case.
         */
        private String type;
        private String price;
        /**
         * price and size_price are separate text values, both parsed before use.
         */
        private String size_price;
        private String quantity;
        private String drinks_name;
        private String potatos_name;
        /**
         * Each list may be empty or null; check it before iterating.
         */
        private ArrayList<Order_addition> addition;
        private ArrayList<Order_remove> remove;
        private ArrayList<Order_summer_meal> summer_meal;

        public String getSub_category_name() {
            return sub_category_name;
        }

        public String getSub_category_image() {
            return sub_category_image;
        }

        public String getType() {
            return type;
        }

        public String getPrice() {
            return price;
        }

        public String getSize_price() {
            return size_price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getDrinks_name() {
            return drinks_name;
        }

        public String getPotatos_name() {
            return potatos_name;
        }

        public ArrayList<Order_addition> getAddition() {
            return addition;
        }

        public ArrayList<Order_remove> getRemove() {
            return remove;
        }

        public ArrayList<Order_summer_meal> getSummer_meal() {
            return summer_meal;
        }
    }

    public static class Order_addition implements Serializable {
        private String addition_name;

        public String getAddition_name() {
            return addition_name;
        }
    }

    public static class Order_remove implements Serializable {
        private String remove_name;

        public String getRemove_name() {
            return remove_name;
        }
    }

    /**
     * Holds one name as text, Serializable like the other nested entries.
     */
    public static class Order_summer_meal implements Serializable {
        private String summer_meal_name;

        public String getSummer_meal_name() {
            return summer_meal_name;
        }
    }
}
