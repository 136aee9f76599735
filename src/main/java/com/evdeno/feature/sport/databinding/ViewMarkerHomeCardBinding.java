/*
 * Holds the ConstraintLayout root of view_marker_home_card and its one ImageView, img. inflate
 * creates the layout and calls bind, which finds img under the root and fails if it is absent, so
 * both fields are always non-null.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.sport.R;

/**
 * 注意：这是一个生成的视图绑定类。
 */
public final class ViewMarkerHomeCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    private ViewMarkerHomeCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMarkerHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMarkerHomeCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only when attachToParent is true, in which case parent must
        // not be null.
        View root = inflater.inflate(R.layout.view_marker_home_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMarkerHomeCardBinding bind(@NonNull View rootView) {
        int id = R.id.img;
        ImageView img = ViewBindings.findChildViewById(rootView, id);
        if (img == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the inflated or supplied root to be a ConstraintLayout.
        return new ViewMarkerHomeCardBinding((ConstraintLayout) rootView, img);
    }
}
