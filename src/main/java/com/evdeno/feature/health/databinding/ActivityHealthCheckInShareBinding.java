/*
 * Binds the views of the activity_health_check_in_share layout (containers, images, text views, a
 * RecyclerView and a Guideline) to sixteen public final fields, plus a private root. Callers
 * inflate the layout with inflate or wrap an existing tree with bind. Both paths go through bind,
 * which checks every view in a fixed order and creates the binding only when all are present.
 * Lookups search the whole tree under the root, not just its direct children, so views placed
 * inside the constraint containers are found the same way as top-level ones.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Provides direct access to a view's layout elements.
 */
public final class ActivityHealthCheckInShareBinding implements ViewBinding {

    /**
     * The concrete type of the root view
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout clShareRq;

    @NonNull
    public final ConstraintLayout clUserInfo;

    /**
     * Guideline is a View, so it is looked up and required like any other view. Removing it from
     * the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineRq;

    @NonNull
    public final AppCompatImageView ivQr;

    @NonNull
    public final AppCompatImageView ivShare;

    /**
     * Typed as CircleImageView from the hdodenhof library. A view of another class at
     * iv_share_head fails at the assignment in bind with ClassCastException.
     */
    @NonNull
    public final CircleImageView ivShareHead;

    @NonNull
    public final AppCompatImageView ivShareType;

    /**
     * The same type as the root but a separate view. Only the root is held privately and exposed
     * through getRoot.
     */
    @NonNull
    public final LinearLayoutCompat llShareBg;

    @NonNull
    public final MyTitleBar mTopBar;

    /**
     * bind only locates rvBp; it attaches no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvBp;

    @NonNull
    public final AppCompatTextView tvAvgBp;

    /**
     * Declared as plain TextView while the other text fields are AppCompatTextView. This field
     * accepts any TextView subclass found at tv_scan.
     */
    @NonNull
    public final TextView tvScan;

    @NonNull
    public final AppCompatTextView tvShareCumulativeDec;

    @NonNull
    public final AppCompatTextView tvShareDate;

    @NonNull
    public final AppCompatTextView tvShareName;

    @NonNull
    public final AppCompatTextView tvTaskNum;

    /**
     * Private, so only bind, after all sixteen null checks, can create an instance.
     */
    private ActivityHealthCheckInShareBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout clShareRq, @NonNull ConstraintLayout clUserInfo, @NonNull Guideline guidelineRq,
            @NonNull AppCompatImageView ivQr, @NonNull AppCompatImageView ivShare, @NonNull CircleImageView ivShareHead,
            @NonNull AppCompatImageView ivShareType, @NonNull LinearLayoutCompat llShareBg, @NonNull MyTitleBar mTopBar,
            @NonNull RecyclerView rvBp, @NonNull AppCompatTextView tvAvgBp, @NonNull TextView tvScan,
            @NonNull AppCompatTextView tvShareCumulativeDec, @NonNull AppCompatTextView tvShareDate,
            @NonNull AppCompatTextView tvShareName, @NonNull AppCompatTextView tvTaskNum) {
        this.rootView = rootView;
        this.clShareRq = clShareRq;
        this.clUserInfo = clUserInfo;
        this.guidelineRq = guidelineRq;
        this.ivQr = ivQr;
        this.ivShare = ivShare;
        this.ivShareHead = ivShareHead;
        this.ivShareType = ivShareType;
        this.llShareBg = llShareBg;
        this.mTopBar = mTopBar;
        this.rvBp = rvBp;
        this.tvAvgBp = tvAvgBp;
        this.tvScan = tvScan;
        this.tvShareCumulativeDec = tvShareCumulativeDec;
        this.tvShareDate = tvShareDate;
        this.tvShareName = tvShareName;
        this.tvTaskNum = tvTaskNum;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthCheckInShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthCheckInShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated root as the return value while still letting a non-null
        // parent provide layout params.
        View root = inflater.inflate(R.layout.activity_health_check_in_share, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthCheckInShareBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw below with id set to that view's id, so at most
        // one missing view is reported per call.
        missingId: {
            id = R.id.cl_share_rq;
            ConstraintLayout clShareRq = ViewBindings.findChildViewById(rootView, id);
            if (clShareRq == null) {
                break missingId;
            }

            id = R.id.cl_user_info;
            ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (clUserInfo == null) {
                break missingId;
            }

            id = R.id.guideline_rq;
            Guideline guidelineRq = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRq == null) {
                break missingId;
            }

            // The ids are used as they appear in the layout; ivQr and mTopBar are camel-case while
            // the rest use underscores, and the code must match each one exactly.
            id = R.id.ivQr;
            AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.iv_share;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_share_head;
            CircleImageView ivShareHead = ViewBindings.findChildViewById(rootView, id);
            if (ivShareHead == null) {
                break missingId;
            }

            id = R.id.iv_share_type;
            AppCompatImageView ivShareType = ViewBindings.findChildViewById(rootView, id);
            if (ivShareType == null) {
                break missingId;
            }

            id = R.id.ll_share_bg;
            LinearLayoutCompat llShareBg = ViewBindings.findChildViewById(rootView, id);
            if (llShareBg == null) {
                break missingId;
            }

            id = R.id.mTopBar;
            MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
            if (mTopBar == null) {
                break missingId;
            }

            id = R.id.rv_bp;
            RecyclerView rvBp = ViewBindings.findChildViewById(rootView, id);
            if (rvBp == null) {
                break missingId;
            }

            id = R.id.tv_avg_bp;
            AppCompatTextView tvAvgBp = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgBp == null) {
                break missingId;
            }

            id = R.id.tv_scan;
            TextView tvScan = ViewBindings.findChildViewById(rootView, id);
            if (tvScan == null) {
                break missingId;
            }

            id = R.id.tv_share_cumulative_dec;
            AppCompatTextView tvShareCumulativeDec = ViewBindings.findChildViewById(rootView, id);
            if (tvShareCumulativeDec == null) {
                break missingId;
            }

            id = R.id.tv_share_date;
            AppCompatTextView tvShareDate = ViewBindings.findChildViewById(rootView, id);
            if (tvShareDate == null) {
                break missingId;
            }

            id = R.id.tv_share_name;
            AppCompatTextView tvShareName = ViewBindings.findChildViewById(rootView, id);
            if (tvShareName == null) {
                break missingId;
            }

            id = R.id.tv_task_num;
            AppCompatTextView tvTaskNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskNum == null) {
                break missingId;
            }

            // Field order here must match the constructor's parameter order. Several arguments
            // share a type, such as the AppCompatTextView ones, so a swap would still compile but
            // bind the wrong views.
            return new ActivityHealthCheckInShareBinding((LinearLayoutCompat) rootView, clShareRq, clUserInfo,
                    guidelineRq, ivQr, ivShare, ivShareHead, ivShareType, llShareBg, mTopBar, rvBp, tvAvgBp, tvScan,
                    tvShareCumulativeDec, tvShareDate, tvShareName, tvTaskNum);
        }
        // For example, if tv_scan is absent, id is the tv_scan id and the message ends in
        // id/tv_scan. Views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
