/*
 * Binds the dialog_level_guide views to fifteen public final fields under a RelativeLayout root.
 * The buttons, the AppCompatImageView fields and the LinearLayoutCompat containers each come in
 * threes, plus six description texts, two each for One, Two and Three. inflate produces the tree
 * and passes it to bind. bind resolves every id in a fixed order and builds the binding only when
 * all fifteen are present; otherwise it throws with the resource name of the first id that failed.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

/**
 * Only bind creates instances; each field is assigned once and the object keeps no other state.
 */
public final class DialogLevelGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnKnow;

  @NonNull
  public final AppCompatButton btnKnow1;

  @NonNull
  public final AppCompatButton btnKnow2;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final LinearLayoutCompat llGuide;

  @NonNull
  public final LinearLayoutCompat llGuide1;

  @NonNull
  public final LinearLayoutCompat llGuide2;

  @NonNull
  public final AppCompatTextView tvDescribeOne1;

  @NonNull
  public final AppCompatTextView tvDescribeOne2;

  @NonNull
  public final AppCompatTextView tvDescribeThree1;

  @NonNull
  public final AppCompatTextView tvDescribeThree2;

  @NonNull
  public final AppCompatTextView tvDescribeTwo1;

  @NonNull
  public final AppCompatTextView tvDescribeTwo2;

  /**
   * The parameters follow bind's lookup order. Most share one of a few types, so swapping two
   * same-typed arguments still compiles and silently binds the wrong view to a field.
   */
  private DialogLevelGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnKnow, @NonNull AppCompatButton btnKnow1,
      @NonNull AppCompatButton btnKnow2, @NonNull AppCompatImageView iv,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull LinearLayoutCompat llGuide, @NonNull LinearLayoutCompat llGuide1,
      @NonNull LinearLayoutCompat llGuide2, @NonNull AppCompatTextView tvDescribeOne1,
      @NonNull AppCompatTextView tvDescribeOne2, @NonNull AppCompatTextView tvDescribeThree1,
      @NonNull AppCompatTextView tvDescribeThree2, @NonNull AppCompatTextView tvDescribeTwo1,
      @NonNull AppCompatTextView tvDescribeTwo2) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.btnKnow1 = btnKnow1;
    this.btnKnow2 = btnKnow2;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llGuide = llGuide;
    this.llGuide1 = llGuide1;
    this.llGuide2 = llGuide2;
    this.tvDescribeOne1 = tvDescribeOne1;
    this.tvDescribeOne2 = tvDescribeOne2;
    this.tvDescribeThree1 = tvDescribeThree1;
    this.tvDescribeThree2 = tvDescribeThree2;
    this.tvDescribeTwo1 = tvDescribeTwo1;
    this.tvDescribeTwo2 = tvDescribeTwo2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, which is
    // the view bind needs to search.
    View root = inflater.inflate(R.layout.dialog_level_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from btnKnow through tvDescribeTwo2 in name order, so the texts go One, Three,
      // Two. With tvDescribeThree1 and tvDescribeTwo2 both absent, the message names
      // tvDescribeThree1.
      id = R.id.btnKnow;
      AppCompatButton btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.btnKnow1;
      AppCompatButton btnKnow1 = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow1 == null) {
        break missingId;
      }

      id = R.id.btnKnow2;
      AppCompatButton btnKnow2 = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow2 == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // These layout ids carry an underscore (iv_1, iv_2) while the fields are iv1 and iv2. Other
      // ids such as btnKnow1 and llGuide1 match their field names.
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

      id = R.id.llGuide;
      LinearLayoutCompat llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.llGuide1;
      LinearLayoutCompat llGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (llGuide1 == null) {
        break missingId;
      }

      id = R.id.llGuide2;
      LinearLayoutCompat llGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (llGuide2 == null) {
        break missingId;
      }

      id = R.id.tvDescribeOne1;
      AppCompatTextView tvDescribeOne1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeOne1 == null) {
        break missingId;
      }

      id = R.id.tvDescribeOne2;
      AppCompatTextView tvDescribeOne2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeOne2 == null) {
        break missingId;
      }

      id = R.id.tvDescribeThree1;
      AppCompatTextView tvDescribeThree1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeThree1 == null) {
        break missingId;
      }

      id = R.id.tvDescribeThree2;
      AppCompatTextView tvDescribeThree2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeThree2 == null) {
        break missingId;
      }

      id = R.id.tvDescribeTwo1;
      AppCompatTextView tvDescribeTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeTwo1 == null) {
        break missingId;
      }

      id = R.id.tvDescribeTwo2;
      AppCompatTextView tvDescribeTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeTwo2 == null) {
        break missingId;
      }

      // Reached only after fifteen non-null lookups. The cast of rootView to RelativeLayout is the
      // last check and throws ClassCastException if the layout root has another type.
      return new DialogLevelGuideBinding((RelativeLayout) rootView, btnKnow, btnKnow1, btnKnow2, iv,
          iv1, iv2, llGuide, llGuide1, llGuide2, tvDescribeOne1, tvDescribeOne2, tvDescribeThree1,
          tvDescribeThree2, tvDescribeTwo1, tvDescribeTwo2);
    }
    // id holds the value assigned just before the break, which is the failing lookup's id.
    // getResourceName therefore reports that view, not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of either inflate overload never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
