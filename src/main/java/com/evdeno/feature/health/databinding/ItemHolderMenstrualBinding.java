/*
 * Binds the item_holder_menstrual layout under a LinearLayout root. It uses the same six ids and
 * view types as ItemHolderCheckInBinding: a RecyclerView, an AppCompatTextView title, three
 * TextViews and a LinearLayout. inflate builds the tree and calls bind, which looks each id up in
 * order and throws naming the first one missing. The private constructor runs only when all six
 * were found, so every public field is non-null for the life of the binding.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

/**
 * Binding class for ItemHolderMenstrualBinding.
 *
 */
public final class ItemHolderMenstrualBinding implements ViewBinding {

    /**
     * Returned by getRoot. The children in the public fields all lie inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView menstrualView;

    @NonNull
    public final TextView tvPre;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvValue;

    /**
     * Only bind calls this, and only after its six null checks pass.
     */
    private ItemHolderMenstrualBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom, @NonNull RecyclerView menstrualView, @NonNull TextView tvPre, @NonNull TextView tvTip, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.menstrualView = menstrualView;
        this.tvPre = tvPre;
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
    public static ItemHolderMenstrualBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHolderMenstrualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent. The attach
        // decision stays with the code below, while parent still supplies matching layout params.
        View root = inflater.inflate(R.layout.item_holder_menstrual, parent, false);
        // parent must be non-null when attachToParent is true, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHolderMenstrualBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in the order ll_bottom, menstrual_view, tv_pre, tv_tip, tv_title,
            // tv_value. The first null result decides the error message.
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.menstrual_view;
            // Must resolve to a RecyclerView. A view of another class under menstrual_view throws
            // ClassCastException here.
            RecyclerView menstrualView = ViewBindings.findChildViewById(rootView, id);
            if (menstrualView == null) {
                break missingId;
            }

            id = R.id.tv_pre;
            TextView tvPre = ViewBindings.findChildViewById(rootView, id);
            if (tvPre == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ItemHolderMenstrualBinding((LinearLayout) rootView, llBottom, menstrualView,
                    tvPre, tvTip, tvTitle, tvValue);
        }
        // At this point id still holds the failed lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
