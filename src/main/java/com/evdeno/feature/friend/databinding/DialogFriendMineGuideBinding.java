/*
 * Binds the dialog_friend_mine_guide layout, rooted at a LinearLayoutCompat, to three child views.
 * inflate builds the view tree and passes its root to bind. bind resolves btGotIt, cl_friend and
 * tv_friend_title in that order, then either constructs the binding or throws, naming the first
 * missing id.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class DialogFriendMineGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btGotIt;

    /**
     * Typed ConstraintLayout. bind assigns the cl_friend lookup to this type, so a view of another
     * type under that id fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clFriend;

    @NonNull
    public final AppCompatTextView tvFriendTitle;

    private DialogFriendMineGuideBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btGotIt, @NonNull ConstraintLayout clFriend,
            @NonNull AppCompatTextView tvFriendTitle) {
        this.rootView = rootView;
        this.btGotIt = btGotIt;
        this.clFriend = clFriend;
        this.tvFriendTitle = tvFriendTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFriendMineGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFriendMineGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params. Attaching is left to the next step,
        // so the returned view is the layout's own root.
        View root = inflater.inflate(R.layout.dialog_friend_mine_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFriendMineGuideBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        // The first absent id in lookup order is the one reported. For example, a missing
        // cl_friend is named even if tv_friend_title is also absent, since the search stops before
        // reaching it.
        missingId: {
            id = R.id.btGotIt;
            AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btGotIt == null) {
                break missingId;
            }

            id = R.id.cl_friend;
            ConstraintLayout clFriend = ViewBindings.findChildViewById(rootView, id);
            if (clFriend == null) {
                break missingId;
            }

            id = R.id.tv_friend_title;
            AppCompatTextView tvFriendTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendTitle == null) {
                break missingId;
            }

            return new DialogFriendMineGuideBinding((LinearLayoutCompat) rootView, btGotIt,
                    clFriend, tvFriendTitle);
        }
        // The resource name is looked up only on the failure path, so a successful bind never
        // touches Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
