/*
 * Binds the more_popupwindow_layout layout, whose root is a LinearLayout, to typed references for
 * its two text views. inflate builds the tree and hands the root to bind; bind finds detail_desc
 * and then his_data, and throws naming the first one that is missing, so a returned instance
 * always has both fields filled.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class MorePopupwindowLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView detailDesc;

    @NonNull
    public final TextView hisData;

    private MorePopupwindowLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView detailDesc, @NonNull TextView hisData) {
        this.rootView = rootView;
        this.detailDesc = detailDesc;
        this.hisData = hisData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MorePopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MorePopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the root, not the parent, as the view handed to bind; a
        // non-null parent must be given when attachToParent is true, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.more_popupwindow_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MorePopupwindowLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break leaves it holding the id that failed, which
        // the message after the block reports.
        missingId: {
            id = R.id.detail_desc;
            TextView detailDesc = ViewBindings.findChildViewById(rootView, id);
            if (detailDesc == null) {
                break missingId;
            }

            id = R.id.his_data;
            TextView hisData = ViewBindings.findChildViewById(rootView, id);
            if (hisData == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout, otherwise
            // ClassCastException is thrown.
            return new MorePopupwindowLayoutBinding((LinearLayout) rootView, detailDesc, hisData);
        }
        // Example: if detail_desc is missing, his_data is never looked up and the message ends
        // with a name of the form package:id/detail_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
