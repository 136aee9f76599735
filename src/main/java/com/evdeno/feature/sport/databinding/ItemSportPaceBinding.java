/*
 * Gives typed access to the two text views and the inner ConstraintLayout of the item_sport_pace
 * layout, whose root is a FrameLayout. Callers inflate through either overload or pass an existing
 * view to bind; bind resolves all three children before the private constructor stores them.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.sport.R;

/**
 * 注意：这是一个生成的视图绑定类。
 */
public final class ItemSportPaceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final AppCompatTextView tvPace;

    @NonNull
    public final ConstraintLayout viewPaceProcess;

    private ItemSportPaceBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvPace,
            @NonNull ConstraintLayout viewPaceProcess) {
        this.rootView = rootView;
        this.tvNumber = tvNumber;
        this.tvPace = tvPace;
        this.viewPaceProcess = viewPaceProcess;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSportPaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-specific layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportPaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added manually, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_sport_pace, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSportPaceBinding bind(@NonNull View rootView) {
        // 视图体作为单个短路表达式评估，这样仅使用
        // 全部 ID 中未匹配的第一个 ID 来生成错误。
        int id;
        // Lookups run tv_number, tv_pace, then view_pace_process; if tv_number is found but
        // tv_pace is not, the block exits with id equal to R.id.tv_pace and view_pace_process is
        // never searched.
        missingId: {
            id = R.id.tv_number;
            AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_pace;
            AppCompatTextView tvPace = ViewBindings.findChildViewById(rootView, id);
            if (tvPace == null) {
                break missingId;
            }

            id = R.id.view_pace_process;
            ConstraintLayout viewPaceProcess = ViewBindings.findChildViewById(rootView, id);
            if (viewPaceProcess == null) {
                break missingId;
            }

            // The root view itself must be a FrameLayout for this cast to succeed.
            return new ItemSportPaceBinding((FrameLayout) rootView, tvNumber, tvPace,
                    viewPaceProcess);
        }
        // getResourceName turns the integer ID into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
