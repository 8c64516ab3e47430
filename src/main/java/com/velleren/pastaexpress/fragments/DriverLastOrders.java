/*
 * Reuses DriverCurrentOrders whole. Only the two hooks change: the server is asked for "last", and
 * flag is true.
 */
package com.velleren.pastaexpress.fragments;

/**
 * The signed-in driver's delivered orders: the same list as DriverCurrentOrders, opened with
 * "flag" true so DriverOrderDetails shows no confirm button.
 */
public class DriverLastOrders extends DriverCurrentOrders {

    @Override
    String type() {
        return "last";
    }

    @Override
    boolean flag() {
        return true;
    }
}
