/*
 * Holds typed references to six child views of the item_share_location_send layout plus its
 * LinearLayoutCompat root. Both inflate overloads build the tree and delegate to bind. bind
 * resolves each child by ID in a fixed order and constructs the binding only when none is missing,
 * otherwise throwing with the name of the first missing ID. Its fields and IDs match
 * ItemShareLocationReceivedBinding; only the inflated layout differs.
 */
package com.evdeno.feature.friend.databinding;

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

import com.evdeno.feature.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShareLocationSendBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CircleImageView ivAvatarSend;

    @NonNull
    public final AppCompatImageView ivLocation;

    /**
     * A nested LinearLayoutCompat, distinct from the root even though both share that type.
     */
    @NonNull
    public final LinearLayoutCompat llAddress;

    @NonNull
    public final AppCompatTextView tvDateReceived;

    @NonNull
    public final AppCompatTextView tvLocation;

    @NonNull
    public final AppCompatTextView tvLocationDec;

    /**
     * Private; bind calls it only after every lookup returned non-null.
     */
    private ItemShareLocationSendBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CircleImageView ivAvatarSend, @NonNull AppCompatImageView ivLocation,
            @NonNull LinearLayoutCompat llAddress, @NonNull AppCompatTextView tvDateReceived,
            @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvLocationDec) {
        this.rootView = rootView;
        this.ivAvatarSend = ivAvatarSend;
        this.ivLocation = ivLocation;
        this.llAddress = llAddress;
        this.tvDateReceived = tvDateReceived;
        this.tvLocation = tvLocation;
        this.tvLocationDec = tvLocationDec;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareLocationSendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and its layout parameters are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareLocationSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view the layout root for bind; attachToParent is
        // applied by hand afterwards.
        View root = inflater.inflate(R.layout.item_share_location_send, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareLocationSendBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // For example, if iv_avatar_send and iv_location are found but ll_address is not, the
        // break leaves id as R.id.ll_address.
        missingId: {
            id = R.id.iv_avatar_send;
            CircleImageView ivAvatarSend = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarSend == null) {
                break missingId;
            }

            id = R.id.iv_location;
            AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayoutCompat llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.tv_date_received;
            AppCompatTextView tvDateReceived = ViewBindings.findChildViewById(rootView, id);
            if (tvDateReceived == null) {
                break missingId;
            }

            id = R.id.tv_location;
            AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_location_dec;
            AppCompatTextView tvLocationDec = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationDec == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayoutCompat.
            return new ItemShareLocationSendBinding((LinearLayoutCompat) rootView, ivAvatarSend,
                    ivLocation, llAddress, tvDateReceived, tvLocation, tvLocationDec);
        }
        // Only the first missing ID is named; later lookups never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
