/*
 * Creates the chat page through newInstance, which puts the order and client ids into a Bundle
 * under ORDER_ID and CLIENT_ID; onCreateView then inflates fragment_chat into the container.
 */
package com.velleren.pastaexpress.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velleren.pastaexpress.R;

/**
 * The chat of an order (deep link "Chat"). This code has no content for it, so it only shows
 * fragment_chat; the order and client ids are kept in its arguments.
 */
public class Chat extends Fragment {
    private static final String ORDER_ID = "order_id";
    private static final String CLIENT_ID = "client_id";

    public Chat() {
    }

    /**
     * Arguments set on a fragment survive its recreation, while constructor parameters do not, so
     * the ids go into a Bundle rather than into fields.
     */
    public static Chat newInstance(String orderId, String clientId) {
        Chat fragment = new Chat();
        Bundle args = new Bundle();
        args.putString(ORDER_ID, orderId);
        args.putString(CLIENT_ID, clientId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }
}
