/*
 * Gives typed access to a Material ShapeableImageView and an AppCompatImageView inside the
 * ConstraintLayout root of step_share_item. Inflation and binding both end in bind, which requires
 * both children to exist before the private constructor stores them.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.sport.R;

/**
 * 注意：这是一个生成的视图绑定类。
 */
public final class StepShareItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final AppCompatImageView selectPosition;

    private StepShareItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView imageView, @NonNull AppCompatImageView selectPosition) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.selectPosition = selectPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StepShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StepShareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached using parent only for layout params; attaching happens separately and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.step_share_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StepShareItemBinding bind(@NonNull View rootView) {
        // 视图体作为单个短路表达式评估，这样仅使用
        // 全部 ID 中未匹配的第一个 ID 来生成错误。
        int id;
        // imageView is searched first and select_position second; a null result breaks out with id
        // naming that view, so if both are absent the message names imageView.
        missingId: {
            id = R.id.imageView;
            ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.select_position;
            AppCompatImageView selectPosition = ViewBindings.findChildViewById(rootView, id);
            if (selectPosition == null) {
                break missingId;
            }

            // Casts the root, so the layout's top view must be a ConstraintLayout.
            return new StepShareItemBinding((ConstraintLayout) rootView, imageView, selectPosition);
        }
        // Resolves the unmatched ID to its resource name so the exception identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
