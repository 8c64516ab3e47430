/*
 * Sets the view's typeface from the saved app language when it is created. Every constructor runs
 * init right after super, so a view built in code and one inflated from XML both get the font.
 * Because init runs after super, its typeface replaces any font given in the XML attributes or
 * style.
 */
package com.velleren.pastaexpress;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

/**
 * AppCompatTextView in the app font: bein_black for Arabic, amaranth_bold otherwise.
 */
public class BoldTextView extends AppCompatTextView {

    public BoldTextView(Context context) {
        super(context);
        init(context);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // In the layout editor the view is drawn without the running app, so the preference lookup
        // is skipped and the default typeface shows there.
        if (isInEditMode()) {
            return;
        }
        // getLang() must not return null, or equals throws. Any value but "ar", for example "en",
        // picks amaranth_bold.
        int font = SharedPrefManager.getInstance(context).getLang().equals("ar") ? R.font.bein_black : R.font.amaranth_bold;
        setTypeface(ResourcesCompat.getFont(context, font));
    }
}
