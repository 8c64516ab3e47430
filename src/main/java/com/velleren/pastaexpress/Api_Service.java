/*
 * Declares the Retrofit endpoints the app calls on its server. Each method returns a Call that
 * does nothing until the caller executes or enqueues it, and a Call runs only once, so a retry
 * needs clone(). Form methods send every argument as text under the key named in its @Field, and
 * Retrofit leaves out a field whose value is null instead of sending it empty. The typed answer
 * bean is built from the server's JSON. Several endpoints share one answer bean, such as
 * Cart_Response2 for reading, adding, changing and deleting cart lines, so changing a bean's
 * fields affects every endpoint that returns it.
 */
package com.velleren.pastaexpress;

import com.velleren.pastaexpress.Beans.AdMobResponse;
import com.velleren.pastaexpress.Beans.Additions_Model;
import com.velleren.pastaexpress.Beans.Address_Response;
import com.velleren.pastaexpress.Beans.Avaliable_Model;
import com.velleren.pastaexpress.Beans.Branch_Model;
import com.velleren.pastaexpress.Beans.CartResponse;
import com.velleren.pastaexpress.Beans.Cart_Response2;
import com.velleren.pastaexpress.Beans.Check;
import com.velleren.pastaexpress.Beans.Check_Model;
import com.velleren.pastaexpress.Beans.Check_client;
import com.velleren.pastaexpress.Beans.Comment;
import com.velleren.pastaexpress.Beans.Contact_Response;
import com.velleren.pastaexpress.Beans.CopounResponse;
import com.velleren.pastaexpress.Beans.Current_order_model;
import com.velleren.pastaexpress.Beans.Delivery_Response;
import com.velleren.pastaexpress.Beans.ItemDetailsResponse;
import com.velleren.pastaexpress.Beans.Last_order_pojo;
import com.velleren.pastaexpress.Beans.LoginResponse;
import com.velleren.pastaexpress.Beans.Login_response;
import com.velleren.pastaexpress.Beans.LoyaltyPointsResponse;
import com.velleren.pastaexpress.Beans.MainPage;
import com.velleren.pastaexpress.Beans.Meal_Additions;
import com.velleren.pastaexpress.Beans.Order;
import com.velleren.pastaexpress.Beans.Order_respose;
import com.velleren.pastaexpress.Beans.Parent_Category_Model;
import com.velleren.pastaexpress.Beans.PaymentResponse;
import com.velleren.pastaexpress.Beans.Region_Model;
import com.velleren.pastaexpress.Beans.Remove_Response;
import com.velleren.pastaexpress.Beans.Review_Model;
import com.velleren.pastaexpress.Beans.Sub_Cat_Images_Model;
import com.velleren.pastaexpress.Beans.Sub_Category_Model;
import com.velleren.pastaexpress.Beans.User;
import com.velleren.pastaexpress.Beans.fav_Response;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The app's server API. Every call is a POST to the method's name; plain values go as form
 * fields, beans as JSON bodies.
 */
public interface Api_Service {

    /**
     * Sends the client id with the language and section. All three values go as text, so a caller
     * converts numeric ids to String first.
     */
    @FormUrlEncoded
    @POST("getMainPage")
    Call<MainPage> getMainPage(@Field("lang") String lang, @Field("section_id") String section_id,
                               @Field("client_id") String client_id);

    /**
     * Depends only on language and section; no client id is sent.
     */
    @FormUrlEncoded
    @POST("getParentCategories")
    Call<Parent_Category_Model> getParentCategories(@Field("lang") String lang, @Field("section_id") String section_id);

    /**
     * User is serialized whole as the body, so a field added to User is also sent here and by
     * edit_account, which uses the same bean.
     */
    @POST("send_Token")
    Call<LoginResponse> send_Token(@Body User user);

    /**
     * Returns the same Branch_Model as get_Branches. Latitude and longitude go as text, so the
     * caller decides how the coordinates are formatted.
     */
    @FormUrlEncoded
    @POST("selectBranches")
    Call<Branch_Model> selectBranches(@Field("lang") String lang, @Field("section_id") String section_id,
                                      @Field("latitude") String latitude, @Field("longitude") String longitude);

    /**
     * Uses the same keys as selectBranches, but the Java parameters start with section_id and then
     * lang. Both are String, so swapping the two arguments at a call site compiles and sends each
     * value under the wrong key.
     */
    @FormUrlEncoded
    @POST("get_Branches")
    Call<Branch_Model> get_Branches(@Field("section_id") String section_id, @Field("lang") String lang,
                                    @Field("latitude") String latitude, @Field("longitude") String longitude);

