/*
 * Binds the permission screen: a title row, a title bar, and four text views for the description,
 * normal operation, settings and set-later. inflate builds the tree from
 * R.layout.activity_friend_map_permission, optionally adds it to a parent, and then calls bind.
 * bind searches beneath the root for each of the six ids in turn and stops at the first one it
 * cannot find. A binding object exists only when all six are present, so no field is ever null.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.friend.R;

public final class ActivityFriendMapPermissionBinding implements ViewBinding {
    /**
     * Root of the tree, cast to ConstraintLayout in bind and returned as is by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat llTitle;

    @NonNull
    public final MyTitleBar myTitleBar;

    @NonNull
    public final AppCompatTextView tvNormalOperation;

    @NonNull
    public final AppCompatTextView tvPermissionDescription;

    @NonNull
    public final AppCompatTextView tvPermissionSettings;

    @NonNull
    public final AppCompatTextView tvSetLater;

    private ActivityFriendMapPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat llTitle, @NonNull MyTitleBar myTitleBar,
            @NonNull AppCompatTextView tvNormalOperation,
            @NonNull AppCompatTextView tvPermissionDescription,
            @NonNull AppCompatTextView tvPermissionSettings,
            @NonNull AppCompatTextView tvSetLater) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.myTitleBar = myTitleBar;
        this.tvNormalOperation = tvNormalOperation;
        this.tvPermissionDescription = tvPermissionDescription;
        this.tvPermissionSettings = tvPermissionSettings;
        this.tvSetLater = tvSetLater;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendMapPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendMapPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so root is always the layout's own top view. Attaching is
        // done separately below, and it needs a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_friend_map_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendMapPermissionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is assigned before its lookup, so a break leaves id pointing at the missing
        // view. For example, if only tv_permission_settings is absent, the first four lookups
        // pass, the fifth breaks, and tv_set_later is never searched.
        missingId: {
            id = R.id.ll_title;
            LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }

            id = R.id.tv_normal_operation;
            AppCompatTextView tvNormalOperation = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalOperation == null) {
                break missingId;
            }

            id = R.id.tv_permission_description;
            AppCompatTextView tvPermissionDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionDescription == null) {
                break missingId;
            }

            id = R.id.tv_permission_settings;
            AppCompatTextView tvPermissionSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionSettings == null) {
                break missingId;
            }

            id = R.id.tv_set_later;
            AppCompatTextView tvSetLater = ViewBindings.findChildViewById(rootView, id);
            if (tvSetLater == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a layout whose top view is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ActivityFriendMapPermissionBinding((ConstraintLayout) rootView, llTitle,
                    myTitleBar, tvNormalOperation, tvPermissionDescription, tvPermissionSettings,
                    tvSetLater);
        }
        // The id is turned into its full resource name so the exception states which required view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
