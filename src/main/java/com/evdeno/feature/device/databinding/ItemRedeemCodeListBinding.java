/*
 * Binds the four text views of the item_redeem_code_list layout. inflate builds the tree from that
 * layout and passes its root to bind. bind looks up tvRedeemValue, tvStatusValue, tvTimeValue and
 * tvTypeValue in that order. It builds the binding only when all four are found, and otherwise
 * throws with the name of the first missing ID.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class ItemRedeemCodeListBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is set from the root passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvRedeemValue;
    @NonNull
    public final AppCompatTextView tvStatusValue;
    @NonNull
    public final AppCompatTextView tvTimeValue;
    @NonNull
    public final AppCompatTextView tvTypeValue;

    /**
     * Private, so instances come only from bind after every lookup has returned a view.
     */
    private ItemRedeemCodeListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvRedeemValue, @NonNull AppCompatTextView tvStatusValue, @NonNull AppCompatTextView tvTimeValue, @NonNull AppCompatTextView tvTypeValue) {
        this.rootView = rootView;
        this.tvRedeemValue = tvRedeemValue;
        this.tvStatusValue = tvStatusValue;
        this.tvTimeValue = tvTimeValue;
        this.tvTypeValue = tvTypeValue;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRedeemCodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemRedeemCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params, and addView attaches
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_redeem_code_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemRedeemCodeListBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that it names the view that failed. If the first
        // two are found but tvTimeValue is not, tvTypeValue is never looked up and the error names
        // tvTimeValue.
        int id = R.id.tvRedeemValue;
        AppCompatTextView tvRedeemValue = ViewBindings.findChildViewById(rootView, id);
        if (tvRedeemValue != null) {
            id = R.id.tvStatusValue;
            AppCompatTextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusValue != null) {
                id = R.id.tvTimeValue;
                AppCompatTextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
                if (tvTimeValue != null) {
                    id = R.id.tvTypeValue;
                    AppCompatTextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
                    if (tvTypeValue != null) {
                        // The cast runs only after all four lookups succeed, so a wrongly typed
                        // root fails with ClassCastException rather than a missing-view error.
                        return new ItemRedeemCodeListBinding((ConstraintLayout)rootView, tvRedeemValue, tvStatusValue, tvTimeValue, tvTypeValue);
                    }
                }
            }
        }

        // Reached only after a null lookup. It converts the failing numeric ID into its resource
        // name for the unchecked exception's message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
