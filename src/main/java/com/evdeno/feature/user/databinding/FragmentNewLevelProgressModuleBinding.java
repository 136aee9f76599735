/*
 * Binds the fragment_new_level_progress_module layout, rooted at a RelativeLayout, to a holder for
 * thirteen child views. These are one ProgressBar, four LinearLayoutCompat containers, two plain
 * Views, four TextViews, an image view and an AppCompatTextView. Compared with the other
 * level-progress binding, this one has a single progress bar and three more containers. Both
 * inflate overloads end in bind, which finds each view by id in declaration order and builds the
 * instance only when all thirteen are present.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class FragmentNewLevelProgressModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * endMark and startMark are held as plain View, so a caller needs a cast for anything beyond
   * View members.
   */
  @NonNull
  public final View endMark;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final TextView levelNameBelow;

  /**
   * Each of the four LinearLayoutCompat fields is a separate container with its own id, and each
   * one is checked for presence during bind.
   */
  @NonNull
  public final LinearLayoutCompat llBelowLevelName;

  @NonNull
  public final LinearLayoutCompat llLevelIcon;

  @NonNull
  public final LinearLayoutCompat llLevelName;

  @NonNull
  public final LinearLayoutCompat llLevelProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View startMark;

  @NonNull
  public final TextView targetFraction;

  @NonNull
  public final TextView targetFractionBelow;

  @NonNull
  public final AppCompatTextView tvIsUnlock;

  private FragmentNewLevelProgressModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull View endMark, @NonNull AppCompatImageView levelIcon, @NonNull TextView levelName,
      @NonNull TextView levelNameBelow, @NonNull LinearLayoutCompat llBelowLevelName,
      @NonNull LinearLayoutCompat llLevelIcon, @NonNull LinearLayoutCompat llLevelName,
      @NonNull LinearLayoutCompat llLevelProgress, @NonNull ProgressBar progressBar,
      @NonNull View startMark, @NonNull TextView targetFraction,
      @NonNull TextView targetFractionBelow, @NonNull AppCompatTextView tvIsUnlock) {
    this.rootView = rootView;
    this.endMark = endMark;
    this.levelIcon = levelIcon;
    this.levelName = levelName;
    this.levelNameBelow = levelNameBelow;
    this.llBelowLevelName = llBelowLevelName;
    this.llLevelIcon = llLevelIcon;
    this.llLevelName = llLevelName;
    this.llLevelProgress = llLevelProgress;
    this.progressBar = progressBar;
    this.startMark = startMark;
    this.targetFraction = targetFraction;
    this.targetFractionBelow = targetFractionBelow;
    this.tvIsUnlock = tvIsUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewLevelProgressModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload uses no parent, so the root keeps no container layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewLevelProgressModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. A true
    // attachToParent then adds it by hand, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_new_level_progress_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewLevelProgressModuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup overwrites id before testing, so the break leaves id at the first view not
    // found. If llLevelIcon and progressBar were both absent, only llLevelIcon would be named.
    missingId: {
      id = R.id.endMark;
      View endMark = ViewBindings.findChildViewById(rootView, id);
      if (endMark == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      AppCompatImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.levelName;
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.levelNameBelow;
      TextView levelNameBelow = ViewBindings.findChildViewById(rootView, id);
      if (levelNameBelow == null) {
        break missingId;
      }

      id = R.id.llBelowLevelName;
      // The generic return of findChildViewById is cast on assignment. A view under this id that
      // is not a LinearLayoutCompat throws ClassCastException instead of reaching the null check.
      LinearLayoutCompat llBelowLevelName = ViewBindings.findChildViewById(rootView, id);
      if (llBelowLevelName == null) {
        break missingId;
      }

      id = R.id.llLevelIcon;
      LinearLayoutCompat llLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (llLevelIcon == null) {
        break missingId;
      }

      id = R.id.llLevelName;
      LinearLayoutCompat llLevelName = ViewBindings.findChildViewById(rootView, id);
      if (llLevelName == null) {
        break missingId;
      }

      id = R.id.llLevelProgress;
      LinearLayoutCompat llLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (llLevelProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startMark;
      View startMark = ViewBindings.findChildViewById(rootView, id);
      if (startMark == null) {
        break missingId;
      }

      id = R.id.targetFraction;
      TextView targetFraction = ViewBindings.findChildViewById(rootView, id);
      if (targetFraction == null) {
        break missingId;
      }

      id = R.id.targetFractionBelow;
      TextView targetFractionBelow = ViewBindings.findChildViewById(rootView, id);
      if (targetFractionBelow == null) {
        break missingId;
      }

      id = R.id.tvIsUnlock;
      AppCompatTextView tvIsUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvIsUnlock == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentNewLevelProgressModuleBinding((RelativeLayout) rootView, endMark,
          levelIcon, levelName, levelNameBelow, llBelowLevelName, llLevelIcon, llLevelName,
          llLevelProgress, progressBar, startMark, targetFraction, targetFractionBelow,
          tvIsUnlock);
    }
    // The resource name has the form package:type/entry, for example <package>:id/llLevelIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
