/*
 * Binds the views of the item_label_manage layout to typed fields. inflate builds the tree from
 * that layout and hands its root to bind. bind casts the root to LinearLayoutCompat, then finds
 * six required descendants by ID in a fixed order and keeps them with the root in final fields. A
 * null lookup stops the chain and throws, naming the ID that failed, so any returned binding has
 * every field set.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.evdeno.feature.device.R;

public final class ItemLabelManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    /**
     * Same object as the root: bind fills it by casting rootView, not by an ID lookup.
     */
    @NonNull
    public final LinearLayoutCompat clContent;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final AppCompatImageView ivDelete;
    @NonNull
    public final AppCompatImageView ivDragIcon;
    @NonNull
    public final SwipeMenuLayout swipeMenuLayout;
    @NonNull
    public final TextView tvLabelText;
    /**
     * Bound as a plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View viewLine;

    private ItemLabelManageBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat clContent, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivDragIcon, @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvLabelText, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.constraintLayout = constraintLayout;
        this.ivDelete = ivDelete;
        this.ivDragIcon = ivDragIcon;
        this.swipeMenuLayout = swipeMenuLayout;
        this.tvLabelText = tvLabelText;
        this.viewLine = viewLine;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLabelManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemLabelManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. Attaching, when asked for, happens through addView,
        // while parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_label_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemLabelManageBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup. A root of another type therefore fails with
        // ClassCastException before any ID is checked.
        LinearLayoutCompat clContent = (LinearLayoutCompat)rootView;
        // The lookup order decides which ID the error reports when several are missing. If both
        // iv_delete and viewLine are absent, the message names iv_delete, because the nesting
        // stops at the first null.
        int id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = R.id.iv_delete;
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete != null) {
                id = R.id.iv_drag_icon;
                AppCompatImageView ivDragIcon = ViewBindings.findChildViewById(rootView, id);
                if (ivDragIcon != null) {
                    id = R.id.swipeMenuLayout;
                    SwipeMenuLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
                    if (swipeMenuLayout != null) {
                        id = R.id.tv_label_text;
                        TextView tvLabelText = ViewBindings.findChildViewById(rootView, id);
                        if (tvLabelText != null) {
                            id = R.id.viewLine;
                            View viewLine = ViewBindings.findChildViewById(rootView, id);
                            if (viewLine != null) {
                                return new ItemLabelManageBinding((LinearLayoutCompat)rootView, clContent, constraintLayout, ivDelete, ivDragIcon, swipeMenuLayout, tvLabelText, viewLine);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the failing numeric ID
        // into its resource name, of the form package:id/entry, for the message of an unchecked
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
