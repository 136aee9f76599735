/*
 * Binds the statusbar layout, whose only bound view is the root itself, so statusBar and getRoot()
 * return the same object. inflate creates the view and delegates to bind, which checks only for
 * null and does no child lookups.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.componentui.R;

public final class StatusbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View statusBar;

    private StatusbarBinding(@NonNull View rootView, @NonNull View statusBar) {
        this.rootView = rootView;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is attached below when requested, and a
        // null parent then fails.
        View root = inflater.inflate(R.layout.statusbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusbarBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at run time, so the null is rejected here with an
        // explicit exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The bound view is the root itself, so no ID lookup can fail.
        View statusBar = rootView;

        return new StatusbarBinding(rootView, statusBar);
    }
}