    /**
     * addServiceRate and rateDriver share the Comment body and the Check answer, so the same
     * setters fill both requests.
     */
    @POST("addServiceRate")
    Call<Check> addServiceRate(@Body Comment comment);

    /**
     * Same body and answer type as addServiceRate; only the path differs.
     */
    @POST("rateDriver")
    Call<Check> rateDriver(@Body Comment comment);

    /**
     * Sends the address and delivery ids with every cart read; a null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("getCart")
    Call<Cart_Response2> getCart(@Field("client_id") String client_id, @Field("lang") String lang,
                                 @Field("address_id") String address_id, @Field("section_id") String section_id,
                                 @Field("deliver_id") String deliver_id);

    /**
     * Only the language is sent; the answer holds a single int flag.
     */
    @FormUrlEncoded
    @POST("checkGoogleAds")
    Call<AdMobResponse> checkGoogleAds(@Field("lang") String lang);

    /**
     * No client data is sent, so the answer depends only on section and language.
     */
    @FormUrlEncoded
    @POST("get_Contact")
    Call<Contact_Response> get_Contact(@Field("lang") String lang, @Field("section_id") String section_id);

    /**
     * Sends an Order bean and gets a plain Check. re_Order instead sends Order_respose.Order_model
     * and returns Last_order_pojo; the two method names differ only in underscore and case.
     */
    @POST("reorder")
    Call<Check> reorder(@Body Order order);

    /**
     * The add form carries section_id but the matching deleteFromFavo form does not; both answer
     * with fav_Response.
     */
    @FormUrlEncoded
    @POST("addToFavo")
    Call<fav_Response> addToFavo(@Field("client_id") String client_id, @Field("sub_category_id") String sub_category_id,
                                 @Field("lang") String lang, @Field("section_id") String section_id);

    @FormUrlEncoded
    @POST("deleteFromFavo")
    Call<fav_Response> deleteFromFavo(@Field("client_id") String client_id, @Field("sub_category_id") String sub_category_id,
                                      @Field("lang") String lang);

    /**
     * Sends only the client id; the answer's exist flag sits in the first list entry.
     */
    @FormUrlEncoded
    @POST("check_client")
    Call<Check_client> check_client(@Field("client_id") String client_id);

    /**
     * The cart line goes as one JSON body built through CartModel's setters. The answer is the
     * updated cart as Cart_Response2, the same type getCart returns.
     */
    @POST("addTOCart")
    Call<Cart_Response2> addTOCart(@Body CartResponse.CartModel cartModel);

    /**
     * Deleting a comment answers with Sub_Cat_Images_Model, the type getPhotos returns, not with
     * Check.
     */
    @FormUrlEncoded
    @POST("delte_Comment")
    Call<Sub_Cat_Images_Model> delte_Comment(@Field("comment_id") String comment_id, @Field("lang") String lang,
                                             @Field("client_id") String client_id);

    /**
     * Sends the client id along with the dish id, so the answer is requested per client.
     */
    @FormUrlEncoded
    @POST("getProductDetails")
    Call<ItemDetailsResponse> getProductDetails(@Field("client_id") String client_id, @Field("lang") String lang,
                                                @Field("section_id") String section_id,
                                                @Field("sub_category_id") String sub_category_id);

    /**
     * Checks the coupon together with the address, loyalty value and section. The recalculated
     * totals come back in CopounResponse.summary as CartModel2 entries.
     */
    @FormUrlEncoded
    @POST("checkCoupon")
    Call<CopounResponse> checkCoupon(@Field("lang") String lang, @Field("client_id") String client_id,
                                     @Field("address_id") String address_id, @Field("loyalty") String loyalty,
                                     @Field("section_id") String section_id, @Field("coupon_code") String coupon_code);

    /**
     * Sends cart, branch and address ids together. The answer is parsed as Sub_Cat_Images_Model.
     */
    @FormUrlEncoded
    @POST("check_order")
    Call<Sub_Cat_Images_Model> check_order(@Field("client_id") String client_id, @Field("address_id") String address_id,
                                           @Field("branch_id") String branch_id, @Field("cart_id") String cart_id,
                                           @Field("lang") String lang, @Field("section_id") String section_id);

    /**
     * Sends the same Order_model type as the body-based confirm_order2 overload, but returns
     * Last_order_pojo.
     */
    @POST("re_Order")
    Call<Last_order_pojo> re_Order(@Body Order_respose.Order_model order_model);

