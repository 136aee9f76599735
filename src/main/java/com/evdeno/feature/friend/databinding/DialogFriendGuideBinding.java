/*
 * Binds the dialog_friend_guide layout to typed fields. inflate builds the view tree under a
 * LinearLayoutCompat root, attaches it to a parent only on request, and hands the root to bind.
 * bind looks up five child views by id and builds the instance through the private constructor.
 * bind either returns a fully populated binding or throws, so every public view field is set once
 * and is never null afterwards. Callers reach the inflated tree through getRoot.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class DialogFriendGuideBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts its argument to LinearLayoutCompat, so the layout's
     * top view must be of that type or binding fails with ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btGotIt;

    @NonNull
    public final AppCompatImageView ivFriendGuide;

    @NonNull
    public final LinearLayoutCompat llCloverView;

    @NonNull
    public final AppCompatTextView tvFriendGuideDec;

    @NonNull
    public final AppCompatTextView tvFriendGuideTitle;

    private DialogFriendGuideBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btGotIt, @NonNull AppCompatImageView ivFriendGuide,
            @NonNull LinearLayoutCompat llCloverView,
            @NonNull AppCompatTextView tvFriendGuideDec,
            @NonNull AppCompatTextView tvFriendGuideTitle) {
        this.rootView = rootView;
        this.btGotIt = btGotIt;
        this.ivFriendGuide = ivFriendGuide;
        this.llCloverView = llCloverView;
        this.tvFriendGuideDec = tvFriendGuideDec;
        this.tvFriendGuideTitle = tvFriendGuideTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFriendGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFriendGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than the
        // parent, which bind needs. Attaching is then done by hand, and attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_friend_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFriendGuideBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        // Lookups run in field order and stop at the first absent id. For example, if btGotIt is
        // found but iv_friend_guide is not, the remaining three ids are never searched.
        missingId: {
            id = R.id.btGotIt;
            AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btGotIt == null) {
                break missingId;
            }

            id = R.id.iv_friend_guide;
            AppCompatImageView ivFriendGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivFriendGuide == null) {
                break missingId;
            }

            id = R.id.ll_clover_view;
            LinearLayoutCompat llCloverView = ViewBindings.findChildViewById(rootView, id);
            if (llCloverView == null) {
                break missingId;
            }

            id = R.id.tv_friend_guide_dec;
            AppCompatTextView tvFriendGuideDec = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendGuideDec == null) {
                break missingId;
            }

            id = R.id.tv_friend_guide_title;
            AppCompatTextView tvFriendGuideTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendGuideTitle == null) {
                break missingId;
            }

            return new DialogFriendGuideBinding((LinearLayoutCompat) rootView, btGotIt,
                    ivFriendGuide, llCloverView, tvFriendGuideDec, tvFriendGuideTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // names the missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
