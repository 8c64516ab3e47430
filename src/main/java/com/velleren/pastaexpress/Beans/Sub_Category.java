/*
 * Holds one dish as the screens use it. It has its ids and names, images, favourite flag and
 * rating, the list of sizes with prices, offer and popup fields, and Holders for additions and
 * removals. Java serialization writes everything the object reaches, so every nested type must be
 * Serializable: Images, Price and Remove_Response.Holder are, and Additions_Model.Holder must stay
 * so. Only the favourite flag and check have setters; the rest is read-only once filled.
 */
package com.velleren.pastaexpress.Beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A dish. Serializable, because it is passed between fragments in a Bundle; so is everything it
 * holds. sub_category_fav is "0" or "1"; check is set on the client (1 = selected).
 */
public class Sub_Category implements Serializable {
    private String sub_category_id;
    private String sub_category_name;
    private String sub_category_desc;
    private String parent_category_id;
    private String parent_category_name;
    private String sub_category_image;
    private String sub_category_image_name;
    private String sub_category_logo;
    private ArrayList<Sub_Cat_Images_Model.Images> mImages;
    /**
     * A String, so compare it with "0" or "1" as text; setSub_category_fav changes it in place
     * after adding or removing a favourite.
     */
    private String sub_category_fav;
    /**
     * A String here, unlike the double in ItemDetailsResponse.ItemDetails, so parse it before
     * comparing or showing it as a number.
     */
    private String evaluate;
    /**
     * A dish can have several sizes, and each one carries its own price, offer price and selection
     * flag.
     */
    private ArrayList<Prices_Model.Price> sizes;
    private String quantity_type;
    private String type;
    private String offer_id;
    /**
     * An int kept only on the client; it defaults to 0, meaning not selected, until setCheck
     * changes it.
     */
    private int check;
    /**
     * Removing Serializable from this type would make passing the dish in a Bundle fail at
     * runtime.
     */
    private Additions_Model.Holder additions;
    private Remove_Response.Holder removes;
    private String popup_image;
    private String popup_type;

    public String getSub_category_id() {
        return sub_category_id;
    }

    public String getSub_category_name() {
        return sub_category_name;
    }

    public String getSub_category_desc() {
        return sub_category_desc;
    }

    public String getParent_category_id() {
        return parent_category_id;
    }

    public String getParent_category_name() {
        return parent_category_name;
    }

    public String getSub_category_image() {
        return sub_category_image;
    }

    public String getSub_category_image_name() {
        return sub_category_image_name;
    }

    public String getSub_category_logo() {
        return sub_category_logo;
    }

    public ArrayList<Sub_Cat_Images_Model.Images> getmImages() {
        return mImages;
    }

    public String getSub_category_fav() {
        return sub_category_fav;
    }

    public void setSub_category_fav(String sub_category_fav) {
        this.sub_category_fav = sub_category_fav;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public ArrayList<Prices_Model.Price> getSizes() {
        return sizes;
    }

    public String getQuantity_type() {
        return quantity_type;
    }

    public String getType() {
        return type;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public int getCheck() {
        return check;
    }

    /**
     * Changes this dish object in place, so every list holding the same instance sees the
     * selection.
     */
    public void setCheck(int check) {
        this.check = check;
    }

    public Additions_Model.Holder getAdditions() {
        return additions;
    }

    public Remove_Response.Holder getRemoves() {
        return removes;
    }

    public String getPopup_image() {
        return popup_image;
    }

    public String getPopup_type() {
        return popup_type;
    }

    /**
     * A summer-meal option. Only named as a type (GET_DATA.getOption_Sandwich).
     */
    public static class Summer_Meal_Model implements Serializable {
    }
}
