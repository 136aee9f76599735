/*
 * Gives typed access to the six views of the item_holder_check_in layout under a LinearLayout
 * root, among them a RecyclerView and an AppCompatTextView title. The inflate overloads build the
 * tree from that layout and delegate to bind. bind resolves every child by id and throws with the
 * first id it cannot find, before the private constructor stores the references. Callers holding
 * an already inflated root can call bind directly, and the same rules then apply.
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
 * Binding class for ItemHolderCheckInBinding.
 *
 */
public final class ItemHolderCheckInBinding implements ViewBinding {

    /**
     * Private root, returned by getRoot as a LinearLayout so callers need no cast when adding it
     * to a container.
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
     * Receives only views that bind has already checked for null. Each field is assigned once here
     * and never changes.
     */
    private ItemHolderCheckInBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom, @NonNull RecyclerView menstrualView, @NonNull TextView tvPre, @NonNull TextView tvTip, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvValue) {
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
    public static ItemHolderCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no container yet: nothing is attached and no
        // parent-specific layout params are made.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHolderCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than
        // parent, and bind gets the view it expects in both cases.
        View root = inflater.inflate(R.layout.item_holder_check_in, parent, false);
        // Requires a non-null parent when true, because parent.addView runs without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHolderCheckInBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The six lookups run from ll_bottom to tv_value. The first missing one decides which
            // id the exception names.
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.menstrual_view;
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
            // If the view under tv_title is not an AppCompatTextView, the assignment throws
            // ClassCastException instead of the missing-view error.
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Casting rootView assumes the caller passed the root of this layout. Another root
            // type fails here with ClassCastException.
            return new ItemHolderCheckInBinding((LinearLayout) rootView, llBottom, menstrualView,
                    tvPre, tvTip, tvTitle, tvValue);
        }
        // Runs only after a break. At that point id still holds the value of the lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
