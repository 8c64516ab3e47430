/*
 * Binds branches to branch_item rows and keeps one choice as a position index that every holder
 * reads and writes. The tap listener built in each holder changes that index, tells the GET_DATA
 * receiver, and asks RecyclerView to rebind the old and the new row. onBindViewHolder then redraws
 * each row's check image from the index. The font is picked once in the constructor from the saved
 * language and applied when each holder is created.
 */
package com.velleren.pastaexpress.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.pastaexpress.Beans.Branch_Model;
import com.velleren.pastaexpress.GET_DATA;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Lists branches (picture, name, address, phone, distance) for the branch popups of MainActivity
 * and MyCart. One branch at a time is chosen: tapping a row or its order button chooses it and
 * reports it through get_ID; tapping the chosen branch again clears the choice through remove_ID.
 * icon4 marks the chosen branch.
 */
public class Branches_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private ArrayList<Branch_Model.Branch> branches;
    /**
     * Receiver of the choice: get_ID gets the tapped branch, and remove_ID is called when the
     * chosen branch is tapped again.
     */
    GET_DATA data;
    String lang;
    /**
     * Stays null for any saved language other than "en" or "ar", and the holders then pass that
     * null to setTypeface.
     */
    Typeface typeface;
    // Position of the chosen branch, -1 when none is chosen.
    int selected = -1;

    public Branches_Adapter(Context context, ArrayList<Branch_Model.Branch> branches, GET_DATA data) {
        this.mContext = context;
        this.branches = branches;
        this.data = data;

        // The language is read once, so this adapter keeps the font it chose at construction.
        lang = SharedPrefManager.getInstance(mContext).getLang();
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(context, R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(context, R.font.bein_black);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.branch_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Branch_Model.Branch branch = branches.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.name.setText(branch.getName());
        myViewHolder.address.setText(branch.getAddress());
        myViewHolder.phone.setText(branch.getPhone());
        myViewHolder.distance.setText(branch.getDistance());
        // A picture is requested only for a non-null, non-empty address, and mainicon is shown if
        // the load fails.
        if (branch.getImage() != null && branch.getImage().length() > 0) {
            Glide.with(mContext).load(branch.getImage()).error(R.drawable.mainicon).into(myViewHolder.image);
        }
        // The check image is drawn only here, so a change to selected shows on screen only after
        // the row is rebound through notifyItemChanged.
        myViewHolder.check.setImageResource(position == selected ? R.drawable.selected : R.drawable.unselected);
    }

    @Override
    public int getItemCount() {
        return branches.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, address, phone, distance;
        CircleImageView image;
        ImageView check;
        Button order;

        public MyViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.name);
            address = v.findViewById(R.id.address);
            phone = v.findViewById(R.id.phone);
            distance = v.findViewById(R.id.distance);
            image = v.findViewById(R.id.image);
            check = v.findViewById(R.id.icon4);
            order = v.findViewById(R.id.order);
            name.setTypeface(typeface);
            address.setTypeface(typeface);
            phone.setTypeface(typeface);
            distance.setTypeface(typeface);
            order.setTypeface(typeface);

            View.OnClickListener choose = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position as currently laid out; it indexes both selected and branches.
                    int position = getLayoutPosition();
                    int previous = selected;
                    // Example: with row 2 chosen, tapping row 2 sets selected to -1, calls
                    // remove_ID and rebinds row 2 as unselected. Tapping row 5 instead sets
                    // selected to 5, reports branch 5 and rebinds rows 2 and 5.
                    if (previous == position) {
                        selected = -1;
                        data.remove_ID();
                    } else {
                        selected = position;
                        data.get_ID(branches.get(position));
                        // -1 means nothing was chosen before, so there is no old row to redraw.
                        if (previous != -1) {
                            notifyItemChanged(previous);
                        }
                    }
                    // The tapped row is rebound in both cases, so its check image follows the new
                    // value of selected.
                    notifyItemChanged(position);
                }
            };
            // The row and its order button share one listener, so both choose or clear the branch
            // in the same way.
            v.setOnClickListener(choose);
            order.setOnClickListener(choose);
        }
    }
}
