/*
 * Binds the two child views imageView and select_position of the item_share_sport layout, under a
 * ConstraintLayout root. Each inflate overload inflates that layout and passes the root to bind.
 * bind looks up both children and throws on the first one missing, so the private constructor only
 * ever receives non-null views. Fields and lookups match ItemRankShareLayoutBinding; only the
 * layout resource differs.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.friend.R;

public final class ItemShareSportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final AppCompatImageView selectPosition;

    private ItemShareSportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView imageView, @NonNull AppCompatImageView selectPosition) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.selectPosition = selectPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareSportBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated detached and its layout parameters are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareSportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout parameters; attaching happens in the next step when requested
        // and then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_share_sport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareSportBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // If imageView is missing, the block is left at once with id equal to R.id.imageView, and
        // select_position is never looked up.
        missingId: {
            id = R.id.imageView;
            ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.select_position;
            AppCompatImageView selectPosition = ViewBindings.findChildViewById(rootView, id);
            if (selectPosition == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemShareSportBinding((ConstraintLayout) rootView, imageView, selectPosition);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
