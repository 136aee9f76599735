/*
 * Gives typed access to the ten required child views of
 * R.layout.adapter_health_day_detail_item_icons, rooted at a ConstraintLayout. It shares content,
 * line, right and title with AdapterHealthDayDetailItemBinding, has no title_desc, and adds an
 * image view and five text views. inflate builds the layout and hands the root to bind. bind
 * resolves ids in a fixed order and throws a NullPointerException naming the first absent one;
 * only a complete set reaches the private constructor, so every field of an instance is non-null
 * and final.
 */
package com.evdeno.feature.health.databinding;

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

import com.evdeno.feature.health.R;

public final class AdapterHealthDayDetailItemIconsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final AppCompatImageView ivDataInputIcon;

    /**
     * Plain View, so the lookup for line succeeds whatever class the layout uses for it.
     */
    @NonNull
    public final View line;

    @NonNull
    public final AppCompatImageView right;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvCondition;

    @NonNull
    public final AppCompatTextView tvContentGang;

    @NonNull
    public final AppCompatTextView tvDataStatus;

    @NonNull
    public final AppCompatTextView tvDataType;

    /**
     * Looked up under R.id.tv_ua_contentGang, a separate id from R.id.tvContentGang, so the two
     * fields refer to different views.
     */
    @NonNull
    public final AppCompatTextView tvUaContentGang;

    /**
     * Private; bind is the only caller and has already rejected any null view.
     */
    private AdapterHealthDayDetailItemIconsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView content, @NonNull AppCompatImageView ivDataInputIcon,
            @NonNull View line, @NonNull AppCompatImageView right,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvCondition,
            @NonNull AppCompatTextView tvContentGang, @NonNull AppCompatTextView tvDataStatus,
            @NonNull AppCompatTextView tvDataType, @NonNull AppCompatTextView tvUaContentGang) {
        this.rootView = rootView;
        this.content = content;
        this.ivDataInputIcon = ivDataInputIcon;
        this.line = line;
        this.right = right;
        this.title = title;
        this.tvCondition = tvCondition;
        this.tvContentGang = tvContentGang;
        this.tvDataStatus = tvDataStatus;
        this.tvDataType = tvDataType;
        this.tvUaContentGang = tvUaContentGang;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHealthDayDetailItemIconsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent, no attach, no container layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHealthDayDetailItemIconsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so parent only contributes layout params; attaching, when asked,
        // happens in the branch below.
        View root = inflater.inflate(R.layout.adapter_health_day_detail_item_icons, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException; if bind
        // then throws, the root stays attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHealthDayDetailItemIconsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Ten lookups run in declaration order; the first null ends the chain, so with content
        // missing none of the other nine ids is searched.
        missingId: {
            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ivDataInputIcon;
            // findChildViewById's generic result is checked against AppCompatImageView on
            // assignment, so a view of another class under this id throws ClassCastException
            // instead of reaching the null check.
            AppCompatImageView ivDataInputIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDataInputIcon == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.right;
            AppCompatImageView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvCondition;
            AppCompatTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvCondition == null) {
                break missingId;
            }

            id = R.id.tvContentGang;
            AppCompatTextView tvContentGang = ViewBindings.findChildViewById(rootView, id);
            if (tvContentGang == null) {
                break missingId;
            }

            id = R.id.tvDataStatus;
            AppCompatTextView tvDataStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDataStatus == null) {
                break missingId;
            }

            id = R.id.tvDataType;
            AppCompatTextView tvDataType = ViewBindings.findChildViewById(rootView, id);
            if (tvDataType == null) {
                break missingId;
            }

            id = R.id.tv_ua_contentGang;
            AppCompatTextView tvUaContentGang = ViewBindings.findChildViewById(rootView, id);
            if (tvUaContentGang == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes only after every lookup succeeds, so a wrong root
            // type surfaces only when all ten views exist.
            return new AdapterHealthDayDetailItemIconsBinding((ConstraintLayout) rootView, content,
                    ivDataInputIcon, line, right, title, tvCondition, tvContentGang, tvDataStatus,
                    tvDataType, tvUaContentGang);
        }
        // id was set just before the lookup that failed, so the name matches it, e.g.
        // <package>:id/tvDataType when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
