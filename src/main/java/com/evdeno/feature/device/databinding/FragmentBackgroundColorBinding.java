/*
 * Binds the fragment_background_color layout, whose LinearLayoutCompat root must hold eight image
 * views, iv_0 to iv_7, and two RelativeLayouts, rlColor0 and rlColor1. The one-argument inflate
 * passes a null parent and no attach; the three-argument form inflates and may attach, and both
 * call bind, which resolves the ten children in field order. Either every child is found and one
 * immutable holder is returned, or a NullPointerException names the first id that was not found.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class FragmentBackgroundColorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The image fields follow the ids iv_0 through iv_7 one for one; this layout is the only one
   * here that starts at iv_0.
   */
  @NonNull
  public final AppCompatImageView iv0;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final AppCompatImageView iv6;

  @NonNull
  public final AppCompatImageView iv7;

  /**
   * Both RelativeLayout fields are required like the image views: a layout without rlColor0 or
   * rlColor1 makes bind throw, not leave the field null.
   */
  @NonNull
  public final RelativeLayout rlColor0;

  @NonNull
  public final RelativeLayout rlColor1;

  private FragmentBackgroundColorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iv0, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView iv2, @NonNull AppCompatImageView iv3,
      @NonNull AppCompatImageView iv4, @NonNull AppCompatImageView iv5,
      @NonNull AppCompatImageView iv6, @NonNull AppCompatImageView iv7,
      @NonNull RelativeLayout rlColor0, @NonNull RelativeLayout rlColor1) {
    this.rootView = rootView;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.rlColor0 = rlColor0;
    this.rlColor1 = rlColor1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when the caller wants it attached, because inflate with
    // attachToRoot true would return the parent, which has no view with these ids as its direct
    // layout root.
    View root = inflater.inflate(R.layout.fragment_background_color, parent, false);
    // addView puts the root at the end of parent's children; with a null parent and a true flag
    // this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundColorBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only below rootView, not rootView itself, and returns null for a
    // view that is not a ViewGroup, so every lookup then fails and the first id, iv_0, is
    // reported.
    missingId: {
      id = R.id.iv_0;
      AppCompatImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      AppCompatImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      AppCompatImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.rlColor0;
      RelativeLayout rlColor0 = ViewBindings.findChildViewById(rootView, id);
      if (rlColor0 == null) {
        break missingId;
      }

      id = R.id.rlColor1;
      RelativeLayout rlColor1 = ViewBindings.findChildViewById(rootView, id);
      if (rlColor1 == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed, so a root of the wrong class surfaces
      // as ClassCastException only once every child id is present.
      return new FragmentBackgroundColorBinding((LinearLayoutCompat) rootView, iv0, iv1, iv2, iv3,
          iv4, iv5, iv6, iv7, rlColor0, rlColor1);
    }
    // id holds whichever lookup broke out last; if iv_0 through iv_6 exist but iv_7 does not, the
    // message names iv_7 and no holder is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
