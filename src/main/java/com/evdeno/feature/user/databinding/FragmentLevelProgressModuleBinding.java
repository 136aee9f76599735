/*
 * Binds the fragment_level_progress_module layout, rooted at a RelativeLayout, to a holder for
 * twelve child views. These are three ProgressBars, two plain Views, four TextViews in plain and
 * "Below" pairs, an image view, an AppCompatTextView and a LinearLayoutCompat. Both inflate
 * overloads end in bind, and bind can also take a root that was already inflated. bind resolves
 * each id in declaration order and calls the private constructor only after every lookup succeeds,
 * so every public field of a built instance is non-null.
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

public final class FragmentLevelProgressModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * endMark and startMark are typed as plain View, so only View members are reachable on them
   * without a cast.
   */
  @NonNull
  public final View endMark;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final TextView levelNameBelow;

  @NonNull
  public final LinearLayoutCompat llLevelProgress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressBar, progressBarBelow and progressBarLast are separate widgets, each found by its own
   * id, so a change to one does not touch the other two.
   */
  @NonNull
  public final ProgressBar progressBarBelow;

  @NonNull
  public final ProgressBar progressBarLast;

  @NonNull
  public final View startMark;

  @NonNull
  public final TextView targetFraction;

  @NonNull
  public final TextView targetFractionBelow;

  @NonNull
  public final AppCompatTextView tvIsUnlock;

  private FragmentLevelProgressModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull View endMark, @NonNull AppCompatImageView levelIcon, @NonNull TextView levelName,
      @NonNull TextView levelNameBelow, @NonNull LinearLayoutCompat llLevelProgress,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarBelow,
      @NonNull ProgressBar progressBarLast, @NonNull View startMark,
      @NonNull TextView targetFraction, @NonNull TextView targetFractionBelow,
      @NonNull AppCompatTextView tvIsUnlock) {
    this.rootView = rootView;
    this.endMark = endMark;
    this.levelIcon = levelIcon;
    this.levelName = levelName;
    this.levelNameBelow = levelNameBelow;
    this.llLevelProgress = llLevelProgress;
    this.progressBar = progressBar;
    this.progressBarBelow = progressBarBelow;
    this.progressBarLast = progressBarLast;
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
  public static FragmentLevelProgressModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelProgressModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root. The view is then
    // attached by hand only when asked, and that requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_level_progress_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelProgressModuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Only the first missing id is reported. If both progressBarBelow and tvIsUnlock were absent,
    // the lookup would stop at progressBarBelow and the message would name that one.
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
      // findChildViewById is generic, so this assignment casts the result to TextView. A view of
      // an unrelated type under this id throws ClassCastException here rather than returning null.
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.levelNameBelow;
      TextView levelNameBelow = ViewBindings.findChildViewById(rootView, id);
      if (levelNameBelow == null) {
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

      id = R.id.progressBarBelow;
      ProgressBar progressBarBelow = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBelow == null) {
        break missingId;
      }

      id = R.id.progressBarLast;
      ProgressBar progressBarLast = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLast == null) {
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

      // If the root is not a RelativeLayout, this cast throws ClassCastException.
      return new FragmentLevelProgressModuleBinding((RelativeLayout) rootView, endMark, levelIcon,
          levelName, levelNameBelow, llLevelProgress, progressBar, progressBarBelow,
          progressBarLast, startMark, targetFraction, targetFractionBelow, tvIsUnlock);
    }
    // getResourceName returns the full package:type/entry form, for example
    // <package>:id/progressBarBelow, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
