/*
 * Gives typed access to the contact screen's phone field, password row and title bar, so callers
 * need not look them up by id. Both inflate overloads build the tree from
 * R.layout.activity_friend_map_contact and hand it to bind. bind resolves each required child
 * once, in a fixed order, and fails fast if any child is absent, so the public fields are set only
 * once, at construction.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.friend.R;

public final class ActivityFriendMapContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final LinearLayoutCompat llPassword;

    @NonNull
    public final MyTitleBar myTitle;

    private ActivityFriendMapContactBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText etPhone, @NonNull LinearLayoutCompat llPassword, @NonNull MyTitleBar myTitle) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.llPassword = llPassword;
        this.myTitle = myTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendMapContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendMapContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself, which bind
        // needs. A given parent still supplies layout params. Asking to attach with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_friend_map_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendMapContactBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in declaration order and each stores its id first. For example, a tree with
        // et_phone but no ll_password breaks on the second lookup with id set to R.id.ll_password,
        // even if myTitle is also absent.
        missingId: {
            id = R.id.et_phone;
            AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ll_password;
            LinearLayoutCompat llPassword = ViewBindings.findChildViewById(rootView, id);
            if (llPassword == null) {
                break missingId;
            }

            id = R.id.myTitle;
            MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
            if (myTitle == null) {
                break missingId;
            }

            // This line is reached only after all three lookups succeed. The cast throws
            // ClassCastException if the root is not a LinearLayoutCompat.
            return new ActivityFriendMapContactBinding((LinearLayoutCompat) rootView, etPhone,
                    llPassword, myTitle);
        }
        // getResourceName yields the full package:type/entry name, so the error names the exact
        // view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
