/*
 * Gives typed access to the button, images, linear containers and text views of the
 * activity_health_checkin_plan_guide layout, plus the title bar. inflate produces the view tree
 * and hands it to bind. bind finds the nine required views in field order and passes them, with
 * the root, to the private constructor. A missing view stops the lookup and raises an exception
 * naming its id, so a returned binding always has every field set.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

/**
 * Provides direct access to a view's layout elements.
 */
public final class ActivityHealthCheckinPlanGuideBinding implements ViewBinding {

    /**
     * The concrete type of the root view
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Looked up by the btGotIt id; like every field here it is required, and the constructor never
     * receives null.
     */
    @NonNull
    public final AppCompatButton btGotIt;

    @NonNull
    public final AppCompatImageView ivDrink;

    @NonNull
    public final AppCompatImageView ivStep;

    @NonNull
    public final LinearLayoutCompat llPage;

    @NonNull
    public final LinearLayoutCompat llStep;

    @NonNull
    public final MyTitleBar mTopBar;

    @NonNull
    public final AppCompatTextView tvPage;

    @NonNull
    public final AppCompatTextView tvPageContent;

    @NonNull
    public final AppCompatTextView tvTaskTitle;

    /**
     * Only stores references. All checking happens in bind before this is called.
     */
    private ActivityHealthCheckinPlanGuideBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btGotIt, @NonNull AppCompatImageView ivDrink, @NonNull AppCompatImageView ivStep,
            @NonNull LinearLayoutCompat llPage, @NonNull LinearLayoutCompat llStep, @NonNull MyTitleBar mTopBar,
            @NonNull AppCompatTextView tvPage, @NonNull AppCompatTextView tvPageContent,
            @NonNull AppCompatTextView tvTaskTitle) {
        this.rootView = rootView;
        this.btGotIt = btGotIt;
        this.ivDrink = ivDrink;
        this.ivStep = ivStep;
        this.llPage = llPage;
        this.llStep = llStep;
        this.mTopBar = mTopBar;
        this.tvPage = tvPage;
        this.tvPageContent = tvPageContent;
        this.tvTaskTitle = tvTaskTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthCheckinPlanGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout params come from its own layout attributes
        // alone until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthCheckinPlanGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout's root rather than the
        // parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.activity_health_checkin_plan_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthCheckinPlanGuideBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btGotIt, iv_drink, iv_step, llPage, ll_step, mTopBar, tvPage, tvPageContent,
        // tv_task_title. The first absent one decides the error message.
        missingId: {
            id = R.id.btGotIt;
            AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btGotIt == null) {
                break missingId;
            }

            id = R.id.iv_drink;
            AppCompatImageView ivDrink = ViewBindings.findChildViewById(rootView, id);
            if (ivDrink == null) {
                break missingId;
            }

            id = R.id.iv_step;
            AppCompatImageView ivStep = ViewBindings.findChildViewById(rootView, id);
            if (ivStep == null) {
                break missingId;
            }

            // The layout mixes camel-case ids such as llPage with underscore ids such as ll_step;
            // each lookup must match the layout's spelling.
            id = R.id.llPage;
            LinearLayoutCompat llPage = ViewBindings.findChildViewById(rootView, id);
            if (llPage == null) {
                break missingId;
            }

            id = R.id.ll_step;
            LinearLayoutCompat llStep = ViewBindings.findChildViewById(rootView, id);
            if (llStep == null) {
                break missingId;
            }

            id = R.id.mTopBar;
            MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
            if (mTopBar == null) {
                break missingId;
            }

            id = R.id.tvPage;
            AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
            if (tvPage == null) {
                break missingId;
            }

            id = R.id.tvPageContent;
            AppCompatTextView tvPageContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPageContent == null) {
                break missingId;
            }

            id = R.id.tv_task_title;
            AppCompatTextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskTitle == null) {
                break missingId;
            }

            // The cast to LinearLayoutCompat happens only after all nine lookups succeed. A root
            // of another type throws ClassCastException here.
            return new ActivityHealthCheckinPlanGuideBinding((LinearLayoutCompat) rootView, btGotIt, ivDrink, ivStep,
                    llPage, llStep, mTopBar, tvPage, tvPageContent, tvTaskTitle);
        }
        // For instance, if only tvPageContent is missing, the seven earlier lookups pass and the
        // message ends in id/tvPageContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
