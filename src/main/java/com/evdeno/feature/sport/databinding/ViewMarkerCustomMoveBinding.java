/*
 * Binds the single ImageView with ID img inside the ConstraintLayout root of
 * view_marker_custom_move. Either inflate overload produces the view tree and passes it to bind,
 * which looks up img and builds the binding through the private constructor.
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
public final class ViewMarkerCustomMoveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    private ViewMarkerCustomMoveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMarkerCustomMoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMarkerCustomMoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with a false flag gives the root suitable layout params without attaching
        // it; the addView call does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_marker_custom_move, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMarkerCustomMoveBinding bind(@NonNull View rootView) {
        // With only one child there is no labelled block: a missing img throws straight away,
        // naming the ID through its resource name.
        int id = R.id.img;
        ImageView img = ViewBindings.findChildViewById(rootView, id);
        if (img == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ViewMarkerCustomMoveBinding((ConstraintLayout) rootView, img);
    }
}
