/*
 * Counterpart of GET_DATA for offers, where two dishes are set up on one screen. Every method
 * carries type, so one adapter class can serve both dishes. getOfferOption also passes the row's
 * position.
 */
package com.velleren.pastaexpress;

import com.velleren.pastaexpress.Beans.AdditionItem;
import com.velleren.pastaexpress.Beans.Prices_Model;
import com.velleren.pastaexpress.Beans.Remove_Response;
import com.velleren.pastaexpress.Beans.Sub_Category;

/**
 * Choices reported by the buy-one-get-one lists. isSelected is 1 when checked, 0 when unchecked;
 * type tells which of the two dishes (1 or 2) the choice belongs to.
 */
public interface Get_Data_Offers {
    void getOfferOption(Sub_Category sub_category, int isSelected, int position, int type);

    void get_add(AdditionItem item, int isSelected, int type);

    void getSize(Prices_Model.Price price, int type);

    void get_without(Remove_Response.Removes removes, int isSelected, int type);
}
