/*
 * Implemented by the dish screen and passed into every Data_Manger request. Each method receives
 * one request's result on the main thread, always as a list that may be empty but is never null.
 */
package com.velleren.pastaexpress;

import com.velleren.pastaexpress.Beans.Additions_Model;
import com.velleren.pastaexpress.Beans.Remove_Response;
import com.velleren.pastaexpress.Beans.Review;
import com.velleren.pastaexpress.Beans.Sub_Cat_Images_Model;

import java.util.ArrayList;

/**
 * Results of the dish screen's requests (Data_Manger). show "1" makes a section visible.
 */
public interface Get_Photos {
    void get_Photos(ArrayList<Sub_Cat_Images_Model.Images> images);

    void get_Comments(ArrayList<Review> reviews);

    void get_Additions(ArrayList<Additions_Model.Addition> additions, String show);

    void get_Removes(ArrayList<Remove_Response.Removes> removes, String show);
}
