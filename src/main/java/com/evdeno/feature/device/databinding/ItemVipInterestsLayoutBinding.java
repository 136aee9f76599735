/*
 * View binding for R.layout.item_vip_interests_layout. It holds non-null references to the root
 * LinearLayoutCompat and to the icon and name views. Both inflate overloads end in bind, which
 * looks up each required child id. bind either builds the binding or throws NullPointerException
 * naming the id it could not find.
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

public final class ItemVipInterestsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatImageView vipInterestsIcon;
    @NonNull
    public final AppCompatTextView vipInterestsName;

    private ItemVipInterestsLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView vipInterestsIcon, @NonNull AppCompatTextView vipInterestsName) {
        this.rootView = rootView;
        this.vipInterestsIcon = vipInterestsIcon;
        this.vipInterestsName = vipInterestsName;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemVipInterestsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemVipInterestsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater apply the parent's layout params.
        // Attaching is done by addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_vip_interests_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipInterestsLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.vipInterestsIcon;
        AppCompatImageView vipInterestsIcon = ViewBindings.findChildViewById(rootView, id);
        if (vipInterestsIcon != null) {
            id = R.id.vipInterestsName;
            AppCompatTextView vipInterestsName = ViewBindings.findChildViewById(rootView, id);
            if (vipInterestsName != null) {
                return new ItemVipInterestsLayoutBinding((LinearLayoutCompat)rootView, vipInterestsIcon, vipInterestsName);
            }
        }
        // id still holds the last id tried, so the message names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
