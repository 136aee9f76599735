/*
 * Binds the layout_home_functional_zone layout to typed fields for its announcement area, scroll
 * host, Lottie icon, press icon, category list and notice text. The inflate overloads create the
 * tree and hand it to bind. bind looks up each child by id, in a fixed order, and throws with the
 * resource name of the first one absent. clMail is the one exception: it is not looked up at all
 * but taken from the root itself. The constructor therefore receives the same object twice, once
 * as rootView and once as clMail.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.componentui.view.nested.NestedScrollableHost;
import com.evdeno.lelife.R;

public final class LayoutHomeFunctionalZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnnouncement;

  /**
   * Refers to the same ConstraintLayout as rootView, as bind assigns it from the root rather than
   * finding a child.
   */
  @NonNull
  public final ConstraintLayout clMail;

  /**
   * NestedScrollableHost comes from the componentui package; it is held here only by its type and
   * id.
   */
  @NonNull
  public final NestedScrollableHost homeKongView;

  /**
   * A LottieAnimationView from the Lottie library, typed as such so callers can drive its
   * animation through this field.
   */
  @NonNull
  public final LottieAnimationView ivNoticeIco;

  @NonNull
  public final AppCompatImageView ivPress;

  /**
   * Found by the snake-case id rv_category, unlike the camel-case ids used for the other children.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final AppCompatTextView tvNoticeContent;

  /**
   * Private and reached only from bind, after every looked-up child is non-null; clMail is
   * non-null because it is the root.
   */
  private LayoutHomeFunctionalZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnnouncement, @NonNull ConstraintLayout clMail,
      @NonNull NestedScrollableHost homeKongView, @NonNull LottieAnimationView ivNoticeIco,
      @NonNull AppCompatImageView ivPress, @NonNull RecyclerView rvCategory,
      @NonNull AppCompatTextView tvNoticeContent) {
    this.rootView = rootView;
    this.clAnnouncement = clAnnouncement;
    this.clMail = clMail;
    this.homeKongView = homeKongView;
    this.ivNoticeIco = ivNoticeIco;
    this.ivPress = ivPress;
    this.rvCategory = rvCategory;
    this.tvNoticeContent = tvNoticeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFunctionalZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFunctionalZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only the addView below attaches the view. A non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_home_functional_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFunctionalZoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run clAnnouncement, homeKongView, ivNoticeIco, ivPress, rv_category,
      // tvNoticeContent. With ivPress and tvNoticeContent both missing, the message names ivPress.
      id = R.id.clAnnouncement;
      ConstraintLayout clAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (clAnnouncement == null) {
        break missingId;
      }

      // No lookup and no null check happen here, so clMail can never be the reported missing view.
      // This cast and the one in the return throw ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clMail = (ConstraintLayout) rootView;

      id = R.id.homeKongView;
      NestedScrollableHost homeKongView = ViewBindings.findChildViewById(rootView, id);
      if (homeKongView == null) {
        break missingId;
      }

      id = R.id.ivNoticeIco;
      LottieAnimationView ivNoticeIco = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeIco == null) {
        break missingId;
      }

      id = R.id.ivPress;
      AppCompatImageView ivPress = ViewBindings.findChildViewById(rootView, id);
      if (ivPress == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvNoticeContent;
      AppCompatTextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      // rootView and clMail are passed as the same object, so getRoot() and clMail return one
      // view.
      return new LayoutHomeFunctionalZoneBinding((ConstraintLayout) rootView, clAnnouncement, clMail,
          homeKongView, ivNoticeIco, ivPress, rvCategory, tvNoticeContent);
    }
    // id still holds the id of the lookup that failed, because each step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
