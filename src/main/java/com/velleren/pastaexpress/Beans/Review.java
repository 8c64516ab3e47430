/*
 * Holds one review: the comment and client ids, the client name, the text, the rate and the dish
 * id. It can be written to and read from a Parcel. The constructor that takes a Parcel and
 * writeToParcel must handle the six fields in the same order, with rate as the only float.
 */
package com.velleren.pastaexpress.Beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A client's review of a dish. Parcelable, because it is passed to Add_Rate and Reviews.
 */
public class Review implements Parcelable {
    private String comment_id;
    private String client_id;
    private String client_name;
    private String comment;
    /**
     * A float, so fractional rates such as 3.5 are kept.
     */
    private float rate;
    private String sub_category_id;

    public Review() {
    }

    /**
     * Order must match writeToParcel exactly. Inserting a field on one side only would read the
     * rate from string data and shift the rest.
     */
    protected Review(Parcel in) {
        comment_id = in.readString();
        client_id = in.readString();
        client_name = in.readString();
        comment = in.readString();
        rate = in.readFloat();
        sub_category_id = in.readString();
    }

    /**
     * Android needs this public static CREATOR to rebuild a Review from a Parcel.
     */
    public static final Creator<Review> CREATOR = new Creator<Review>() {
        @Override
        public Review createFromParcel(Parcel in) {
            return new Review(in);
        }

        @Override
        public Review[] newArray(int size) {
            return new Review[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: nothing in the parcel needs special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comment_id);
        dest.writeString(client_id);
        dest.writeString(client_name);
        dest.writeString(comment);
        // writeFloat pairs with readFloat above; changing the type on one side only breaks
        // reading.
        dest.writeFloat(rate);
        dest.writeString(sub_category_id);
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getComment() {
        return comment;
    }

    public float getRate() {
        return rate;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }
}
