/*
 * Binds the views of the item_my_barrage_layout layout. inflate builds the tree and hands its root
 * to bind. bind keeps the root, cast to LinearLayoutCompat, as clItem and looks up a
 * NoSlideRecyclerView and a title TextView by ID. It returns a binding only when both are found,
 * and otherwise throws naming the missing ID.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.view.NoSlideRecyclerView;
import com.evdeno.feature.device.R;

public final class ItemMyBarrageLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    /**
     * Refers to the root itself, taken by a cast of rootView in bind.
     */
    @NonNull
    public final LinearLayoutCompat clItem;
    /**
     * A RecyclerView subclass from the componentui module. bind only finds and stores it; no
     * adapter or layout manager is set here.
     */
    @NonNull
    public final NoSlideRecyclerView noSlideRecyclerView;
    @NonNull
    public final TextView textTitle;

    private ItemMyBarrageLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat clItem, @NonNull NoSlideRecyclerView noSlideRecyclerView, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.noSlideRecyclerView = noSlideRecyclerView;
        this.textTitle = textTitle;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMyBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemMyBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching; addView below attaches only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_my_barrage_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemMyBarrageLayoutBinding bind(@NonNull View rootView) {
        // Cast before the lookups, so a root of the wrong type fails with ClassCastException
        // before any ID is checked.
        LinearLayoutCompat clItem = (LinearLayoutCompat)rootView;
        int id = R.id.noSlideRecyclerView;
        NoSlideRecyclerView noSlideRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (noSlideRecyclerView != null) {
            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle != null) {
                return new ItemMyBarrageLayoutBinding((LinearLayoutCompat)rootView, clItem, noSlideRecyclerView, textTitle);
            }
        }

        // id holds whichever of the two IDs returned null. If noSlideRecyclerView is missing,
        // textTitle is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
