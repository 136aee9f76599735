/*
 * Gives typed access to the ImageView img_mark and TextView tv_num under the ConstraintLayout root
 * of view_marker_new. Both inflate overloads pass the inflated tree to bind, which looks up the
 * two children in order and constructs the binding only when both exist.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.sport.R;

/**
 * 注意：这是一个生成的视图绑定类。
 */
public final class ViewMarkerNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgMark;

    @NonNull
    public final TextView tvNum;

    private ViewMarkerNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgMark, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.imgMark = imgMark;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMarkerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMarkerNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached with parent used for layout params; attachToParent true requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.view_marker_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMarkerNewBinding bind(@NonNull View rootView) {
        // 视图体作为单个短路表达式评估，这样仅使用
        // 全部 ID 中未匹配的第一个 ID 来生成错误。
        int id;
        // id holds img_mark during the first lookup and tv_num during the second, so a break
        // reports whichever was missing first; with both absent the message names img_mark.
        missingId: {
            id = R.id.img_mark;
            ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
            if (imgMark == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast.
            return new ViewMarkerNewBinding((ConstraintLayout) rootView, imgMark, tvNum);
        }
        // Only reached after a break, with id set to the unmatched view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
