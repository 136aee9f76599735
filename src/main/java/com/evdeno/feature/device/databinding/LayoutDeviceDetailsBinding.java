/*
 * View binding for R.layout.layout_device_details. It keeps non-null references to the root
 * LinearLayoutCompat and seventeen children: one image view, eight LinearLayoutCompat rows and
 * eight text views. inflate creates the tree and hands it to bind, which resolves the ids one by
 * one in field order. bind constructs the binding only when every lookup succeeds. The first
 * missing id ends the search and goes into a NullPointerException, so a layout missing several
 * views names only the earliest in that order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class LayoutDeviceDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    /**
     * Like every public field here, this is assigned once in the constructor and is never null,
     * since bind throws before constructing if any view is missing.
     */
    @NonNull
    public final AppCompatImageView ivEditName;
    /**
     * Most row and text fields share a suffix: HardwareVersion, MotherModel, SeriesCode,
     * SoftwareVersion, UniqueId and Vendor. llDeviceSn and tvDeviceMac have no field with a
     * matching suffix, and llEditDeviceName and tvDeviceName match only in part.
     */
    @NonNull
    public final LinearLayoutCompat llDeviceHardwareVersion;
    @NonNull
    public final LinearLayoutCompat llDeviceMotherModel;
    @NonNull
    public final LinearLayoutCompat llDeviceSeriesCode;
    @NonNull
    public final LinearLayoutCompat llDeviceSn;
    @NonNull
    public final LinearLayoutCompat llDeviceSoftwareVersion;
    @NonNull
    public final LinearLayoutCompat llDeviceUniqueId;
    @NonNull
    public final LinearLayoutCompat llDeviceVendor;
    @NonNull
    public final LinearLayoutCompat llEditDeviceName;
    /**
     * The tv fields are text views that this binding only exposes; it sets no text on them.
     */
    @NonNull
    public final AppCompatTextView tvDeviceHardwareVersion;
    @NonNull
    public final AppCompatTextView tvDeviceMac;
    @NonNull
    public final AppCompatTextView tvDeviceMotherModel;
    @NonNull
    public final AppCompatTextView tvDeviceName;
    @NonNull
    public final AppCompatTextView tvDeviceSeriesCode;
    @NonNull
    public final AppCompatTextView tvDeviceSoftwareVersion;
    @NonNull
    public final AppCompatTextView tvDeviceUniqueId;
    @NonNull
    public final AppCompatTextView tvDeviceVendor;

    /**
     * Private, so every instance comes through bind; the argument order matches the field
     * declarations.
     */
    private LayoutDeviceDetailsBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivEditName, @NonNull LinearLayoutCompat llDeviceHardwareVersion, @NonNull LinearLayoutCompat llDeviceMotherModel, @NonNull LinearLayoutCompat llDeviceSeriesCode, @NonNull LinearLayoutCompat llDeviceSn, @NonNull LinearLayoutCompat llDeviceSoftwareVersion, @NonNull LinearLayoutCompat llDeviceUniqueId, @NonNull LinearLayoutCompat llDeviceVendor, @NonNull LinearLayoutCompat llEditDeviceName, @NonNull AppCompatTextView tvDeviceHardwareVersion, @NonNull AppCompatTextView tvDeviceMac, @NonNull AppCompatTextView tvDeviceMotherModel, @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvDeviceSeriesCode, @NonNull AppCompatTextView tvDeviceSoftwareVersion, @NonNull AppCompatTextView tvDeviceUniqueId, @NonNull AppCompatTextView tvDeviceVendor) {
        this.rootView = rootView;
        this.ivEditName = ivEditName;
        this.llDeviceHardwareVersion = llDeviceHardwareVersion;
        this.llDeviceMotherModel = llDeviceMotherModel;
        this.llDeviceSeriesCode = llDeviceSeriesCode;
        this.llDeviceSn = llDeviceSn;
        this.llDeviceSoftwareVersion = llDeviceSoftwareVersion;
        this.llDeviceUniqueId = llDeviceUniqueId;
        this.llDeviceVendor = llDeviceVendor;
        this.llEditDeviceName = llEditDeviceName;
        this.tvDeviceHardwareVersion = tvDeviceHardwareVersion;
        this.tvDeviceMac = tvDeviceMac;
        this.tvDeviceMotherModel = tvDeviceMotherModel;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceSeriesCode = tvDeviceSeriesCode;
        this.tvDeviceSoftwareVersion = tvDeviceSoftwareVersion;
        this.tvDeviceUniqueId = tvDeviceUniqueId;
        this.tvDeviceVendor = tvDeviceVendor;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the XML layout params of the root are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.layout_device_details, parent, false);
        // addView is called on parent, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDeviceDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: every failed lookup breaks out to the throw. Success returns inside the
        // block, so getting past it always means a failure.
        missingId: {
            id = R.id.ivEditName;
            // findChildViewById looks only below rootView. A rootView that is not a ViewGroup
            // returns null here, so bind throws naming ivEditName.
            AppCompatImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
            if (ivEditName == null) {
                break missingId;
            }
            id = R.id.llDeviceHardwareVersion;
            LinearLayoutCompat llDeviceHardwareVersion = ViewBindings.findChildViewById(rootView, id);
            if (llDeviceHardwareVersion == null) {
                break missingId;
            }
            id = R.id.llDeviceMotherModel;
            LinearLayoutCompat llDeviceMotherModel = ViewBindings.findChildViewById(rootView, id);
            if (llDeviceMotherModel == null) {
                break missingId;
            }
            id = R.id.llDeviceSeriesCode;
            LinearLayoutCompat llDeviceSeriesCode = ViewBindings.findChildViewById(rootView, id);
            if (llDeviceSeriesCode == null) {
                break missingId;
            }
            id = R.id.llDeviceSn;
            LinearLayoutCompat llDeviceSn = ViewBindings.findChildViewById(rootView, id);
            if (llDeviceSn == null) {
                break missingId;
            }
            id = R.id.llDeviceSoftwareVersion;
            LinearLayoutCompat llDeviceSoftwareVersion = ViewBindings.findChildViewById(rootView, id);
            if (llDeviceSoftwareVersion == null) {
                break missingId;
            }
            id = R.id.llDeviceUniqueId;
            LinearLayoutCompat llDeviceUniqueId = ViewBindings.findChildViewById(rootView, id);
            if (llDeviceUniqueId == null) {
                break missingId;
            }
            id = R.id.llDeviceVendor;
            LinearLayoutCompat llDeviceVendor = ViewBindings.findChildViewById(rootView, id);
            if (llDeviceVendor == null) {
                break missingId;
            }
            id = R.id.llEditDeviceName;
            LinearLayoutCompat llEditDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (llEditDeviceName == null) {
                break missingId;
            }
            // Text lookups follow the rows. With all rows present but tvDeviceMac absent, id is
            // R.id.tvDeviceMac when the block is left.
            id = R.id.tvDeviceHardwareVersion;
            AppCompatTextView tvDeviceHardwareVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceHardwareVersion == null) {
                break missingId;
            }
            id = R.id.tvDeviceMac;
            AppCompatTextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceMac == null) {
                break missingId;
            }
            id = R.id.tvDeviceMotherModel;
            AppCompatTextView tvDeviceMotherModel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceMotherModel == null) {
                break missingId;
            }
            id = R.id.tvDeviceName;
            // tvDeviceName is checked after tvDeviceMotherModel; this order decides which id is
            // reported when several are missing.
            AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }
            id = R.id.tvDeviceSeriesCode;
            AppCompatTextView tvDeviceSeriesCode = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceSeriesCode == null) {
                break missingId;
            }
            id = R.id.tvDeviceSoftwareVersion;
            AppCompatTextView tvDeviceSoftwareVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceSoftwareVersion == null) {
                break missingId;
            }
            id = R.id.tvDeviceUniqueId;
            AppCompatTextView tvDeviceUniqueId = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceUniqueId == null) {
                break missingId;
            }
            id = R.id.tvDeviceVendor;
            AppCompatTextView tvDeviceVendor = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceVendor == null) {
                break missingId;
            }
            // The layout's root element must be a LinearLayoutCompat or a subclass of it, or this
            // cast throws ClassCastException.
            return new LayoutDeviceDetailsBinding((LinearLayoutCompat) rootView, ivEditName, llDeviceHardwareVersion, llDeviceMotherModel, llDeviceSeriesCode, llDeviceSn, llDeviceSoftwareVersion, llDeviceUniqueId, llDeviceVendor, llEditDeviceName, tvDeviceHardwareVersion, tvDeviceMac, tvDeviceMotherModel, tvDeviceName, tvDeviceSeriesCode, tvDeviceSoftwareVersion, tvDeviceUniqueId, tvDeviceVendor);
        }
        // getResourceName turns the int id into a readable name of the form package:id/name, such
        // as <package>:id/tvDeviceVendor, so the error names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never hold a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