    /**
     * Only the section id is sent; the answer fills Avaliable_Model.product.
     */
    @FormUrlEncoded
    @POST("aval")
    Call<Avaliable_Model> aval(@Field("section_id") String section_id);

    /**
     * Sends branch_id where check_order_exist22 sends address_id in the same position; the other
     * keys and the answer type are the same.
     */
    @FormUrlEncoded
    @POST("check_order_exist2")
    Call<Avaliable_Model> check_order_exist2(@Field("cart_id") String cart_id, @Field("lang") String lang,
                                             @Field("branch_id") String branch_id, @Field("client_id") String client_id,
                                             @Field("section_id") String section_id);

    /**
     * Address-based counterpart of check_order_exist2; not_exist in the answer is compared as
     * text.
     */
    @FormUrlEncoded
    @POST("check_order_exist22")
    Call<Avaliable_Model> check_order_exist22(@Field("cart_id") String cart_id, @Field("lang") String lang,
                                              @Field("address_id") String address_id, @Field("client_id") String client_id,
                                              @Field("section_id") String section_id);

    /** Cash or bank-transfer order; the transfer receipt image is the optional "image" part. */
    @Multipart
    @POST("confirm_order2")
    Call<Order_respose> confirm_order2(@Part("cart_id") String cart_id, @Part("client_id") String client_id,
                                       @Part("payment") String payment, @Part("address_id") String address_id,
                                       @Part("deliver_id") String deliver_id, @Part("branch_id") String branch_id,
                                       @Part("lang") String lang, @Part("device_type") String device_type,
                                       @Part("mobile_version") String mobile_version,
                                       @Part("coupon_code") String coupon_code, @Part MultipartBody.Part image,
                                       @Part("use_points") String use_points, @Part("is_paid") String is_paid,
                                       @Part("section_id") String section_id);

    /** Online (debit or credit) order. */
    @POST("confirm_order_online")
    Call<Order_respose> confirm_order2(@Body Order_respose.Order_model order_model);

    /**
     * Depends only on language and section.
     */
    @FormUrlEncoded
    @POST("getPaymentMethod")
    Call<PaymentResponse> getPaymentMethod(@Field("lang") String lang, @Field("section_id") String section_id);

    /**
     * Sends use_points with the address and coupon code, so the points answer reflects the coupon
     * as well.
     */
    @FormUrlEncoded
    @POST("getPoints")
    Call<LoyaltyPointsResponse> getPoints(@Field("client_id") String client_id, @Field("lang") String lang,
                                          @Field("use_points") String use_points, @Field("address_id") String address_id,
                                          @Field("coupon_code") String coupon_code, @Field("section_id") String section_id);

    /**
     * Returns the same Current_order_model as getDriverOrders, so one parsing path serves both
     * lists.
     */
    @FormUrlEncoded
    @POST("get_current_orders")
    Call<Current_order_model> get_current_orders(@Field("client_id") String client_id, @Field("lang") String lang,
                                                 @Field("section_id") String section_id);

    /**
     * order_follow goes as text. Current_order.setOrder_follow lets a caller mirror the new step
     * on the order object it holds.
     */
    @FormUrlEncoded
    @POST("updateFollowDriver")
    Call<Check_Model> updateFollowDriver(@Field("driver_id") String driver_id, @Field("lang") String lang,
                                         @Field("order_id") String order_id, @Field("order_follow") String order_follow);

    /**
     * Uses the same User body as send_Token but returns Login_response, a different type from
     * LoginResponse.
     */
    @POST("edit_account")
    Call<Login_response> edit_account(@Body User user);

    /**
     * Answers with a plain Check; the emptied cart itself is not returned.
     */
    @FormUrlEncoded
    @POST("emptyCart")
    Call<Check> emptyCart(@Field("client_id") String client_id, @Field("lang") String lang,
                          @Field("section_id") String section_id);

    /**
     * Sends the client id with language and section.
     */
    @FormUrlEncoded
    @POST("get_Delivery")
    Call<Delivery_Response> get_Delivery(@Field("lang") String lang, @Field("client_id") String client_id,
                                         @Field("section_id") String section_id);

    /**
     * getOffer and getOffer2 take the same fields and return the same type; only the path tells
     * them apart.
     */
    @FormUrlEncoded
    @POST("getOffer")
    Call<Sub_Category_Model> getOffer(@Field("client_id") String client_id, @Field("lang") String lang,
                                      @Field("section_id") String section_id, @Field("cat_id") String cat_id);

