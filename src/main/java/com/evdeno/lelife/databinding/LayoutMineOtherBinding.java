/*
 * Holds typed references to the views of the layout_mine_other layout so callers can reach them
 * without their own lookups. An instance comes from one of the two inflate methods, which build
 * the view tree and pass its root to bind, or from bind called directly on a tree inflated
 * elsewhere. bind looks up all seventeen child views by id and throws, naming the first one it
 * cannot find, so an instance only exists when every field holds a view. The fields are set once
 * in the private constructor and never change.
 */
package com.evdeno.lelife.databinding;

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

import com.evdeno.lelife.R;

public final class LayoutMineOtherBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and handed out through getRoot; it is the same object
     * bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAbout;

    @NonNull
    public final AppCompatImageView ivExchange;

    @NonNull
    public final AppCompatImageView ivFaq;

    @NonNull
    public final AppCompatImageView ivMyFeedback;

    @NonNull
    public final AppCompatImageView ivMySetting;

    @NonNull
    public final AppCompatImageView ivMyUpdate;

    @NonNull
    public final AppCompatImageView ivRedDot;

    @NonNull
    public final AppCompatImageView ivUpdateRight;

    @NonNull
    public final ConstraintLayout rlAbout;

    @NonNull
    public final ConstraintLayout rlExchange;

    @NonNull
    public final ConstraintLayout rlFaq;

    @NonNull
    public final ConstraintLayout rlMyFeedback;

    @NonNull
    public final ConstraintLayout rlMySetting;

    @NonNull
    public final ConstraintLayout rlMyUpdate;

    @NonNull
    public final AppCompatTextView tvAboutLabel;

    @NonNull
    public final AppCompatTextView tvExchangeLabel;

    @NonNull
    public final AppCompatTextView tvFaqLabel;

    /**
     * Only bind calls this, and only after every lookup has returned a view, which is what lets
     * each parameter and field carry the NonNull annotation.
     */
    private LayoutMineOtherBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivAbout, @NonNull AppCompatImageView ivExchange,
            @NonNull AppCompatImageView ivFaq, @NonNull AppCompatImageView ivMyFeedback,
            @NonNull AppCompatImageView ivMySetting, @NonNull AppCompatImageView ivMyUpdate,
            @NonNull AppCompatImageView ivRedDot, @NonNull AppCompatImageView ivUpdateRight,
            @NonNull ConstraintLayout rlAbout, @NonNull ConstraintLayout rlExchange,
            @NonNull ConstraintLayout rlFaq, @NonNull ConstraintLayout rlMyFeedback,
            @NonNull ConstraintLayout rlMySetting, @NonNull ConstraintLayout rlMyUpdate,
            @NonNull AppCompatTextView tvAboutLabel, @NonNull AppCompatTextView tvExchangeLabel,
            @NonNull AppCompatTextView tvFaqLabel) {
        this.rootView = rootView;
        this.ivAbout = ivAbout;
        this.ivExchange = ivExchange;
        this.ivFaq = ivFaq;
        this.ivMyFeedback = ivMyFeedback;
        this.ivMySetting = ivMySetting;
        this.ivMyUpdate = ivMyUpdate;
        this.ivRedDot = ivRedDot;
        this.ivUpdateRight = ivUpdateRight;
        this.rlAbout = rlAbout;
        this.rlExchange = rlExchange;
        this.rlFaq = rlFaq;
        this.rlMyFeedback = rlMyFeedback;
        this.rlMySetting = rlMySetting;
        this.rlMyUpdate = rlMyUpdate;
        this.tvAboutLabel = tvAboutLabel;
        this.tvExchangeLabel = tvExchangeLabel;
        this.tvFaqLabel = tvFaqLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until
        // someone adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; a given parent still lets it build layout
        // params from the root tag's layout attributes, and attaching is done by hand below so the
        // unattached root can then go to bind.
        View root = inflater.inflate(R.layout.layout_mine_other, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineOtherBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block and set before every lookup, so after any break
        // it still holds the id that was not found.
        int id;
        missingId: {
            id = R.id.ivAbout;
            // A null result from the lookup ends the block at once, so the remaining lookups are
            // skipped and only the first missing id is ever reported.
            AppCompatImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
            if (ivAbout == null) {
                break missingId;
            }

            id = R.id.ivExchange;
            AppCompatImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
            if (ivExchange == null) {
                break missingId;
            }

            id = R.id.ivFaq;
            AppCompatImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
            if (ivFaq == null) {
                break missingId;
            }

            id = R.id.ivMyFeedback;
            AppCompatImageView ivMyFeedback = ViewBindings.findChildViewById(rootView, id);
            if (ivMyFeedback == null) {
                break missingId;
            }

            id = R.id.ivMySetting;
            AppCompatImageView ivMySetting = ViewBindings.findChildViewById(rootView, id);
            if (ivMySetting == null) {
                break missingId;
            }

            id = R.id.ivMyUpdate;
            AppCompatImageView ivMyUpdate = ViewBindings.findChildViewById(rootView, id);
            if (ivMyUpdate == null) {
                break missingId;
            }

            id = R.id.ivRedDot;
            AppCompatImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
            if (ivRedDot == null) {
                break missingId;
            }

            id = R.id.ivUpdateRight;
            AppCompatImageView ivUpdateRight = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdateRight == null) {
                break missingId;
            }

            id = R.id.rlAbout;
            ConstraintLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
            if (rlAbout == null) {
                break missingId;
            }

            id = R.id.rlExchange;
            ConstraintLayout rlExchange = ViewBindings.findChildViewById(rootView, id);
            if (rlExchange == null) {
                break missingId;
            }

            id = R.id.rlFaq;
            ConstraintLayout rlFaq = ViewBindings.findChildViewById(rootView, id);
            if (rlFaq == null) {
                break missingId;
            }

            id = R.id.rlMyFeedback;
            ConstraintLayout rlMyFeedback = ViewBindings.findChildViewById(rootView, id);
            if (rlMyFeedback == null) {
                break missingId;
            }

            id = R.id.rlMySetting;
            ConstraintLayout rlMySetting = ViewBindings.findChildViewById(rootView, id);
            if (rlMySetting == null) {
                break missingId;
            }

            id = R.id.rlMyUpdate;
            ConstraintLayout rlMyUpdate = ViewBindings.findChildViewById(rootView, id);
            if (rlMyUpdate == null) {
                break missingId;
            }

            id = R.id.tvAboutLabel;
            AppCompatTextView tvAboutLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutLabel == null) {
                break missingId;
            }

            id = R.id.tvExchangeLabel;
            AppCompatTextView tvExchangeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeLabel == null) {
                break missingId;
            }

            id = R.id.tvFaqLabel;
            AppCompatTextView tvFaqLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFaqLabel == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the cast assumes the layout's top
            // element is a ConstraintLayout, and any other root type throws ClassCastException
            // here.
            return new LayoutMineOtherBinding((ConstraintLayout) rootView, ivAbout, ivExchange,
                    ivFaq, ivMyFeedback, ivMySetting, ivMyUpdate, ivRedDot, ivUpdateRight, rlAbout,
                    rlExchange, rlFaq, rlMyFeedback, rlMySetting, rlMyUpdate, tvAboutLabel,
                    tvExchangeLabel, tvFaqLabel);
        }
        // Example: if ivAbout and ivExchange are found but ivFaq is not, id still equals
        // R.id.ivFaq, getResourceName turns it into a name of the form package:id/ivFaq, and that
        // name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
