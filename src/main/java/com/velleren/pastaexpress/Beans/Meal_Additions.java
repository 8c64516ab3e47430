/*
 * Holds the extras offered with a meal: a list of potatoes and a list of drinks inside one product
 * object. Drinks carry a price and a client-side selection flag; potatoes carry only an id and a
 * title.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * The potatoes and drinks a meal may come with.
 */
public class Meal_Additions {
    private int success;
    /**
     * A single object, not a list as in most answers here, so the two lists are read through
     * getProduct().
     */
    private Potato_Drinks product;

    public int getSuccess() {
        return success;
    }

    public Potato_Drinks getProduct() {
        return product;
    }

    public static class Potato_Drinks {
        private ArrayList<Potatos_Model> potatos;
        private ArrayList<Drinks_Model> drinks;

        public ArrayList<Potatos_Model> getPotatos() {
            return potatos;
        }

        public ArrayList<Drinks_Model> getDrinks() {
            return drinks;
        }
    }

    /**
     * Has no price and no check field, so potato choice is tracked outside this object.
     */
    public static class Potatos_Model {
        private String potato_id;
        private String title;

        public String getPotato_id() {
            return potato_id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * A drink. check is set on the client: 1 while the drink is selected.
     */
    public static class Drinks_Model {
        private String drink_id;
        private String title;
        /**
         * A String; parse it before adding it to a meal's price.
         */
        private String addition_price;
        private int check;

        public String getDrink_id() {
            return drink_id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddition_price() {
            return addition_price;
        }

        public int getCheck() {
            return check;
        }

        /**
         * The only setter in this file. It changes the shared object, so every list that holds
         * this drink sees the new value. Writing 0 clears the selection.
         */
        public void setCheck(int check) {
            this.check = check;
        }
    }
}
