/*
 * Binds the item_holder_menstrual_lauyout layout, a ConstraintLayout root with one
 * AppCompatImageView and one AppCompatTextView. inflate produces the tree and passes it to bind.
 * bind fetches both children by id and throws with the name of the first absent one, otherwise
 * building the binding through the private constructor.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

/**
 * Binding class for ItemHolderMenstrualLauyoutBinding.
 *
 */
public final class ItemHolderMenstrualLauyoutBinding implements ViewBinding {

    /**
     * Private; getRoot returns it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivMenstrualState;

    @NonNull
    public final AppCompatTextView tvTodayState;

    private ItemHolderMenstrualLauyoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivMenstrualState, @NonNull AppCompatTextView tvTodayState) {
        this.rootView = rootView;
        this.ivMenstrualState = ivMenstrualState;
        this.tvTodayState = tvTodayState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHolderMenstrualLauyoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHolderMenstrualLauyoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout's own root rather than
        // parent. That root is what bind must receive.
        View root = inflater.inflate(R.layout.item_holder_menstrual_lauyout, parent, false);
        // When true, a null parent makes addView fail with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHolderMenstrualLauyoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // If both views are absent, iv_menstrual_state is the id reported, since it is checked
            // first.
            id = R.id.iv_menstrual_state;
            AppCompatImageView ivMenstrualState = ViewBindings.findChildViewById(rootView, id);
            if (ivMenstrualState == null) {
                break missingId;
            }

            id = R.id.tv_today_state;
            AppCompatTextView tvTodayState = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayState == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new ItemHolderMenstrualLauyoutBinding((ConstraintLayout) rootView, ivMenstrualState,
                    tvTodayState);
        }
        // Only reached by break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
