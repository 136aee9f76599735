/*
 * Holds typed references to seven child views of the item_my_friends layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds each child by ID and calls the private constructor only after all are
 * found, so no binding exists with a null field. Callers read the public final fields directly and
 * use getRoot() wherever the item's top-level view is needed.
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

public final class ItemMyFriendsBinding implements ViewBinding {
    /**
     * Returned by getRoot() typed as LinearLayoutCompat rather than plain View.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivStars;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView tvDay;

    @NonNull
    public final AppCompatTextView tvFire;

    @NonNull
    public final AppCompatTextView tvMemberId;

    @NonNull
    public final AppCompatTextView tvMemberNickName;

    /**
     * Private, so bind is the only caller, and every argument has already passed its null check
     * there.
     */
    private ItemMyFriendsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivStars,
            @NonNull View line, @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvFire,
            @NonNull AppCompatTextView tvMemberId, @NonNull AppCompatTextView tvMemberNickName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivStars = ivStars;
        this.line = line;
        this.tvDay = tvDay;
        this.tvFire = tvFire;
        this.tvMemberId = tvMemberId;
        this.tvMemberNickName = tvMemberNickName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is inflated detached, with no parent to build its layout
        // parameters against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and attaches by hand afterwards, so bind receives the
        // layout's own root rather than the parent; passing parent still lets layout parameters be
        // built for it.
        View root = inflater.inflate(R.layout.item_my_friends, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyFriendsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // A break skips the return and falls through to the throw, with id still holding the ID
        // being sought.
        missingId: {
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_stars;
            AppCompatImageView ivStars = ViewBindings.findChildViewById(rootView, id);
            if (ivStars == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_day;
            AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_fire;
            AppCompatTextView tvFire = ViewBindings.findChildViewById(rootView, id);
            if (tvFire == null) {
                break missingId;
            }

            id = R.id.tv_member_id;
            AppCompatTextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberId == null) {
                break missingId;
            }

            id = R.id.tv_member_nickName;
            AppCompatTextView tvMemberNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberNickName == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayoutCompat, even when all
            // seven children were found.
            return new ItemMyFriendsBinding((LinearLayoutCompat) rootView, ivAvatar, ivStars, line,
                    tvDay, tvFire, tvMemberId, tvMemberNickName);
        }
        // If iv_avatar, iv_stars and line are found but tv_day is not, id is R.id.tv_day here and
        // only that name appears in the message, whatever else is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
