/*
 * Binds the item_holder_menstrual_record layout, a ConstraintLayout root with a single
 * AppCompatImageView. inflate creates the tree and passes it to bind, which makes one lookup and
 * throws if that view is absent.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

/**
 * Binding class for ItemHolderMenstrualRecordBinding.
 *
 */
public final class ItemHolderMenstrualRecordBinding implements ViewBinding {

    /**
     * Returned through getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivMenstrualRecord;

    private ItemHolderMenstrualRecordBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivMenstrualRecord) {
        this.rootView = rootView;
        this.ivMenstrualRecord = ivMenstrualRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHolderMenstrualRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHolderMenstrualRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root, which bind casts. Attaching is done next.
        View root = inflater.inflate(R.layout.item_holder_menstrual_record, parent, false);
        if (attachToParent) {
            // Throws NullPointerException here if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHolderMenstrualRecordBinding bind(@NonNull View rootView) {
        // With one required view there is no labelled block. The null check below throws directly.
        int id = R.id.iv_menstrual_record;
        AppCompatImageView ivMenstrualRecord = ViewBindings.findChildViewById(rootView, id);
        if (ivMenstrualRecord == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Fails with ClassCastException if the root is not a ConstraintLayout.
        return new ItemHolderMenstrualRecordBinding((ConstraintLayout) rootView, ivMenstrualRecord);
    }
}
