/*
 * Implemented by a screen and passed to its lists, which call back as the user picks branches,
 * offers, sizes, drinks, potatoes, additions and removable ingredients. Single choices come in set
 * and remove pairs (get_ID with remove_ID, get_drink with remove_drink, get_potato with
 * remove_potato). get_add and get_without report every toggle. Data_Manger calls
 * get_Meal_additiona with the server's meal options.
 */
package com.velleren.pastaexpress;

import com.velleren.pastaexpress.Beans.AdditionItem;
import com.velleren.pastaexpress.Beans.Branch_Model;
import com.velleren.pastaexpress.Beans.Meal_Additions;
import com.velleren.pastaexpress.Beans.Prices_Model;
import com.velleren.pastaexpress.Beans.Remove_Response;
import com.velleren.pastaexpress.Beans.Sub_Category;

/**
 * Choices reported by the dish, cart and branch lists to their screen. In get_add and
 * get_without the int is 1 when the item was checked, 0 when unchecked.
 */
public interface GET_DATA {
    void get_ID(Branch_Model.Branch branch);

    void remove_ID();

    void getOfferOption(Sub_Category sub_category);

    void getOption_Sandwich(Sub_Category.Summer_Meal_Model meal, int value);

    void getSize(Prices_Model.Price price);

    void get_drink(Meal_Additions.Drinks_Model drink);

    void remove_drink();

    void get_Meal_additiona(Meal_Additions.Potato_Drinks potato_drinks);

    void get_potato(Meal_Additions.Potatos_Model potato);

    void remove_potato();

    void get_without(Remove_Response.Removes remove, int value);

    void get_add(AdditionItem addition, int value);
}
