/*
 * Binds the views of the item_mine_vip_interests_layout layout. inflate builds the tree and passes
 * its root to bind. bind treats the root itself as clItem and looks up an icon and a name view by
 * ID. It returns a binding only when both lookups succeed; otherwise it throws with the name of
 * the missing ID.
 */
package com.evdeno.feature.device.databinding;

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

import com.evdeno.feature.device.R;

public final class ItemMineVipInterestsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    /**
     * Same object as the root. bind takes it from a cast of rootView rather than from a lookup.
     */
    @NonNull
    public final LinearLayoutCompat clItem;
    @NonNull
    public final AppCompatImageView vipInterestsIcon;
    @NonNull
    public final AppCompatTextView vipInterestsName;

    private ItemMineVipInterestsLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat clItem, @NonNull AppCompatImageView vipInterestsIcon, @NonNull AppCompatTextView vipInterestsName) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.vipInterestsIcon = vipInterestsIcon;
        this.vipInterestsName = vipInterestsName;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMineVipInterestsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemMineVipInterestsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; addView below attaches only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_mine_vip_interests_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemMineVipInterestsLayoutBinding bind(@NonNull View rootView) {
        // Cast first, so a root that is not a LinearLayoutCompat fails with ClassCastException
        // before either ID is checked.
        LinearLayoutCompat clItem = (LinearLayoutCompat)rootView;
        // vipInterestsIcon is checked before vipInterestsName. If both are missing, the message
        // therefore names vipInterestsIcon.
        int id = R.id.vipInterestsIcon;
        AppCompatImageView vipInterestsIcon = ViewBindings.findChildViewById(rootView, id);
        if (vipInterestsIcon != null) {
            id = R.id.vipInterestsName;
            AppCompatTextView vipInterestsName = ViewBindings.findChildViewById(rootView, id);
            if (vipInterestsName != null) {
                return new ItemMineVipInterestsLayoutBinding((LinearLayoutCompat)rootView, clItem, vipInterestsIcon, vipInterestsName);
            }
        }

        // id still holds the ID of the lookup that returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
