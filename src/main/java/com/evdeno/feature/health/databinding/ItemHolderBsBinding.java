/*
 * Gives typed, direct access to the seven views of the item_holder_bs layout, whose root is a
 * LinearLayout. Both inflate overloads create the view tree from that layout and pass it to bind.
 * Code that already holds an inflated root calls bind itself. bind looks up each required child by
 * id in a fixed order and throws on the first one it cannot find, so a binding object exists only
 * when every field can be filled. All fields are final, so one binding stays tied to the single
 * tree it was built from.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

/**
 * Binding class for ItemHolderBsBinding.
 *
 */
public final class ItemHolderBsBinding implements ViewBinding {

    /**
     * Kept private and handed out through getRoot. The public fields below are descendants of this
     * view, not the root itself.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgHigh;

    @NonNull
    public final ImageView imgLow;

    @NonNull
    public final ImageView imgNormal;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    /**
     * Private, so bind is the single way in, and bind calls it only after all seven lookups
     * returned non-null views.
     */
    private ItemHolderBsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHigh, @NonNull ImageView imgLow, @NonNull ImageView imgNormal, @NonNull LinearLayout llBottom, @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.imgHigh = imgHigh;
        this.imgLow = imgLow;
        this.imgNormal = imgNormal;
        this.llBottom = llBottom;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHolderBsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and is left detached
        // for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHolderBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout's own root, which bind needs; with true
        // the inflater would return parent instead. A non-null parent still supplies matching
        // layout params.
        View root = inflater.inflate(R.layout.item_holder_bs, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHolderBsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Because ids are checked in this order, a layout missing several views reports only
            // the first of them, for example img_high before tv_value.
            id = R.id.img_high;
            ImageView imgHigh = ViewBindings.findChildViewById(rootView, id);
            if (imgHigh == null) {
                break missingId;
            }

            id = R.id.img_low;
            ImageView imgLow = ViewBindings.findChildViewById(rootView, id);
            if (imgLow == null) {
                break missingId;
            }

            id = R.id.img_normal;
            ImageView imgNormal = ViewBindings.findChildViewById(rootView, id);
            if (imgNormal == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast expects the bound root to be a LinearLayout. A root of another type throws
            // ClassCastException here even though every child was found.
            return new ItemHolderBsBinding((LinearLayout) rootView, imgHigh, imgLow, imgNormal,
                    llBottom, tvTip, tvTitle, tvValue);
        }
        // Only reached through a break, with id left at the lookup that failed. getResourceName
        // turns the integer into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
