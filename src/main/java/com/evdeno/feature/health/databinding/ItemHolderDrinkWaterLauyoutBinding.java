/*
 * Binds the item_holder_drink_water_lauyout layout, a ConstraintLayout root holding two
 * AppCompatImageViews and a LottieAnimationView from the Lottie library. inflate creates the tree
 * and forwards it to bind. bind finds the three children by id and throws naming the first one
 * absent. Only when all three exist does the private constructor keep them in final fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.feature.health.R;

/**
 * Binding class for ItemHolderDrinkWaterLauyoutBinding.
 *
 */
public final class ItemHolderDrinkWaterLauyoutBinding implements ViewBinding {

    /**
     * Exposed only through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final AppCompatImageView ivFinish;

    /**
     * Typed as the Lottie view class, so callers can use its animation methods without casting.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView;

    private ItemHolderDrinkWaterLauyoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatImageView ivFinish, @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.ivFinish = ivFinish;
        this.lottieAnimationView = lottieAnimationView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHolderDrinkWaterLauyoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root unattached and without layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHolderDrinkWaterLauyoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root, not parent, while a given parent still
        // yields suitable layout params. The add is deferred to the check below.
        View root = inflater.inflate(R.layout.item_holder_drink_water_lauyout, parent, false);
        // With true, parent must not be null, as addView is invoked on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHolderDrinkWaterLauyoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Checks run background_image, iv_finish, lottie_animation_view. If the first two are
            // both absent, only background_image is reported.
            id = R.id.background_image;
            AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.iv_finish;
            AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.id.lottie_animation_view;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ItemHolderDrinkWaterLauyoutBinding((ConstraintLayout) rootView,
                    backgroundImage, ivFinish, lottieAnimationView);
        }
        // Here id is the failed lookup's id, resolved to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
