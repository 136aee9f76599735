/*
 * Binds the dialog_friend_space_home layout: a LinearLayoutCompat root holding views found under
 * iv_exit and rv_emo. inflate builds the tree and passes its root to bind. bind reuses the root as
 * clGoal, looks up the two children, and then either constructs the binding or throws for the
 * first absent id.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class DialogFriendSpaceHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Same object as rootView. bind assigns the cast root to this field rather than searching for
     * a child, so clGoal and getRoot return one view.
     */
    @NonNull
    public final LinearLayoutCompat clGoal;

    @NonNull
    public final AppCompatImageView ivExit;

    @NonNull
    public final RecyclerView rvEmo;

    private DialogFriendSpaceHomeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat clGoal, @NonNull AppCompatImageView ivExit,
            @NonNull RecyclerView rvEmo) {
        this.rootView = rootView;
        this.clGoal = clGoal;
        this.ivExit = ivExit;
        this.rvEmo = rvEmo;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFriendSpaceHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root is left detached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFriendSpaceHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_friend_space_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFriendSpaceHomeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        missingId: {
            // The root is used directly because findChildViewById searches only below rootView and
            // would not find the root itself. A root that is not a LinearLayoutCompat throws
            // ClassCastException here, before any lookup.
            LinearLayoutCompat clGoal = (LinearLayoutCompat) rootView;

            id = R.id.iv_exit;
            AppCompatImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.rv_emo;
            RecyclerView rvEmo = ViewBindings.findChildViewById(rootView, id);
            if (rvEmo == null) {
                break missingId;
            }

            return new DialogFriendSpaceHomeBinding((LinearLayoutCompat) rootView, clGoal, ivExit,
                    rvEmo);
        }
        // With two lookups, id can only be iv_exit or rv_emo here. For example, a layout lacking
        // only rv_emo yields that resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
