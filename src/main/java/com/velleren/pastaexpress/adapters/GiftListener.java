/*
 * Callback interface passing the clicked Datum to whoever implements onGiftClicked.
 */
package com.velleren.pastaexpress.adapters;

import com.velleren.pastaexpress.Beans.Datum;

public interface GiftListener {
    void onGiftClicked(Datum datum);

}
