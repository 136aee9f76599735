/*
 * Gives typed access to two image views and a label under the LinearLayoutCompat root of
 * item_trail_custom. The inflate overloads create the view tree and hand it to bind, which looks
 * up the three children by ID and fails fast if any is absent, so a returned binding never holds a
 * null field.
 */
package com.evdeno.feature.sport.databinding;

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

import com.evdeno.feature.sport.R;

/**
 * 注意：这是一个生成的视图绑定类。
 */
public final class ItemTrailCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivCheck;

    @NonNull
    public final AppCompatTextView tvLabel;

    private ItemTrailCustomBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivCheck,
            @NonNull AppCompatTextView tvLabel) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivCheck = ivCheck;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrailCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrailCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, using parent only for layout params; addView then attaches it when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_trail_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrailCustomBinding bind(@NonNull View rootView) {
        // 视图体作为单个短路表达式评估，这样仅使用
        // 全部 ID 中未匹配的第一个 ID 来生成错误。
        int id;
        // Order is iv_bg, iv_check, tv_label; id always holds the ID being searched, so after a
        // break it names the missing view, e.g. R.id.iv_check when only iv_bg was found.
        missingId: {
            id = R.id.iv_bg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_check;
            AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_label;
            AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayoutCompat; other types throw ClassCastException.
            return new ItemTrailCustomBinding((LinearLayoutCompat) rootView, ivBg, ivCheck,
                    tvLabel);
        }
        // Only a failed lookup reaches this point, and the resource name makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
