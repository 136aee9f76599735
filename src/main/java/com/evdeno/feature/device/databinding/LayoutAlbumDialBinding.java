/*
 * View binding for R.layout.layout_album_dial. It keeps non-null references to the root
 * LinearLayoutCompat and eleven children: a RecyclerView, llSwitchMode, and three sets (Auto,
 * Click, Wrist) of row, image and text. inflate creates the view tree and hands it to bind, which
 * resolves the child ids in declaration order. bind builds the binding only if every id is found.
 * A missing id stops the search there and raises NullPointerException naming it, so later ids are
 * never checked.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class LayoutAlbumDialBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    /**
     * The Auto, Click and Wrist fields form three sets of image, row and text that share a suffix;
     * the binding ties no behavior to them.
     */
    @NonNull
    public final AppCompatImageView ivCustomTypeAuto;
    @NonNull
    public final AppCompatImageView ivCustomTypeClick;
    @NonNull
    public final AppCompatImageView ivCustomTypeWrist;
    @NonNull
    public final LinearLayoutCompat llCustomTypeAuto;
    @NonNull
    public final LinearLayoutCompat llCustomTypeClick;
    @NonNull
    public final LinearLayoutCompat llCustomTypeWrist;
    @NonNull
    public final LinearLayoutCompat llSwitchMode;
    /**
     * The only list view here; this binding sets neither its adapter nor its layout manager.
     */
    @NonNull
    public final RecyclerView rvAlbumDial;
    @NonNull
    public final AppCompatTextView tvCustomTypeAuto;
    @NonNull
    public final AppCompatTextView tvCustomTypeClick;
    @NonNull
    public final AppCompatTextView tvCustomTypeWrist;

    /**
     * Private: instances come only from bind, which guarantees every argument is non-null.
     */
    private LayoutAlbumDialBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivCustomTypeAuto, @NonNull AppCompatImageView ivCustomTypeClick, @NonNull AppCompatImageView ivCustomTypeWrist, @NonNull LinearLayoutCompat llCustomTypeAuto, @NonNull LinearLayoutCompat llCustomTypeClick, @NonNull LinearLayoutCompat llCustomTypeWrist, @NonNull LinearLayoutCompat llSwitchMode, @NonNull RecyclerView rvAlbumDial, @NonNull AppCompatTextView tvCustomTypeAuto, @NonNull AppCompatTextView tvCustomTypeClick, @NonNull AppCompatTextView tvCustomTypeWrist) {
        this.rootView = rootView;
        this.ivCustomTypeAuto = ivCustomTypeAuto;
        this.ivCustomTypeClick = ivCustomTypeClick;
        this.ivCustomTypeWrist = ivCustomTypeWrist;
        this.llCustomTypeAuto = llCustomTypeAuto;
        this.llCustomTypeClick = llCustomTypeClick;
        this.llCustomTypeWrist = llCustomTypeWrist;
        this.llSwitchMode = llSwitchMode;
        this.rvAlbumDial = rvAlbumDial;
        this.tvCustomTypeAuto = tvCustomTypeAuto;
        this.tvCustomTypeClick = tvCustomTypeClick;
        this.tvCustomTypeWrist = tvCustomTypeWrist;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAlbumDialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root loses any XML layout params a parent
        // would supply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAlbumDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the parent only supplies layout params. Attaching
        // happens through addView, so bind gets the same root either way.
        View root = inflater.inflate(R.layout.layout_album_dial, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAlbumDialBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: any failed lookup breaks to the throw after it, and reaching the return
        // means all eleven views exist.
        missingId: {
            id = R.id.ivCustomTypeAuto;
            // findChildViewById searches the views below rootView, so an id carried only by the
            // root itself is not matched.
            AppCompatImageView ivCustomTypeAuto = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomTypeAuto == null) {
                break missingId;
            }
            id = R.id.ivCustomTypeClick;
            AppCompatImageView ivCustomTypeClick = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomTypeClick == null) {
                break missingId;
            }
            id = R.id.ivCustomTypeWrist;
            AppCompatImageView ivCustomTypeWrist = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomTypeWrist == null) {
                break missingId;
            }
            id = R.id.llCustomTypeAuto;
            LinearLayoutCompat llCustomTypeAuto = ViewBindings.findChildViewById(rootView, id);
            if (llCustomTypeAuto == null) {
                break missingId;
            }
            id = R.id.llCustomTypeClick;
            LinearLayoutCompat llCustomTypeClick = ViewBindings.findChildViewById(rootView, id);
            if (llCustomTypeClick == null) {
                break missingId;
            }
            id = R.id.llCustomTypeWrist;
            LinearLayoutCompat llCustomTypeWrist = ViewBindings.findChildViewById(rootView, id);
            if (llCustomTypeWrist == null) {
                break missingId;
            }
            id = R.id.llSwitchMode;
            LinearLayoutCompat llSwitchMode = ViewBindings.findChildViewById(rootView, id);
            if (llSwitchMode == null) {
                break missingId;
            }
            id = R.id.rvAlbumDial;
            RecyclerView rvAlbumDial = ViewBindings.findChildViewById(rootView, id);
            if (rvAlbumDial == null) {
                break missingId;
            }
            id = R.id.tvCustomTypeAuto;
            AppCompatTextView tvCustomTypeAuto = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomTypeAuto == null) {
                break missingId;
            }
            id = R.id.tvCustomTypeClick;
            AppCompatTextView tvCustomTypeClick = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomTypeClick == null) {
                break missingId;
            }
            id = R.id.tvCustomTypeWrist;
            AppCompatTextView tvCustomTypeWrist = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomTypeWrist == null) {
                break missingId;
            }
            // The cast needs the layout's root element to be a LinearLayoutCompat; any other root
            // type throws ClassCastException here.
            return new LayoutAlbumDialBinding((LinearLayoutCompat) rootView, ivCustomTypeAuto, ivCustomTypeClick, ivCustomTypeWrist, llCustomTypeAuto, llCustomTypeClick, llCustomTypeWrist, llSwitchMode, rvAlbumDial, tvCustomTypeAuto, tvCustomTypeClick, tvCustomTypeWrist);
        }
        // id holds the last id tried. For example, with rvAlbumDial absent but the seven earlier
        // views present, the message names rvAlbumDial and the three text ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
