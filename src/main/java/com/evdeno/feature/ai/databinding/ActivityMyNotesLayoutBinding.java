/*
 * Gives typed access to the activity_my_notes_layout views: a LinearLayoutCompat container, a
 * RecyclerView, a title bar and a text view. inflate builds the tree and calls bind, which checks
 * the four ids beneath the root and builds the instance through the private constructor, so every
 * public field is non-null once an instance exists; getRoot returns the root.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;

public final class ActivityMyNotesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat noDataLayout;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvVoiceBroadcastInstructions;

  /**
   * Only bind calls this, after each of the four lookups has returned a view.
   */
  private ActivityMyNotesLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat noDataLayout, @NonNull RecyclerView rvNotes,
      @NonNull MyTitleBar titleBar, @NonNull AppCompatTextView tvVoiceBroadcastInstructions) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.rvNotes = rvNotes;
    this.titleBar = titleBar;
    this.tvVoiceBroadcastInstructions = tvVoiceBroadcastInstructions;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNotesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from it; the root joins
    // the parent only through addView below.
    View root = inflater.inflate(R.layout.activity_my_notes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNotesLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Checks run in the order no_data_layout, rv_notes, title_bar,
    // tv_voice_broadcast_instructions; a layout lacking both rv_notes and title_bar reports
    // rv_notes.
    missingId: {
      id = R.id.no_data_layout;
      LinearLayoutCompat noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.rv_notes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_voice_broadcast_instructions;
      AppCompatTextView tvVoiceBroadcastInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceBroadcastInstructions == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new ActivityMyNotesLayoutBinding((LinearLayoutCompat) rootView, noDataLayout, rvNotes,
          titleBar, tvVoiceBroadcastInstructions);
    }
    // id is assigned before each lookup, so here it is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
