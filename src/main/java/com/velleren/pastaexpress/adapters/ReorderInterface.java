/*
 * Three callbacks keyed by a string id: rate with a model, rate driver, open order.
 */
package com.velleren.pastaexpress.adapters;

import com.velleren.pastaexpress.Beans.Order;

public interface ReorderInterface {
    void onRateClicked(String id, Order model);
    void onRateDriverClicked(String id);
    void onOrderClicked(String id);
}
