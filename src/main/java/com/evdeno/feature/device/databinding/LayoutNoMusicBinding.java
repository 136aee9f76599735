/*
 * Binds the layout_no_music layout, whose ConstraintLayout root is exposed both through getRoot
 * and as clMail, plus one text view found by id. With only one child to check, bind throws
 * directly instead of using a labelled block.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class LayoutNoMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final AppCompatTextView tvScanMusic;

  private LayoutNoMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMail, @NonNull AppCompatTextView tvScanMusic) {
    this.rootView = rootView;
    this.clMail = clMail;
    this.tvScanMusic = tvScanMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are left to whatever code later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMusicBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of another type throws ClassCastException before tvScanMusic
    // is looked up.
    ConstraintLayout clMail = (ConstraintLayout) rootView;

    int id = R.id.tvScanMusic;
    AppCompatTextView tvScanMusic = ViewBindings.findChildViewById(rootView, id);
    // A missing tvScanMusic is reported as a NullPointerException naming its resource, so no
    // instance with a null field is ever created.
    if (tvScanMusic == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and clMail receive the same root reference.
    return new LayoutNoMusicBinding((ConstraintLayout) rootView, clMail, tvScanMusic);
  }
}
