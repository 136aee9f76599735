/*
 * Binds the views of the item_music_layout layout to typed fields. inflate builds the tree and
 * hands its root to bind. bind casts the root to ConstraintLayout, keeping it both as the private
 * root and as clContent. It then finds a checkbox image and two text views by ID in a fixed order.
 * A missing view stops the chain and throws, naming its ID, so a returned binding always has all
 * four public fields set.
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

public final class ItemMusicLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Refers to the root itself: bind gets it by casting rootView, not by a lookup.
     */
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final AppCompatImageView ivCheckbox;
    @NonNull
    public final AppCompatTextView tvMusicName;
    @NonNull
    public final AppCompatTextView tvMusicSize;

    private ItemMusicLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivCheckbox, @NonNull AppCompatTextView tvMusicName, @NonNull AppCompatTextView tvMusicSize) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivCheckbox = ivCheckbox;
        this.tvMusicName = tvMusicName;
        this.tvMusicSize = tvMusicSize;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemMusicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the addView below attaches only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_music_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemMusicLayoutBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
        // any ID is checked.
        ConstraintLayout clContent = (ConstraintLayout)rootView;
        // The id variable is overwritten before each lookup, so after a failure it holds the
        // failing ID. If iv_checkbox is found but tvMusicName is not, the error names tvMusicName.
        int id = R.id.iv_checkbox;
        AppCompatImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
        if (ivCheckbox != null) {
            id = R.id.tvMusicName;
            AppCompatTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicName != null) {
                id = R.id.tvMusicSize;
                AppCompatTextView tvMusicSize = ViewBindings.findChildViewById(rootView, id);
                if (tvMusicSize != null) {
                    return new ItemMusicLayoutBinding((ConstraintLayout)rootView, clContent, ivCheckbox, tvMusicName, tvMusicSize);
                }
            }
        }

        // Reached only after a null lookup. It converts the failing ID to its resource name for
        // the message of an unchecked exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
