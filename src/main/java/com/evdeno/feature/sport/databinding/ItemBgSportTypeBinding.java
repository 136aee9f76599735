/*
 * Inflates or wraps the item_bg_sport_type layout and holds its image and text views under a
 * ConstraintLayout root. Both inflate overloads lead to bind, which finds the two views by id
 * before the private constructor stores them.
 */
package com.evdeno.feature.sport.databinding;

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

import com.evdeno.feature.sport.R;

public final class ItemBgSportTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgTimeType;

    @NonNull
    public final AppCompatTextView tvTimeType;

    /**
     * Called only by bind, once both lookups have returned non-null views.
     */
    private ItemBgSportTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgTimeType, @NonNull AppCompatTextView tvTimeType) {
        this.rootView = rootView;
        this.imgTimeType = imgTimeType;
        this.tvTimeType = tvTimeType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBgSportTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBgSportTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so the layout root comes back for bind; the
        // caller's parent is used only for layout params and the addView below.
        View root = inflater.inflate(R.layout.item_bg_sport_type, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBgSportTypeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // img_time_type is checked before tv_time_type, so if both are missing the exception
            // names img_time_type.
            id = R.id.img_time_type;
            AppCompatImageView imgTimeType = ViewBindings.findChildViewById(rootView, id);
            if (imgTimeType == null) {
                break missingId;
            }

            id = R.id.tv_time_type;
            AppCompatTextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeType == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, even when both
            // children were found.
            return new ItemBgSportTypeBinding((ConstraintLayout) rootView, imgTimeType,
                    tvTimeType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
