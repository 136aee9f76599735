/*
 * Holds typed references to the five required views of R.layout.activity_temperature, whose root
 * is a LinearLayoutCompat. inflate builds that layout and hands the root to bind. bind looks up
 * each id in turn and either throws a NullPointerException naming the first missing one or passes
 * all five to the private constructor, so no instance ever has a null field.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

public final class ActivityTemperatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llAdd;

    @NonNull
    public final MyTitleBar mTopBar;

    @NonNull
    public final RecyclerView rvAdv;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPage;

    /**
     * Reachable only from bind, so every argument has already been checked for null.
     */
    private ActivityTemperatureBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llAdd, @NonNull MyTitleBar mTopBar,
            @NonNull RecyclerView rvAdv, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPage) {
        this.rootView = rootView;
        this.llAdd = llAdd;
        this.mTopBar = mTopBar;
        this.rvAdv = rvAdv;
        this.tabLayout = tabLayout;
        this.viewPage = viewPage;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; parent only shapes the root's layout params, and a
        // requested attach is done once below.
        View root = inflater.inflate(R.layout.activity_temperature, parent, false);
        // Requires a non-null parent when true; the one-argument inflate always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTemperatureBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If both rv_adv and viewPage are absent, the break comes at rv_adv because it is checked
        // first, and only that id reaches the message.
        missingId: {
            id = R.id.llAdd;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null when the id is not found there.
            LinearLayoutCompat llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.mTopBar;
            MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
            if (mTopBar == null) {
                break missingId;
            }

            id = R.id.rv_adv;
            RecyclerView rvAdv = ViewBindings.findChildViewById(rootView, id);
            if (rvAdv == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPage;
            ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            // All lookups precede this cast, so a root that is not a LinearLayoutCompat raises
            // ClassCastException only once every child is present.
            return new ActivityTemperatureBinding((LinearLayoutCompat) rootView, llAdd, mTopBar,
                    rvAdv, tabLayout, viewPage);
        }
        // Converts the id recorded just before the failing lookup into its resource name for the
        // error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
