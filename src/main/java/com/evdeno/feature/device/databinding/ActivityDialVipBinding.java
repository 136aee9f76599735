/*
 * Binds the dial VIP screen layout. inflate turns activity_dial_vip into a view tree and hands it
 * to bind. bind finds each required child by ID and stores either a nested binding, for included
 * sub-layouts, or the bare view. Every lookup must succeed before the private constructor runs, so
 * a finished instance holds ten non-null references plus a LinearLayoutCompat root. Callers read
 * the public final fields directly, and the binding keeps no other state.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.databinding.LayoutVipListBinding;
import com.evdeno.feature.device.R;

public final class ActivityDialVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Nested binding over the view found under R.id.activateVipLayout. Seven of the ten fields
     * hold such nested bindings; only placeholderView, titleBar and tvDialVipQa hold raw views.
     */
    @NonNull
    public final LayoutActivateVipBinding activateVipLayout;

    @NonNull
    public final LayoutDialVipIntroduceListBinding dialVipIntroduceLayout;

    @NonNull
    public final LayoutDialVipTopBinding dialVipTopLayout;

    @NonNull
    public final LayoutNoVipCardBinding noVipCardLayout;

    @NonNull
    public final LayoutOtherOptionBinding otherOptionLayout;

    /**
     * Kept as a plain View because bind only checks that it exists, with no typed cast and no
     * nested bind.
     */
    @NonNull
    public final View placeholderView;

    @NonNull
    public final MyTitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvDialVipQa;

    /**
     * Its type comes from the componentui module rather than this feature, so required IDs removed
     * from that shared layout make this screen's bind throw too.
     */
    @NonNull
    public final LayoutVipListBinding vipListLayout;

    @NonNull
    public final LayoutVipRecommendBinding vipRecommendLayout;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivityDialVipBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LayoutActivateVipBinding activateVipLayout,
            @NonNull LayoutDialVipIntroduceListBinding dialVipIntroduceLayout,
            @NonNull LayoutDialVipTopBinding dialVipTopLayout,
            @NonNull LayoutNoVipCardBinding noVipCardLayout,
            @NonNull LayoutOtherOptionBinding otherOptionLayout, @NonNull View placeholderView,
            @NonNull MyTitleBar titleBar, @NonNull AppCompatTextView tvDialVipQa,
            @NonNull LayoutVipListBinding vipListLayout,
            @NonNull LayoutVipRecommendBinding vipRecommendLayout) {
        this.rootView = rootView;
        this.activateVipLayout = activateVipLayout;
        this.dialVipIntroduceLayout = dialVipIntroduceLayout;
        this.dialVipTopLayout = dialVipTopLayout;
        this.noVipCardLayout = noVipCardLayout;
        this.otherOptionLayout = otherOptionLayout;
        this.placeholderView = placeholderView;
        this.titleBar = titleBar;
        this.tvDialVipQa = tvDialVipQa;
        this.vipListLayout = vipListLayout;
        this.vipRecommendLayout = vipRecommendLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for parent's
        // type without attaching. Attaching happens explicitly below, so bind always receives the
        // layout's own root and not parent.
        View root = inflater.inflate(R.layout.activity_dial_vip, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialVipBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so on failure it still names the view that was not found.
        int id;
        // Any break skips the return and falls through to the exception. Lookups run in
        // declaration order, so if both dialVipTopLayout and tvDialVipQa are missing, the error
        // reports dialVipTopLayout.
        missingId: {
            id = R.id.activateVipLayout;
            View activateVipLayout = ViewBindings.findChildViewById(rootView, id);
            if (activateVipLayout == null) {
                break missingId;
            }
            // The nested bind runs its own required-view checks, so a child missing inside the
            // included layout throws from there, before any later lookup here.
            LayoutActivateVipBinding binding_activateVipLayout = LayoutActivateVipBinding.bind(activateVipLayout);

            id = R.id.dialVipIntroduceLayout;
            View dialVipIntroduceLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialVipIntroduceLayout == null) {
                break missingId;
            }
            LayoutDialVipIntroduceListBinding binding_dialVipIntroduceLayout = LayoutDialVipIntroduceListBinding.bind(dialVipIntroduceLayout);

            id = R.id.dialVipTopLayout;
            View dialVipTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialVipTopLayout == null) {
                break missingId;
            }
            LayoutDialVipTopBinding binding_dialVipTopLayout = LayoutDialVipTopBinding.bind(dialVipTopLayout);

            id = R.id.noVipCardLayout;
            View noVipCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (noVipCardLayout == null) {
                break missingId;
            }
            LayoutNoVipCardBinding binding_noVipCardLayout = LayoutNoVipCardBinding.bind(noVipCardLayout);

            id = R.id.otherOptionLayout;
            View otherOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherOptionLayout == null) {
                break missingId;
            }
            LayoutOtherOptionBinding binding_otherOptionLayout = LayoutOtherOptionBinding.bind(otherOptionLayout);

            id = R.id.placeholderView;
            View placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvDialVipQa;
            AppCompatTextView tvDialVipQa = ViewBindings.findChildViewById(rootView, id);
            if (tvDialVipQa == null) {
                break missingId;
            }

            id = R.id.vipListLayout;
            View vipListLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipListLayout == null) {
                break missingId;
            }
            LayoutVipListBinding binding_vipListLayout = LayoutVipListBinding.bind(vipListLayout);

            id = R.id.vipRecommendLayout;
            View vipRecommendLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipRecommendLayout == null) {
                break missingId;
            }
            LayoutVipRecommendBinding binding_vipRecommendLayout = LayoutVipRecommendBinding.bind(vipRecommendLayout);

            // The cast assumes the layout's top element is a LinearLayoutCompat; any other root
            // type throws ClassCastException instead of the missing-view error.
            return new ActivityDialVipBinding((LinearLayoutCompat) rootView, binding_activateVipLayout, binding_dialVipIntroduceLayout, binding_dialVipTopLayout, binding_noVipCardLayout, binding_otherOptionLayout, placeholderView, titleBar, tvDialVipQa, binding_vipListLayout, binding_vipRecommendLayout);
        }
        // getResourceName gives the package:type/entry form, such as one ending in id/title_bar,
        // so the message is readable rather than a raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
