/*
 * Binds the adapter_growth_details layout, rooted at a LinearLayoutCompat, to a ConstraintLayout,
 * a NoSlideRecyclerView, an image view and a text view held in typed final fields. Both inflate
 * overloads end in bind, which checks the four children in order and constructs the binding only
 * when each is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.view.NoSlideRecyclerView;
import com.evdeno.feature.user.R;

public final class AdapterGrowthDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final NoSlideRecyclerView recyclerview;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final AppCompatTextView title;

  private AdapterGrowthDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTitle, @NonNull NoSlideRecyclerView recyclerview,
      @NonNull AppCompatImageView right, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.recyclerview = recyclerview;
    this.right = right;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGrowthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the root, whose layout params are not built
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGrowthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the root's layout params; attaching is done manually and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_growth_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGrowthDetailsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks with id left at that view's id and jumps to the throw; success returns
    // inside the block.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      NoSlideRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root; any other root type throws ClassCastException.
      return new AdapterGrowthDetailsBinding((LinearLayoutCompat) rootView, clTitle, recyclerview,
          right, title);
    }
    // Example: if clTitle and title are both missing, the first lookup already breaks, so the
    // message names only clTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
