/*
 * Holds a menu category and its dish list, and can be written to and read from a Parcel. The
 * constructor that takes a Parcel and writeToParcel must handle the fields in one shared order.
 * The list goes through Java serialization inside the Parcel, so each Sub_Category must be
 * Serializable.
 */
package com.velleren.pastaexpress.Beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A menu category with its dishes. Parcelable, because the category list is passed in a Bundle.
 */
public class Parent_Category implements Parcelable {
    private String parent_category_id;
    private String parent_category_name;
    private String parent_category_image;
    private ArrayList<Sub_Category> sub_categories;

    /**
     * Leaves every field null until it is filled.
     */
    public Parent_Category() {
    }

    /**
     * readSerializable returns Serializable, so the cast to ArrayList<Sub_Category> can't be
     * checked; this hides the warning.
     */
    @SuppressWarnings("unchecked")
    protected Parent_Category(Parcel in) {
        // Reads in the exact order writeToParcel writes: id, name, image, then the list. Changing
        // one side without the other shifts every field.
        parent_category_id = in.readString();
        parent_category_name = in.readString();
        parent_category_image = in.readString();
        sub_categories = (ArrayList<Sub_Category>) in.readSerializable();
    }

    /**
     * Android needs this public static CREATOR to rebuild the object from a Parcel; newArray sizes
     * arrays for lists of them.
     */
    public static final Creator<Parent_Category> CREATOR = new Creator<Parent_Category>() {
        @Override
        public Parent_Category createFromParcel(Parcel in) {
            return new Parent_Category(in);
        }

        @Override
        public Parent_Category[] newArray(int size) {
            return new Parent_Category[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(parent_category_id);
        dest.writeString(parent_category_name);
        dest.writeString(parent_category_image);
        dest.writeSerializable(sub_categories);
    }

    public String getParent_category_id() {
        return parent_category_id;
    }

    public String getParent_category_name() {
        return parent_category_name;
    }

    public String getParent_category_image() {
        return parent_category_image;
    }

    public ArrayList<Sub_Category> getSub_categories() {
        return sub_categories;
    }
}
