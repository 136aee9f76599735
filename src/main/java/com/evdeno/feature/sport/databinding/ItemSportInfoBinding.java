/*
 * Gives typed access to the image view and three text views inside the item_sport_info layout.
 * Both inflate overloads end in bind, which finds each child by ID under the root and passes them
 * to the private constructor, so every instance holds non-null views from a single lookup.
 */
package com.evdeno.feature.sport.databinding;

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

import com.evdeno.feature.sport.R;

/**
 * 注意：这是一个生成的视图绑定类。
 */
public final class ItemSportInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivType;

    @NonNull
    public final AppCompatTextView tvType;

    @NonNull
    public final AppCompatTextView tvUnit;

    @NonNull
    public final AppCompatTextView tvValue;

    private ItemSportInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivType, @NonNull AppCompatTextView tvType,
            @NonNull AppCompatTextView tvUnit, @NonNull AppCompatTextView tvValue) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.tvType = tvType;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSportInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sport_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSportInfoBinding bind(@NonNull View rootView) {
        // 视图体作为单个短路表达式评估，这样仅使用
        // 全部 ID 中未匹配的第一个 ID 来生成错误。
        int id;
        // Each step sets id before its lookup, so a break leaves id at the first missing ID: if
        // tv_type is absent, the block exits at the second check and tv_unit and tv_value are
        // never searched.
        missingId: {
            id = R.id.iv_type;
            AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.tv_type;
            AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_value;
            AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Casts the given view, so a root that is not a ConstraintLayout fails with
            // ClassCastException.
            return new ItemSportInfoBinding((ConstraintLayout) rootView, ivType, tvType, tvUnit,
                    tvValue);
        }
        // Reached only by a break; the numeric ID becomes its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
