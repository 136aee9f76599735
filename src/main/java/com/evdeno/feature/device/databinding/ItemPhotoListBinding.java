/*
 * Binds the two image views of the item_photo_list layout. inflate builds the tree from that
 * layout and passes its root to bind. bind finds iv_delete and then iv_img by ID and keeps them
 * with the root in final fields. It throws with the name of the first ID that is not found.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class ItemPhotoListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivDelete;
    @NonNull
    public final AppCompatImageView ivImg;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only with views
     * that were all found.
     */
    private ItemPhotoListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivImg) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivImg = ivImg;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; addView attaches afterwards only if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_photo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemPhotoListBinding bind(@NonNull View rootView) {
        // iv_delete is checked first, so when both views are missing the error names iv_delete.
        int id = R.id.iv_delete;
        AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
        if (ivDelete != null) {
            id = R.id.iv_img;
            AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg != null) {
                // The root is cast only here, after both lookups. A root of another type that
                // holds both views fails with ClassCastException instead of the missing-view
                // error.
                return new ItemPhotoListBinding((ConstraintLayout)rootView, ivDelete, ivImg);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
