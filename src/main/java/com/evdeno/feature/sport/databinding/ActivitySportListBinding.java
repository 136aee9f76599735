/*
 * Gives typed access to the seven views of the activity_sport_list layout: a ConstraintLayout root
 * and six required children. Both inflate overloads build the view tree and then pass it to bind.
 * bind looks each child up by id in a fixed order and throws as soon as one is absent, so any
 * instance it returns has every field set.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.sport.R;

public final class ActivitySportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final LinearLayoutCompat noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView typeSelectIv;

  private ActivitySportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImg, @NonNull LinearLayoutCompat noDataLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout tabLayout,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView typeSelectIv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.typeSelectIv = typeSelectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller must
    // place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that it can generate the root's layout params.
    // Attaching is always refused here and done explicitly below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets a failed lookup jump straight to the error path while id still holds
    // the id being searched. For example, if back_img is found but noData_layout is not, id equals
    // R.id.noData_layout when the block is left.
    missingId: {
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.noData_layout;
      LinearLayoutCompat noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_select_iv;
      AppCompatImageView typeSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectIv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a view whose top-level container is
      // not a ConstraintLayout.
      return new ActivitySportListBinding((ConstraintLayout) rootView, backImg, noDataLayout,
          recyclerView, tabLayout, title, typeSelectIv);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message. It
    // throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
