/*
 * Provides typed access to six views of the item_holder_health_task_lauyout layout: an icon, three
 * AppCompatTextViews and two nested containers, with the root and both containers being
 * LinearLayoutCompat. inflate builds the tree and delegates to bind. bind resolves each id in a
 * fixed order, stops at the first missing view and throws with its resource name, and otherwise
 * passes every reference to the private constructor. Because all fields are final and checked,
 * code holding a binding can use any of them without null checks.
 */
package com.evdeno.feature.health.databinding;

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

import com.evdeno.feature.health.R;

/**
 * Binding class for ItemHolderHealthTaskLauyoutBinding.
 *
 */
public final class ItemHolderHealthTaskLauyoutBinding implements ViewBinding {

    /**
     * Root of the bound tree, reached via getRoot. It is a LinearLayoutCompat rather than a plain
     * LinearLayout, so getRoot returns that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivTaskIcon;

    @NonNull
    public final LinearLayoutCompat llStandLayout;

    @NonNull
    public final LinearLayoutCompat llStandingActivities;

    @NonNull
    public final AppCompatTextView tvCompletionDays;

    @NonNull
    public final AppCompatTextView tvProgressVal;

    @NonNull
    public final AppCompatTextView tvTaskName;

    /**
     * Called only from bind, after all six children were found.
     */
    private ItemHolderHealthTaskLauyoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivTaskIcon, @NonNull LinearLayoutCompat llStandLayout, @NonNull LinearLayoutCompat llStandingActivities, @NonNull AppCompatTextView tvCompletionDays, @NonNull AppCompatTextView tvProgressVal, @NonNull AppCompatTextView tvTaskName) {
        this.rootView = rootView;
        this.ivTaskIcon = ivTaskIcon;
        this.llStandLayout = llStandLayout;
        this.llStandingActivities = llStandingActivities;
        this.tvCompletionDays = tvCompletionDays;
        this.tvProgressVal = tvProgressVal;
        this.tvTaskName = tvTaskName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHolderHealthTaskLauyoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root is neither attached nor given layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHolderHealthTaskLauyoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call so it returns the layout root, not parent,
        // leaving attachment to this method. A non-null parent still shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.item_holder_health_task_lauyout, parent, false);
        // If true, parent cannot be null, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHolderHealthTaskLauyoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The first null result among the six lookups ends the search. For example, a layout
            // lacking both iv_task_icon and tv_task_name reports iv_task_icon.
            id = R.id.iv_task_icon;
            AppCompatImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTaskIcon == null) {
                break missingId;
            }

            id = R.id.ll_stand_layout;
            LinearLayoutCompat llStandLayout = ViewBindings.findChildViewById(rootView, id);
            if (llStandLayout == null) {
                break missingId;
            }

            id = R.id.ll_standing_activities;
            LinearLayoutCompat llStandingActivities = ViewBindings.findChildViewById(rootView, id);
            if (llStandingActivities == null) {
                break missingId;
            }

            id = R.id.tv_completion_days;
            AppCompatTextView tvCompletionDays = ViewBindings.findChildViewById(rootView, id);
            if (tvCompletionDays == null) {
                break missingId;
            }

            id = R.id.tv_progress_val;
            AppCompatTextView tvProgressVal = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressVal == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            AppCompatTextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            // Fails with ClassCastException if the passed root is not a LinearLayoutCompat.
            return new ItemHolderHealthTaskLauyoutBinding((LinearLayoutCompat) rootView, ivTaskIcon,
                    llStandLayout, llStandingActivities, tvCompletionDays, tvProgressVal,
                    tvTaskName);
        }
        // Reached only via break, while id holds the lookup that failed. getResourceName turns it
        // into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
