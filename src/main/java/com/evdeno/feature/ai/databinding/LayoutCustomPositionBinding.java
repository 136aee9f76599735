/*
 * Binds the position-editing layout: a ConstraintLayout root with two AppCompatTextViews,
 * tvPositionLow and tvPositionTop. inflate builds the view from layout_custom_position and passes
 * it to bind. bind looks up each child by id in order and either returns a fully populated binding
 * or throws, naming the first id it could not find.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

/**
 * 高级表盘编辑，布局，位置编辑
 */
@SuppressWarnings("all")
public final class LayoutCustomPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final AppCompatTextView tvPositionLow;

  @NonNull
  public final AppCompatTextView tvPositionTop;

  private LayoutCustomPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMail, @NonNull AppCompatTextView tvPositionLow,
      @NonNull AppCompatTextView tvPositionTop) {
    this.rootView = rootView;
    this.clMail = clMail;
    this.tvPositionLow = tvPositionLow;
    this.tvPositionTop = tvPositionTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done below, so bind always
    // receives the layout's own root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.layout_custom_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomPositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clMail = (ConstraintLayout) rootView;

      // id is set before each lookup, so when a lookup breaks out of the block, id still holds the
      // missing view's id. For example, with tvPositionLow found and tvPositionTop absent, the
      // message names tvPositionTop.
      id = R.id.tvPositionLow;
      AppCompatTextView tvPositionLow = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionLow == null) {
        break missingId;
      }

      id = R.id.tvPositionTop;
      AppCompatTextView tvPositionTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTop == null) {
        break missingId;
      }

      return new LayoutCustomPositionBinding((ConstraintLayout) rootView, clMail, tvPositionLow,
          tvPositionTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
