/*
 * Holds everything the home screen needs in one answer. It has the popup dishes, the id and full
 * data of an order still waiting for a rating, the category tree, the offer dishes, the free-item
 * banner with its category id, and the slider images. The popup and offer lists reuse
 * Sub_Category, so their entries can be passed on in a Bundle like any dish.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * The home page: popup dish, unrated order, categories, offers, free-item banner and slider.
 */
public class MainPage {
    /**
     * Only the int fields, success and free_item, are numeric; the ids and image fields are
     * Strings.
     */
    private int success;
    private ArrayList<Sub_Category> mpopUp;
    private String order_id_not_rated;
    /**
     * The full order matching order_id_not_rated. Its dishes are read through
     * getProduct().get(0).getItems(), so an empty product list must be checked first.
     */
    private Order order_id_not_rated_data;
    private ArrayList<Parent_Category> parentCategories;
    private ArrayList<Sub_Category> mOffers;
    /**
     * An int, while free_parent_category_id beside it is a String, so the two are compared in
     * different ways.
     */
    private int free_item;
    private String free_item_image;
    private String free_parent_category_id;
    private ArrayList<SliderImage> slider;

    public int getSuccess() {
        return success;
    }

    public ArrayList<Sub_Category> getMpopUp() {
        return mpopUp;
    }

    public String getOrder_id_not_rated() {
        return order_id_not_rated;
    }

    public Order getOrder_id_not_rated_data() {
        return order_id_not_rated_data;
    }

    public ArrayList<Parent_Category> getParentCategories() {
        return parentCategories;
    }

    public ArrayList<Sub_Category> getmOffers() {
        return mOffers;
    }

    public int getFree_item() {
        return free_item;
    }

    public String getFree_item_image() {
        return free_item_image;
    }

    public String getFree_parent_category_id() {
        return free_parent_category_id;
    }

    public ArrayList<SliderImage> getSlider() {
        return slider;
    }

    public static class SliderImage {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
