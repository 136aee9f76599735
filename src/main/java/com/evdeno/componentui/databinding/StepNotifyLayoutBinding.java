/*
 * Binds the step_notify_layout views. inflate builds the tree, attaches it to a parent only on
 * request, and hands the root to bind. bind requires the ivLogo and tvContent children and reuses
 * the RelativeLayout root as rlStepNotifyRoot. A missing child ends in a NullPointerException
 * carrying that child's resource name.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

public final class StepNotifyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final RelativeLayout rlStepNotifyRoot;

    @NonNull
    public final TextView tvContent;

    private StepNotifyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
            @NonNull RelativeLayout rlStepNotifyRoot, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.rlStepNotifyRoot = rlStepNotifyRoot;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StepNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root keeps the layout params it was inflated with and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StepNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the layout root as the return value; addView then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.step_notify_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StepNotifyLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A lookup that returns null jumps past the return, leaving id set to the ID that was not
        // found.
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // The root is cast before tv_content is looked up; a non-RelativeLayout root fails
            // here with ClassCastException.
            RelativeLayout rlStepNotifyRoot = (RelativeLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new StepNotifyLayoutBinding((RelativeLayout) rootView, ivLogo,
                    rlStepNotifyRoot, tvContent);
        }
        // The resource name of id is used so the error shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
