/*
 * Binds the activity_album layout: a ConstraintLayout root holding two LinearLayoutCompat fields
 * and a MyTitleBar. Both inflate overloads end in bind. bind finds the three children by id in
 * order and builds the object only when none is missing. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llImportPhoto;

  @NonNull
  public final LinearLayoutCompat llImportVideo;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llImportPhoto, @NonNull LinearLayoutCompat llImportVideo,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.llImportPhoto = llImportPhoto;
    this.llImportVideo = llImportVideo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params, and
    // attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, reports the id that was not found.
    int id;
    missingId: {
      id = R.id.llImportPhoto;
      LinearLayoutCompat llImportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llImportPhoto == null) {
        break missingId;
      }

      id = R.id.llImportVideo;
      LinearLayoutCompat llImportVideo = ViewBindings.findChildViewById(rootView, id);
      if (llImportVideo == null) {
        break missingId;
      }

      // The field is titleBar but the layout id is title_bar, so a rename in the layout has to
      // change this id and not the field name.
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout; any other root type fails at this cast
      // after all three children were found.
      return new ActivityAlbumBinding((ConstraintLayout) rootView, llImportPhoto, llImportVideo,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
