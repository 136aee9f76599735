/*
 * Holds typed references to eight child views of the item_sport_rank layout, under a
 * LinearLayoutCompat root. Each inflate overload inflates that layout and hands its root to bind.
 * bind looks up the children in a fixed order and throws at the first one missing, naming its
 * resource. The private constructor runs only after all eight were found, so every public field is
 * non-null.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.friend.R;

public final class ItemSportRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivLike;

    @NonNull
    public final AppCompatImageView ivRank;

    /**
     * A nested LinearLayoutCompat looked up by ID, separate from the root of the same type.
     */
    @NonNull
    public final LinearLayoutCompat llLike;

    @NonNull
    public final AppCompatTextView tvLike;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvRank;

    @NonNull
    public final AppCompatTextView tvStepCount;

    /**
     * Private; bind calls it only after all eight lookups succeeded.
     */
    private ItemSportRankBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivLike,
            @NonNull AppCompatImageView ivRank, @NonNull LinearLayoutCompat llLike,
            @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvStepCount) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivLike = ivLike;
        this.ivRank = ivRank;
        this.llLike = llLike;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvStepCount = tvStepCount;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSportRankBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is inflated detached with unresolved layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view the layout root, which bind casts;
        // attaching is done by hand next.
        View root = inflater.inflate(R.layout.item_sport_rank, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSportRankBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // IDs are referenced exactly as R.id.ivAvatar and R.id.tvName alongside underscored ones
        // like R.id.iv_like; each must match the layout's ID, or the lookup returns null and bind
        // throws.
        missingId: {
            id = R.id.ivAvatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_like;
            AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayoutCompat llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.tv_like;
            AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            // If every lookup up to tv_like succeeds but this one fails, the message names tvName
            // and tv_rank and tv_stepCount are never checked.
            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_stepCount;
            AppCompatTextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStepCount == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayoutCompat.
            return new ItemSportRankBinding((LinearLayoutCompat) rootView, ivAvatar, ivLike, ivRank,
                    llLike, tvLike, tvName, tvRank, tvStepCount);
        }
        // id holds the failed lookup's ID, so only that single resource name reaches the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
