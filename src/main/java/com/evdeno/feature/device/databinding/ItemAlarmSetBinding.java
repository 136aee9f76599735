/*
 * Binds the item_alarm_set layout: a LinearLayout root with an ImageView and a TextView. inflate
 * builds and optionally attaches the tree, then bind finds both children by id and wraps them, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class ItemAlarmSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final TextView tvName;

    private ItemAlarmSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSwitch,
                                @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivSwitch = ivSwitch;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlarmSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlarmSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is passed only so layout params can be built from it; attachment is left to
        // the next step so that bind always receives the item's own root.
        View root = inflater.inflate(R.layout.item_alarm_set, parent, false);
        // If attachToParent is true, parent must be non-null; otherwise this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlarmSetBinding bind(@NonNull View rootView) {
        int id;
        // ivSwitch is checked before tvName, so if both are absent the message names ivSwitch.
        missingId:
        {
            id = R.id.ivSwitch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Both children are found by this point; the cast fails with ClassCastException if the
            // layout root is not a LinearLayout.
            return new ItemAlarmSetBinding((LinearLayout) rootView, ivSwitch, tvName);
        }
        // The id left from the failed lookup is turned into its resource name, so the message
        // shows the layout id instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