    @FormUrlEncoded
    @POST("getOffer2")
    Call<Sub_Category_Model> getOffer2(@Field("client_id") String client_id, @Field("lang") String lang,
                                       @Field("section_id") String section_id, @Field("cat_id") String cat_id);

    // Dish screen (Data_Manger, Add_Rate)

    @FormUrlEncoded
    @POST("getPhotos")
    Call<Sub_Cat_Images_Model> getPhotos(@Field("sub_category_id") String sub_category_id, @Field("lang") String lang);

    /**
     * Includes client_id, unlike getPhotos, which sends only the dish id and language.
     */
    @FormUrlEncoded
    @POST("getComments")
    Call<Review_Model> getComments(@Field("sub_category_id") String sub_category_id, @Field("lang") String lang,
                                   @Field("client_id") String client_id);

    /**
     * getAdditions and getRemoves take the same four fields in the same order and differ in path
     * and answer type.
     */
    @FormUrlEncoded
    @POST("getAdditions")
    Call<Additions_Model> getAdditions(@Field("parent_category_id") String parent_category_id,
                                       @Field("sub_category_id") String sub_category_id,
                                       @Field("lang") String lang, @Field("section_id") String section_id);

    @FormUrlEncoded
    @POST("getRemoves")
    Call<Remove_Response> getRemoves(@Field("parent_category_id") String parent_category_id,
                                     @Field("sub_category_id") String sub_category_id,
                                     @Field("lang") String lang, @Field("section_id") String section_id);

    /**
     * Depends only on language and section; no dish is named.
     */
    @FormUrlEncoded
    @POST("getMealAdditions")
    Call<Meal_Additions> getMealAdditions(@Field("lang") String lang, @Field("section_id") String section_id);

    /**
     * addComment identifies the dish by sub_category_id, while editComment identifies the comment
     * by comment_id. The rate goes as text in both.
     */
    @FormUrlEncoded
    @POST("addComment")
    Call<Check> addComment(@Field("client_id") String client_id, @Field("sub_category_id") String sub_category_id,
                           @Field("rate") String rate, @Field("comment") String comment, @Field("lang") String lang);

    /**
     * Uses the same keys as addComment except comment_id in place of sub_category_id.
     */
    @FormUrlEncoded
    @POST("editComment")
    Call<Check> editComment(@Field("comment_id") String comment_id, @Field("client_id") String client_id,
                            @Field("rate") String rate, @Field("comment") String comment, @Field("lang") String lang);

    // Search

    @FormUrlEncoded
    @POST("search")
    Call<Sub_Category_Model> search(@Field("name") String name, @Field("client_id") String client_id,
                                    @Field("lang") String lang, @Field("section_id") String section_id);

    // Cart lines and addresses (Cart_Adapter, AddressDialog)

    @FormUrlEncoded
    @POST("updateCart")
    Call<Cart_Response2> updateCart(@Field("id") String id, @Field("client_id") String client_id,
                                    @Field("quantity") String quantity, @Field("lang") String lang,
                                    @Field("section_id") String section_id);

    /**
     * id is the cart line's id (CartModel2.getId), not cart_id; updateCart takes the same id.
     */
    @FormUrlEncoded
    @POST("deleteCartItem")
    Call<Cart_Response2> deleteCartItem(@Field("id") String id, @Field("client_id") String client_id,
                                        @Field("lang") String lang, @Field("section_id") String section_id);

    /**
     * Depends only on language and section.
     */
    @FormUrlEncoded
    @POST("getRegions")
    Call<Region_Model> getRegions(@Field("lang") String lang, @Field("section_id") String section_id);

    /**
     * Ten fields go as text; any optional part passed as null is left out of the form. The saved
     * address comes back in Address_Response.product.
     */
    @FormUrlEncoded
    @POST("addAddress")
    Call<Address_Response> addAddress(@Field("client_id") String client_id, @Field("region_id") String region_id,
                                      @Field("block") String block, @Field("road") String road,
                                      @Field("building") String building, @Field("flat") String flat,
                                      @Field("postal_code") String postal_code,
                                      @Field("additional_code") String additional_code,
                                      @Field("note") String note, @Field("lang") String lang);

    // Driver

    @FormUrlEncoded
    @POST("getDriverOrders")
    Call<Current_order_model> getDriverOrders(@Field("driver_id") String driver_id, @Field("lang") String lang,
                                              @Field("type") String type);
}
