/*
 * Binds the views of the item_e_book_list layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind; a caller that already holds an inflated root can
 * call bind directly. bind looks up four required child views by ID and keeps them, with the root,
 * in final fields. An instance is built only after every lookup succeeds, so each public field of
 * a returned binding is non-null.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class ItemEBookListBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; bind fills it by casting the given root to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivBookBitmap;
    @NonNull
    public final AppCompatImageView ivDeleteBook;
    @NonNull
    public final AppCompatTextView tvBookName;
    @NonNull
    public final AppCompatTextView tvSync;

    private ItemEBookListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBookBitmap, @NonNull AppCompatImageView ivDeleteBook, @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvSync) {
        this.rootView = rootView;
        this.ivBookBitmap = ivBookBitmap;
        this.ivDeleteBook = ivDeleteBook;
        this.tvBookName = tvBookName;
        this.tvSync = tvSync;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEBookListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is inflated without layout params from any
        // parent.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemEBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true, the addView
        // below does the attaching instead. Passing parent here still lets the inflater build the
        // root's layout params from it.
        View root = inflater.inflate(R.layout.item_e_book_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemEBookListBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a null result it still holds the ID that
        // failed. For example, if ivBookBitmap is found but ivDeleteBook is not, the nesting stops
        // there and the exception names ivDeleteBook.
        int id = R.id.ivBookBitmap;
        AppCompatImageView ivBookBitmap = ViewBindings.findChildViewById(rootView, id);
        if (ivBookBitmap != null) {
            id = R.id.ivDeleteBook;
            AppCompatImageView ivDeleteBook = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteBook != null) {
                id = R.id.tvBookName;
                AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
                if (tvBookName != null) {
                    id = R.id.tvSync;
                    AppCompatTextView tvSync = ViewBindings.findChildViewById(rootView, id);
                    if (tvSync != null) {
                        // The cast throws ClassCastException if the root is not a
                        // ConstraintLayout, and it runs only after all four lookups succeed.
                        return new ItemEBookListBinding((ConstraintLayout)rootView, ivBookBitmap, ivDeleteBook, tvBookName, tvSync);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
