/*
 * Binds the activity_equity_exchange layout, a ConstraintLayout with a title bar, an IconEditText
 * code input and three text views. inflate creates the tree and bind looks up each child by ID.
 * bind stops at the first missing view and throws a NullPointerException with its resource name;
 * otherwise the private constructor stores all five. Callers reach the widgets through public
 * final fields, and the binding holds no other state.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.func.barrage.view.IconEditText;
import com.evdeno.feature.device.R;

public final class ActivityEquityExchangeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as IconEditText, so the lookup's result is cast to that class; a different view type
     * under R.id.etCode fails in bind with ClassCastException.
     */
    @NonNull
    public final IconEditText etCode;

    @NonNull
    public final MyTitleBar myTitle;

    @NonNull
    public final AppCompatTextView tvExchange;

    @NonNull
    public final AppCompatTextView tvSetAppName;

    @NonNull
    public final AppCompatTextView tvSetFeedback;

    private ActivityEquityExchangeBinding(@NonNull ConstraintLayout rootView,
            @NonNull IconEditText etCode, @NonNull MyTitleBar myTitle,
            @NonNull AppCompatTextView tvExchange, @NonNull AppCompatTextView tvSetAppName,
            @NonNull AppCompatTextView tvSetFeedback) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.myTitle = myTitle;
        this.tvExchange = tvExchange;
        this.tvSetAppName = tvSetAppName;
        this.tvSetFeedback = tvSetFeedback;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEquityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEquityExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's LayoutParams. Attaching waits for the explicit
        // addView, so bind gets the layout root.
        View root = inflater.inflate(R.layout.activity_equity_exchange, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEquityExchangeBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order etCode, myTitle, tvExchange, tvSetAppName, tvSetFeedback decides which
        // ID is reported when several views are absent.
        missingId: {
            id = R.id.etCode;
            IconEditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.myTitle;
            MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
            if (myTitle == null) {
                break missingId;
            }

            id = R.id.tvExchange;
            AppCompatTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tvSetAppName;
            AppCompatTextView tvSetAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvSetAppName == null) {
                break missingId;
            }

            id = R.id.tvSetFeedback;
            AppCompatTextView tvSetFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvSetFeedback == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, after all
            // lookups have passed.
            return new ActivityEquityExchangeBinding((ConstraintLayout) rootView, etCode, myTitle,
                    tvExchange, tvSetAppName, tvSetFeedback);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
