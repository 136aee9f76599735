/*
 * Gives typed access to the five required child views of R.layout.adapter_health_day_detail_item,
 * rooted at a ConstraintLayout. inflate creates the hierarchy, optionally taking layout params
 * from a parent, and bind resolves each id. bind throws a NullPointerException naming the first
 * absent id; otherwise the private constructor stores all five in final fields.
 */
package com.evdeno.feature.health.databinding;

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

import com.evdeno.feature.health.R;

public final class AdapterHealthDayDetailItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView content;

    /**
     * Typed as plain View, so bind accepts whatever view class carries the line id.
     */
    @NonNull
    public final View line;

    @NonNull
    public final AppCompatImageView right;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView titleDesc;

    private AdapterHealthDayDetailItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView content, @NonNull View line,
            @NonNull AppCompatImageView right, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView titleDesc) {
        this.rootView = rootView;
        this.content = content;
        this.line = line;
        this.right = right;
        this.title = title;
        this.titleDesc = titleDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHealthDayDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHealthDayDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater only takes layout params from parent; a true
        // attachToParent adds the item to parent right after.
        View root = inflater.inflate(R.layout.adapter_health_day_detail_item, parent, false);
        // Requires a non-null parent; with null this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHealthDayDetailItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // content is checked first, so if it and title are both missing, the message names
        // content.
        missingId: {
            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.line;
            // No narrower type is required for line, so any view with that id passes this check.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.right;
            AppCompatImageView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_desc;
            AppCompatTextView titleDesc = ViewBindings.findChildViewById(rootView, id);
            if (titleDesc == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all five lookups succeed.
            return new AdapterHealthDayDetailItemBinding((ConstraintLayout) rootView, content, line,
                    right, title, titleDesc);
        }
        // Turns the id of the failed lookup into its resource name, e.g. <package>:id/title_desc
        // when only that text view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
