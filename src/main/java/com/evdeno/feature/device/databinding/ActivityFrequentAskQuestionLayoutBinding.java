/*
 * Binds the activity_frequent_ask_question_layout, a LinearLayout with a title bar, a RecyclerView
 * and an included no-data sub-layout. inflate builds the tree and bind resolves each child by ID,
 * wrapping the included one in its own IncludeNoDateLayoutBinding. Any absent view ends binding
 * with a NullPointerException naming it, and the finished instance only holds these references.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityFrequentAskQuestionLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a raw view, so its fields reach the included layout's children.
     */
    @NonNull
    public final IncludeNoDateLayoutBinding clNoDate;

    @NonNull
    public final MyTitleBar myTitle;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityFrequentAskQuestionLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeNoDateLayoutBinding clNoDate, @NonNull MyTitleBar myTitle,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.clNoDate = clNoDate;
        this.myTitle = myTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFrequentAskQuestionLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFrequentAskQuestionLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_frequent_ask_question_layout, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFrequentAskQuestionLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_no_date;
            View clNoDate = ViewBindings.findChildViewById(rootView, id);
            if (clNoDate == null) {
                break missingId;
            }
            // The nested bind applies its own required-view checks, so a gap inside the included
            // layout throws from there, before myTitle and recyclerView are looked up.
            IncludeNoDateLayoutBinding binding_clNoDate = IncludeNoDateLayoutBinding.bind(clNoDate);

            id = R.id.myTitle;
            MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
            if (myTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new ActivityFrequentAskQuestionLayoutBinding((LinearLayout) rootView, binding_clNoDate, myTitle, recyclerView);
        }
        // Converts the failed ID, for example R.id.cl_no_date, into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
