/*
 * Gives typed, non-null access to the dialog_menstrual_guide_clover layout: its LinearLayoutCompat
 * root plus a button, an image and a text view. inflate builds the tree and always ends in bind,
 * which either fills every field or throws, so the three children can be used without null checks.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class DialogMenstrualGuideCloverBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btGotIt;

    @NonNull
    public final AppCompatImageView ivMenstrualView;

    @NonNull
    public final AppCompatTextView tvDec;

    private DialogMenstrualGuideCloverBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btGotIt, @NonNull AppCompatImageView ivMenstrualView,
            @NonNull AppCompatTextView tvDec) {
        this.rootView = rootView;
        this.btGotIt = btGotIt;
        this.ivMenstrualView = ivMenstrualView;
        this.tvDec = tvDec;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMenstrualGuideCloverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMenstrualGuideCloverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching is done by hand afterwards.
        // If attachToParent is true with a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_menstrual_guide_clover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMenstrualGuideCloverBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order btGotIt, iv_menstrual_View, tvDec, and id always holds the one
        // being tried. If tvDec is absent, the block breaks with id equal to R.id.tvDec after both
        // earlier views were found.
        missingId: {
            id = R.id.btGotIt;
            AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btGotIt == null) {
                break missingId;
            }

            id = R.id.iv_menstrual_View;
            AppCompatImageView ivMenstrualView = ViewBindings.findChildViewById(rootView, id);
            if (ivMenstrualView == null) {
                break missingId;
            }

            id = R.id.tvDec;
            AppCompatTextView tvDec = ViewBindings.findChildViewById(rootView, id);
            if (tvDec == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the layout root is a
            // LinearLayoutCompat.
            return new DialogMenstrualGuideCloverBinding((LinearLayoutCompat) rootView, btGotIt,
                    ivMenstrualView, tvDec);
        }
        // The resource name, rather than the raw integer, goes into the NullPointerException
        // message, so the missing view can be identified from the log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
