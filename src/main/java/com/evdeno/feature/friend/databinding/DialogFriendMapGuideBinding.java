/*
 * Binds the dialog_friend_map_guide layout, whose root is a ConstraintLayout, to twelve typed
 * child views. inflate creates the tree, attaches it to a parent only on request, and passes the
 * root to bind. bind resolves each child id in turn. It either calls the private constructor with
 * all of them or throws, naming the first id it could not find. A returned binding therefore never
 * holds a null view, and getRoot gives back the same ConstraintLayout that bind received.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class DialogFriendMapGuideBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which narrows the ViewBinding return type
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under R.id.btGotIt, the only id here not written in snake case. Every other field
     * maps from a snake_case id such as cl_location.
     */
    @NonNull
    public final AppCompatButton btGotIt;

    /**
     * A nested ConstraintLayout found under cl_location, separate from the root view of the same
     * type.
     */
    @NonNull
    public final ConstraintLayout clLocation;

    @NonNull
    public final AppCompatImageView ivElectricity;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivLocationDec;

    @NonNull
    public final AppCompatImageView ivTrajectory;

    @NonNull
    public final LinearLayoutCompat llAddFriend;

    @NonNull
    public final LinearLayoutCompat llElectricityLevel;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvElectricity;

    @NonNull
    public final AppCompatTextView tvLocationDec;

    /**
     * Takes views already resolved by bind. Because it is private, no binding can be built with a
     * null or mismatched child.
     */
    private DialogFriendMapGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btGotIt, @NonNull ConstraintLayout clLocation,
            @NonNull AppCompatImageView ivElectricity, @NonNull AppCompatImageView ivIcon,
            @NonNull AppCompatImageView ivLocationDec,
            @NonNull AppCompatImageView ivTrajectory,
            @NonNull LinearLayoutCompat llAddFriend,
            @NonNull LinearLayoutCompat llElectricityLevel,
            @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvElectricity,
            @NonNull AppCompatTextView tvLocationDec) {
        this.rootView = rootView;
        this.btGotIt = btGotIt;
        this.clLocation = clLocation;
        this.ivElectricity = ivElectricity;
        this.ivIcon = ivIcon;
        this.ivLocationDec = ivLocationDec;
        this.ivTrajectory = ivTrajectory;
        this.llAddFriend = llAddFriend;
        this.llElectricityLevel = llElectricityLevel;
        this.tvAddress = tvAddress;
        this.tvContent = tvContent;
        this.tvElectricity = tvElectricity;
        this.tvLocationDec = tvLocationDec;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFriendMapGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for when there is no container: the root is neither attached nor given
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFriendMapGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout root itself. A true
        // attachToParent then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_friend_map_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFriendMapGuideBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        missingId: {
            id = R.id.btGotIt;
            // findChildViewById is generic, so its result is cast to AppCompatButton on
            // assignment. A view of another type under this id raises ClassCastException instead
            // of reaching the null check.
            AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btGotIt == null) {
                break missingId;
            }

            id = R.id.cl_location;
            ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
            if (clLocation == null) {
                break missingId;
            }

            id = R.id.iv_electricity;
            AppCompatImageView ivElectricity = ViewBindings.findChildViewById(rootView, id);
            if (ivElectricity == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_location_dec;
            AppCompatImageView ivLocationDec = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationDec == null) {
                break missingId;
            }

            id = R.id.iv_trajectory;
            AppCompatImageView ivTrajectory = ViewBindings.findChildViewById(rootView, id);
            if (ivTrajectory == null) {
                break missingId;
            }

            id = R.id.ll_add_friend;
            LinearLayoutCompat llAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (llAddFriend == null) {
                break missingId;
            }

            id = R.id.ll_electricity_level;
            LinearLayoutCompat llElectricityLevel = ViewBindings.findChildViewById(rootView, id);
            if (llElectricityLevel == null) {
                break missingId;
            }

            id = R.id.tv_address;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_electricity;
            AppCompatTextView tvElectricity = ViewBindings.findChildViewById(rootView, id);
            if (tvElectricity == null) {
                break missingId;
            }

            id = R.id.tv_location_dec;
            AppCompatTextView tvLocationDec = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationDec == null) {
                break missingId;
            }

            // The cast assumes the bound view is a ConstraintLayout. Passing a view of another
            // type throws ClassCastException here, only after all twelve lookups have succeeded.
            return new DialogFriendMapGuideBinding((ConstraintLayout) rootView, btGotIt, clLocation,
                    ivElectricity, ivIcon, ivLocationDec, ivTrajectory, llAddFriend,
                    llElectricityLevel, tvAddress, tvContent, tvElectricity, tvLocationDec);
        }
        // id holds the last value assigned before the break, e.g. R.id.tv_address if the eight
        // earlier lookups succeeded. getResourceName turns it into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
