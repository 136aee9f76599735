/*
 * Binds the activity_frequent_ask_question_item layout, a ConstraintLayout holding one TextView
 * found under R.id.tv_dec. inflate produces the tree and bind checks that this view exists before
 * wrapping it with the root; if the view is missing, a NullPointerException names its resource.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class ActivityFrequentAskQuestionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDec;

    private ActivityFrequentAskQuestionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDec) {
        this.rootView = rootView;
        this.tvDec = tvDec;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFrequentAskQuestionItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFrequentAskQuestionItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as this item's own view even when a parent is
        // given, since the parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_frequent_ask_question_item, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFrequentAskQuestionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one lookup, any failure here can only report tv_dec.
            id = R.id.tv_dec;
            TextView tvDec = ViewBindings.findChildViewById(rootView, id);
            if (tvDec == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout throws ClassCastException here.
            return new ActivityFrequentAskQuestionItemBinding((ConstraintLayout) rootView, tvDec);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
