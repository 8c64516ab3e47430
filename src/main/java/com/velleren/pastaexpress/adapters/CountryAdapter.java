/*
 * Spinner-style adapter that shows each Country as its flag image with its code beside it, both in
 * the closed view and in the drop-down list. The constructor reads the language saved under "lang"
 * in the private preferences file once and picks a font from it. Both row builders apply that same
 * font to the code. The two row methods build identical rows, so a change to one row's layout
 * usually needs the same change in the other.
 */
package com.velleren.pastaexpress.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.velleren.pastaexpress.Beans.Country;
import com.velleren.pastaexpress.R;

import java.util.List;

public class CountryAdapter extends ArrayAdapter<Country> {
    String lang;
    private static final String FILE = "prince.MY_FILE";
    Typeface typeface;

    public CountryAdapter(Context context, List<Country> countries) {

        super(context, 0, countries);
        SharedPreferences preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        // With no stored value the language is "ar", so bein_black is chosen; for any value other
        // than "en" or "ar", typeface stays null and setTypeface falls back to the default font.
        lang = preferences.getString("lang","ar");
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(context, R.font.amaranth_bold);
        }

        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(context, R.font.bein_black);
        }
    }

    @Override
    public View getView(int position_, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A new row is inflated on each call, and convertView is not used.
        View view = inflater.inflate(R.layout.cell_country_login, parent, false);


        ImageView flag = view.findViewById(R.id.img);
        // The flag is requested from Glide only when the Country has one; otherwise the ImageView
        // keeps whatever the layout gives it.
        if (getItem(position_).getFlag() != null) {
            Glide.with(getContext()).load(getItem(position_).getFlag()).into(flag);
        }
        TextView text = view.findViewById(R.id.txt);
        text.setText(getItem(position_).getCode());
        text.setTypeface(typeface);


        return view;
    }

    @Override
    public View getDropDownView(int position_, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.cell_country_login, parent, false);


        ImageView flag = view.findViewById(R.id.img);
        if (getItem(position_).getFlag() != null) {
            Glide.with(getContext()).load(getItem(position_).getFlag()).into(flag);
        }

        TextView text = view.findViewById(R.id.txt);
        text.setText(getItem(position_).getCode());
        text.setTypeface(typeface);





        return view;
    }

}
