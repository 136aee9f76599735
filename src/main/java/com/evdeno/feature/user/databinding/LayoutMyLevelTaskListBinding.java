/*
 * Holds typed references to the views of the layout_my_level_task_list layout, whose
 * ConstraintLayout root also appears as the public field clMain. Both inflate overloads hand the
 * inflated root to bind, which casts the root and then looks up four children by id, throwing with
 * the first missing one's resource name. Only when all four are found does it call the private
 * constructor.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.view.NoSlideRecyclerView;
import com.evdeno.feature.user.R;

public final class LayoutMyLevelTaskListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView: bind assigns the cast root here instead of looking up a child,
     * so this field can never be the one reported missing.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final AppCompatImageView ivDescription;

    @NonNull
    public final NoSlideRecyclerView levelTaskList;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final AppCompatTextView tvTaskListTitle;

    /**
     * Stores the references without checks; bind is the only caller and has already verified that
     * each one is non-null.
     */
    private LayoutMyLevelTaskListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView ivDescription,
            @NonNull NoSlideRecyclerView levelTaskList, @NonNull RelativeLayout rlTitle,
            @NonNull AppCompatTextView tvTaskListTitle) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.ivDescription = ivDescription;
        this.levelTaskList = levelTaskList;
        this.rlTitle = rlTitle;
        this.tvTaskListTitle = tvTaskListTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not applied and nothing is
     * attached.
     */
    @NonNull
    public static LayoutMyLevelTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView is called by hand after inflating, so attachToParent true requires a non-null
     * parent; false works with null.
     */
    @NonNull
    public static LayoutMyLevelTaskListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_my_level_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyLevelTaskListBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing-view check; the cast in the return gives the
            // same reference again.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

            id = R.id.ivDescription;
            AppCompatImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
            if (ivDescription == null) {
                break missingId;
            }

            // The result is cast to NoSlideRecyclerView at this assignment, so a view of another
            // class under this id throws ClassCastException rather than breaking out.
            id = R.id.levelTaskList;
            NoSlideRecyclerView levelTaskList = ViewBindings.findChildViewById(rootView, id);
            if (levelTaskList == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tvTaskListTitle;
            AppCompatTextView tvTaskListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskListTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded, so the same root goes in twice, once
            // as rootView and once as clMain.
            return new LayoutMyLevelTaskListBinding((ConstraintLayout) rootView, clMain,
                    ivDescription, levelTaskList, rlTitle, tvTaskListTitle);
        }
        // Only a break leads here, and id names the first child not found; getResourceName turns
        // it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
