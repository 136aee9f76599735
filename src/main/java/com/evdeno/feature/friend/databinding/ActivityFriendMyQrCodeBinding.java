/*
 * Binds the screen that shows the user's own QR code. It exposes the title bar, back and share
 * images, download and scan buttons, their container, and a nested binding for the included QR
 * layout. inflate builds the tree from R.layout.activity_friend_my_qr_code and passes it to bind.
 * bind looks up each child in a fixed order, wraps the included layout in its own binding, and
 * throws on the first id it cannot find. llShare is not looked up at all: it is the root view
 * itself.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class ActivityFriendMyQrCodeBinding implements ViewBinding {
    /**
     * Root of the tree. It is the same object that is stored in llShare, so getRoot and llShare
     * return one view.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout clTitleBar;

    @NonNull
    public final AppCompatImageButton ibDownload;

    @NonNull
    public final AppCompatImageButton ibScan;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivShare;

    /**
     * Holds a nested binding object rather than a raw view, so the included layout's children are
     * reached through it.
     */
    @NonNull
    public final LayoutFriendMyQrBinding layoutFriendMyQr;

    @NonNull
    public final LinearLayoutCompat llDownloadScan;

    @NonNull
    public final LinearLayoutCompat llShare;

    private ActivityFriendMyQrCodeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout clTitleBar, @NonNull AppCompatImageButton ibDownload,
            @NonNull AppCompatImageButton ibScan, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivShare, @NonNull LayoutFriendMyQrBinding layoutFriendMyQr,
            @NonNull LinearLayoutCompat llDownloadScan, @NonNull LinearLayoutCompat llShare) {
        this.rootView = rootView;
        this.clTitleBar = clTitleBar;
        this.ibDownload = ibDownload;
        this.ibScan = ibScan;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.layoutFriendMyQr = layoutFriendMyQr;
        this.llDownloadScan = llDownloadScan;
        this.llShare = llShare;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the layout's own top view. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_friend_my_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendMyQrCodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is set before its search, so a break reports the first missing view. For
        // example, with ib_scan absent, the lookups stop at the third step and ivBack is never
        // checked.
        missingId: {
            id = R.id.cl_title_bar;
            ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (clTitleBar == null) {
                break missingId;
            }

            id = R.id.ib_download;
            AppCompatImageButton ibDownload = ViewBindings.findChildViewById(rootView, id);
            if (ibDownload == null) {
                break missingId;
            }

            id = R.id.ib_scan;
            AppCompatImageButton ibScan = ViewBindings.findChildViewById(rootView, id);
            if (ibScan == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_share;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.layout_friend_my_qr;
            // The include is fetched as a plain View, because the typed access to its contents
            // comes from the nested binding made next.
            View layoutFriendMyQr = ViewBindings.findChildViewById(rootView, id);
            if (layoutFriendMyQr == null) {
                break missingId;
            }
            // The found view is handed to LayoutFriendMyQrBinding.bind before ll_download_scan is
            // searched. Because of that order, anything thrown inside the nested bind comes before
            // a missing ll_download_scan is detected.
            LayoutFriendMyQrBinding binding_layoutFriendMyQr = LayoutFriendMyQrBinding.bind(layoutFriendMyQr);

            id = R.id.ll_download_scan;
            LinearLayoutCompat llDownloadScan = ViewBindings.findChildViewById(rootView, id);
            if (llDownloadScan == null) {
                break missingId;
            }

            // No lookup is done for llShare: the root is reused and cast. This cast and the one on
            // the next line both throw ClassCastException if the root is not a LinearLayoutCompat.
            LinearLayoutCompat llShare = (LinearLayoutCompat) rootView;

            return new ActivityFriendMyQrCodeBinding((LinearLayoutCompat) rootView, clTitleBar,
                    ibDownload, ibScan, ivBack, ivShare, binding_layoutFriendMyQr, llDownloadScan,
                    llShare);
        }
        // Reached only through a break. The full resource name of the missing id goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
