/*
 * Wraps the root of the layout_gps_pop layout, which has no child views bound by ID. inflate
 * creates the view and bind only checks and casts it, so the binding's sole content is the
 * LinearLayoutCompat root returned by getRoot.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.evdeno.feature.sport.R;

/**
 * 注意：这是一个生成的视图绑定类。
 */
public final class LayoutGpsPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private LayoutGpsPopBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGpsPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGpsPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation with the parent used for layout params; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_gps_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGpsPopBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutGpsPopBinding((LinearLayoutCompat) rootView);
    }
}
