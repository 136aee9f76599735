/*
 * Binds a layout whose root is a ConstraintLayout, exposing a back image, a title, a menu text,
 * two menu images and three FrameLayout containers as final fields. inflate builds the tree from
 * the layout resource and delegates to bind, and bind may also be called on a root inflated
 * elsewhere. Lookups run in a fixed order and stop at the first missing view, so the layout must
 * contain all eight ids for a binding to exist. Once built, the binding holds the same view
 * references for its whole life and does no further lookups.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

public final class LayoutMyTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final FrameLayout layoutMenuExpand;

  @NonNull
  public final FrameLayout layoutMenuImg;

  @NonNull
  public final AppCompatImageView menuImg;

  @NonNull
  public final AppCompatImageView menuImgExpand;

  @NonNull
  public final AppCompatTextView menuText;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final AppCompatTextView title;

  private LayoutMyTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImg, @NonNull FrameLayout layoutMenuExpand,
      @NonNull FrameLayout layoutMenuImg, @NonNull AppCompatImageView menuImg,
      @NonNull AppCompatImageView menuImgExpand, @NonNull AppCompatTextView menuText,
      @NonNull FrameLayout rightLayout, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.layoutMenuExpand = layoutMenuExpand;
    this.layoutMenuImg = layoutMenuImg;
    this.menuImg = menuImg;
    this.menuImgExpand = menuImgExpand;
    this.menuText = menuText;
    this.rightLayout = rightLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so when a search returns null the break
    // leaves id pointing at exactly that view.
    missingId: {
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.layout_menu_expand;
      FrameLayout layoutMenuExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuExpand == null) {
        break missingId;
      }

      id = R.id.layout_menu_img;
      FrameLayout layoutMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuImg == null) {
        break missingId;
      }

      id = R.id.menu_img;
      AppCompatImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menu_img_expand;
      AppCompatImageView menuImgExpand = ViewBindings.findChildViewById(rootView, id);
      if (menuImgExpand == null) {
        break missingId;
      }

      id = R.id.menu_text;
      AppCompatTextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.right_layout;
      FrameLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all eight children are found; a root that is not a
      // ConstraintLayout then fails with ClassCastException rather than the missing-view error.
      return new LayoutMyTitleBarBinding((ConstraintLayout) rootView, backImg, layoutMenuExpand,
          layoutMenuImg, menuImg, menuImgExpand, menuText, rightLayout, title);
    }
    // For example, with back_img and layout_menu_expand present but layout_menu_img absent,
    // execution breaks at the third check and the exception text carries the resource name of
    // layout_menu_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
