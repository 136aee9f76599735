/*
 * Binds the friend notice screen. It exposes nested bindings for the pending and processed notice
 * sections, plus a friend row, a title bar and a no-data container. inflate builds the tree from
 * R.layout.activity_friend_notice and calls bind. bind resolves the two included sections first,
 * wrapping each in its own binding, then the three plain views, and throws as soon as one id is
 * not found.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.friend.R;

public final class ActivityFriendNoticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * These two nested bindings give typed access to the children of the included sections,
     * instead of exposing the raw include roots.
     */
    @NonNull
    public final LayoutFriendPendingNoticesBinding layoutFriendPendingNotices;

    @NonNull
    public final LayoutFriendProcessedNoticesBinding layoutFriendProcessedNotices;

    @NonNull
    public final LinearLayoutCompat llFriend;

    @NonNull
    public final MyTitleBar myTitleBar;

    @NonNull
    public final LinearLayoutCompat noDataLayout;

    private ActivityFriendNoticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutFriendPendingNoticesBinding layoutFriendPendingNotices,
            @NonNull LayoutFriendProcessedNoticesBinding layoutFriendProcessedNotices,
            @NonNull LinearLayoutCompat llFriend, @NonNull MyTitleBar myTitleBar,
            @NonNull LinearLayoutCompat noDataLayout) {
        this.rootView = rootView;
        this.layoutFriendPendingNotices = layoutFriendPendingNotices;
        this.layoutFriendProcessedNotices = layoutFriendProcessedNotices;
        this.llFriend = llFriend;
        this.myTitleBar = myTitleBar;
        this.noDataLayout = noDataLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so root is the layout's top view. Attaching happens
        // only by addView afterward, which throws if parent is null.
        View root = inflater.inflate(R.layout.activity_friend_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is assigned just before its search, so a break carries the first missing one.
        // For example, if both sections are present but ll_friend is not, the lookup fails at the
        // third step with id set to R.id.ll_friend.
        missingId: {
            id = R.id.layout_friend_pending_notices;
            View layoutFriendPendingNotices = ViewBindings.findChildViewById(rootView, id);
            if (layoutFriendPendingNotices == null) {
                break missingId;
            }
            // The pending section is wrapped right away, so its nested bind runs before the
            // processed section is even searched for.
            LayoutFriendPendingNoticesBinding binding_layoutFriendPendingNotices = LayoutFriendPendingNoticesBinding.bind(layoutFriendPendingNotices);

            id = R.id.layout_friend_processed_notices;
            View layoutFriendProcessedNotices = ViewBindings.findChildViewById(rootView, id);
            if (layoutFriendProcessedNotices == null) {
                break missingId;
            }
            // As with the pending section, this nested bind runs before the three plain views are
            // looked up.
            LayoutFriendProcessedNoticesBinding binding_layoutFriendProcessedNotices = LayoutFriendProcessedNoticesBinding.bind(layoutFriendProcessedNotices);

            id = R.id.ll_friend;
            LinearLayoutCompat llFriend = ViewBindings.findChildViewById(rootView, id);
            if (llFriend == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            LinearLayoutCompat noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            // This line is reached only when all five lookups succeed. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityFriendNoticeBinding((ConstraintLayout) rootView,
                    binding_layoutFriendPendingNotices, binding_layoutFriendProcessedNotices,
                    llFriend, myTitleBar, noDataLayout);
        }
        // The missing id is turned into its full package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
