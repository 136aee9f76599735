/*
 * View binding for R.layout.item_worship_clock. It holds non-null references to the root
 * ConstraintLayout and five child views: one container, one image and three texts. The inflate
 * overloads inflate the layout and pass it to bind. bind checks each child id in turn and
 * constructs the binding only when all five are found.
 */
package com.evdeno.feature.device.databinding;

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

import com.evdeno.feature.device.R;

public final class ItemWorshipClockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Child container found by id below the root, so it is a different object from rootView even
     * though both are ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clWorshipView;
    @NonNull
    public final AppCompatImageView ivSwitch;
    @NonNull
    public final AppCompatTextView tvClockTime;
    @NonNull
    public final AppCompatTextView tvClockTitle;
    @NonNull
    public final AppCompatTextView tvClockWeek;

    private ItemWorshipClockBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clWorshipView, @NonNull AppCompatImageView ivSwitch, @NonNull AppCompatTextView tvClockTime, @NonNull AppCompatTextView tvClockTitle, @NonNull AppCompatTextView tvClockWeek) {
        this.rootView = rootView;
        this.clWorshipView = clWorshipView;
        this.ivSwitch = ivSwitch;
        this.tvClockTime = tvClockTime;
        this.tvClockTitle = tvClockTitle;
        this.tvClockWeek = tvClockWeek;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemWorshipClockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root's XML layout params are dropped and nothing is
        // attached.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemWorshipClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_worship_clock, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWorshipClockBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below. Success returns
        // from inside the block, so the code after it runs only when a view is missing.
        missingId: {
            id = R.id.clWorshipView;
            ConstraintLayout clWorshipView = ViewBindings.findChildViewById(rootView, id);
            if (clWorshipView == null) {
                break missingId;
            }
            id = R.id.ivSwitch;
            AppCompatImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }
            id = R.id.tvClockTime;
            AppCompatTextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
            if (tvClockTime == null) {
                break missingId;
            }
            id = R.id.tvClockTitle;
            AppCompatTextView tvClockTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvClockTitle == null) {
                break missingId;
            }
            id = R.id.tvClockWeek;
            AppCompatTextView tvClockWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvClockWeek == null) {
                break missingId;
            }
            // The cast needs the layout's root element to be a ConstraintLayout, otherwise it
            // throws ClassCastException.
            return new ItemWorshipClockBinding((ConstraintLayout) rootView, clWorshipView, ivSwitch, tvClockTime, tvClockTitle, tvClockWeek);
        }
        // Example: if tvClockTime is missing, id equals R.id.tvClockTime and the message ends in
        // its resource name, such as <package>:id/tvClockTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
