/*
 * Binds the activity_my_order_list_layout, a ConstraintLayout holding a title bar, a
 * pull-to-refresh container, a RecyclerView, an empty-data container and a text view. inflate
 * turns the resource into views, and bind finds all five children by ID in a fixed order. If a
 * child is missing, bind raises a NullPointerException with the resource name of the first one
 * missing. Once built, the binding only exposes these references as public final fields.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityMyOrderListLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as LinearLayout, so the view under R.id.ivEmptyData must be a LinearLayout, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final LinearLayout ivEmptyData;

    /**
     * Looked up as a plain child by ID like the others; the binding applies no refresh behaviour
     * to it.
     */
    @NonNull
    public final SmartRefreshLayout mPullToRefreshLayout;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final MyTitleBar mTopBar;

    @NonNull
    public final TextView tvOrderFaq;

    private ActivityMyOrderListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout ivEmptyData,
            @NonNull SmartRefreshLayout mPullToRefreshLayout,
            @NonNull RecyclerView mRecyclerView, @NonNull MyTitleBar mTopBar,
            @NonNull TextView tvOrderFaq) {
        this.rootView = rootView;
        this.ivEmptyData = ivEmptyData;
        this.mPullToRefreshLayout = mPullToRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTopBar = mTopBar;
        this.tvOrderFaq = tvOrderFaq;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding explicitly means bind always gets this layout's
        // root, never parent.
        View root = inflater.inflate(R.layout.activity_my_order_list_layout, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyOrderListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The block exits early on the first null lookup. For example, with mRecyclerView absent,
        // ivEmptyData and mPullToRefreshLayout pass, id becomes R.id.mRecyclerView, and the error
        // names that ID.
        missingId: {
            id = R.id.ivEmptyData;
            LinearLayout ivEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyData == null) {
                break missingId;
            }

            id = R.id.mPullToRefreshLayout;
            SmartRefreshLayout mPullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPullToRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mTopBar;
            MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
            if (mTopBar == null) {
                break missingId;
            }

            id = R.id.tv_order_faq;
            TextView tvOrderFaq = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderFaq == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityMyOrderListLayoutBinding((ConstraintLayout) rootView, ivEmptyData,
                    mPullToRefreshLayout, mRecyclerView, mTopBar, tvOrderFaq);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
