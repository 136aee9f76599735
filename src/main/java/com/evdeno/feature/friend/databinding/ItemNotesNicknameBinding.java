/*
 * Wraps the item_notes_nickname layout: a LinearLayoutCompat root and the single child tv_nikName.
 * Each inflate overload builds the tree and passes it to bind, which returns a binding only if
 * that child is found.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class ItemNotesNicknameBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvNikName;

    private ItemNotesNicknameBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvNikName) {
        this.rootView = rootView;
        this.tvNikName = tvNikName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotesNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, with no parent to build its layout parameters
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotesNicknameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds to parent only when asked, so bind always gets the layout
        // root; attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_notes_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotesNicknameBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // With only one lookup, reaching the throw below always means tv_nikName was not found.
        missingId: {
            id = R.id.tv_nikName;
            AppCompatTextView tvNikName = ViewBindings.findChildViewById(rootView, id);
            if (tvNikName == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayoutCompat.
            return new ItemNotesNicknameBinding((LinearLayoutCompat) rootView, tvNikName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
