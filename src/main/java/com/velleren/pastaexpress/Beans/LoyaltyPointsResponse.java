/*
 * Holds the loyalty-points answer: a success code and message, the client's point balance and the
 * status, and the cart figures worked out with points applied. These figures are the summary,
 * total, total after discount, discount percentage, VAT, VAT value and charge. There are getters
 * only, so one object describes exactly one answer.
 */
package com.velleren.pastaexpress.Beans;

/**
 * Answer of getPoints: the client's points, the threshold that offers using them, and the cart
 * totals when they are used. Note totalAmount has no "m", unlike the cart's mTotalAmount.
 */
public class LoyaltyPointsResponse {
    private int success;
    private String message;
    /**
     * Points and amounts arrive as Strings and must be parsed before comparing or adding.
     * mDiscountPercentage is the only numeric figure.
     */
    private String clientPoints;
    private String clientPointsShowPop;
    private String points_status;
    private String mSummary;
    private String totalAmount;
    private String mTotalAmountAfterDisc;
    private double mDiscountPercentage;
    private String mVat;
    private String mVatValue;
    private String charge;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getClientPoints() {
        return clientPoints;
    }

    public String getClientPointsShowPop() {
        return clientPointsShowPop;
    }

    public String getPoints_status() {
        return points_status;
    }

    public String getmSummary() {
        return mSummary;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getmTotalAmountAfterDisc() {
        return mTotalAmountAfterDisc;
    }

    public double getmDiscountPercentage() {
        return mDiscountPercentage;
    }

    public String getmVat() {
        return mVat;
    }

    public String getmVatValue() {
        return mVatValue;
    }

    public String getCharge() {
        return charge;
    }
}
