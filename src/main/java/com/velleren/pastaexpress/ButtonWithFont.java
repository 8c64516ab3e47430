/*
 * Sets the button's typeface from the saved app language when it is created. All three
 * constructors end in init, so coded and inflated buttons are treated alike. Since init runs after
 * super, the chosen font replaces any font set in XML.
 */
package com.velleren.pastaexpress;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

/**
 * AppCompatButton in the app font: bein_black for Arabic, amaranth_regular otherwise.
 */
public class ButtonWithFont extends AppCompatButton {

    public ButtonWithFont(Context context) {
        super(context);
        init(context);
    }

    public ButtonWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ButtonWithFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Returns early in the layout editor, which draws the button outside the running app; the
        // default typeface is shown there.
        if (isInEditMode()) {
            return;
        }
        // The check is an exact, case-sensitive match on "ar". A null language throws here, and
        // "AR" or "en" both give amaranth_regular.
        int font = SharedPrefManager.getInstance(context).getLang().equals("ar") ? R.font.bein_black : R.font.amaranth_regular;
        setTypeface(ResourcesCompat.getFont(context, font));
    }
}
