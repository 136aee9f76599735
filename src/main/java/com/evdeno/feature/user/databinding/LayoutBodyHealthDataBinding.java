/*
 * Binds a LinearLayoutCompat root holding one image view and nine included sub-layouts, each
 * wrapped in its own binding class. Callers either inflate the layout, which hands the new root to
 * bind, or pass an existing root straight to bind. bind looks up every child by id in a fixed
 * order and calls each include's own bind on the view it finds. A failure anywhere in the tree
 * therefore surfaces as a NullPointerException naming the first missing id.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class LayoutBodyHealthDataBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind casts whatever view it is given to
   * this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBodyHealthEye;

  /**
   * Each layoutBodyHealth field is the binding for an included sub-layout, so its inner views are
   * reached through it, for example layoutBodyHealthHr.tvMax.
   */
  @NonNull
  public final LayoutBodyHealthBfBinding layoutBodyHealthBf;

  @NonNull
  public final LayoutBodyHealthBoBinding layoutBodyHealthBo;

  @NonNull
  public final LayoutBodyHealthBpBinding layoutBodyHealthBp;

  @NonNull
  public final LayoutBodyHealthBsBinding layoutBodyHealthBs;

  @NonNull
  public final LayoutBodyHealthBtBinding layoutBodyHealthBt;

  @NonNull
  public final LayoutBodyHealthHrBinding layoutBodyHealthHr;

  @NonNull
  public final LayoutBodyHealthMcBinding layoutBodyHealthMc;

  @NonNull
  public final LayoutBodyHealthSleepBinding layoutBodyHealthSleep;

  @NonNull
  public final LayoutBodyHealthUaBinding layoutBodyHealthUa;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private LayoutBodyHealthDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBodyHealthEye, @NonNull LayoutBodyHealthBfBinding layoutBodyHealthBf,
      @NonNull LayoutBodyHealthBoBinding layoutBodyHealthBo,
      @NonNull LayoutBodyHealthBpBinding layoutBodyHealthBp,
      @NonNull LayoutBodyHealthBsBinding layoutBodyHealthBs,
      @NonNull LayoutBodyHealthBtBinding layoutBodyHealthBt,
      @NonNull LayoutBodyHealthHrBinding layoutBodyHealthHr,
      @NonNull LayoutBodyHealthMcBinding layoutBodyHealthMc,
      @NonNull LayoutBodyHealthSleepBinding layoutBodyHealthSleep,
      @NonNull LayoutBodyHealthUaBinding layoutBodyHealthUa) {
    this.rootView = rootView;
    this.ivBodyHealthEye = ivBodyHealthEye;
    this.layoutBodyHealthBf = layoutBodyHealthBf;
    this.layoutBodyHealthBo = layoutBodyHealthBo;
    this.layoutBodyHealthBp = layoutBodyHealthBp;
    this.layoutBodyHealthBs = layoutBodyHealthBs;
    this.layoutBodyHealthBt = layoutBodyHealthBt;
    this.layoutBodyHealthHr = layoutBodyHealthHr;
    this.layoutBodyHealthMc = layoutBodyHealthMc;
    this.layoutBodyHealthSleep = layoutBodyHealthSleep;
    this.layoutBodyHealthUa = layoutBodyHealthUa;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters for the root without adding it; adding
    // happens below only when asked, so the root is added at most once.
    View root = inflater.inflate(R.layout.layout_body_health_data, parent, false);
    // With attachToParent true, parent must be non-null or the addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyHealthDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivBodyHealthEye;
      AppCompatImageView ivBodyHealthEye = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyHealthEye == null) {
        break missingId;
      }

      // For an include, the lookup finds the sub-layout's root by the include's id, and the child
      // binding is built only after this null check, so the error names the include id when the
      // whole sub-layout is absent.
      id = R.id.layoutBodyHealthBf;
      View layoutBodyHealthBf = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyHealthBf == null) {
        break missingId;
      }
      // If the sub-layout is present but lacks one of its own views, the child bind throws first,
      // naming that inner id, and the remaining includes are not looked at.
      LayoutBodyHealthBfBinding binding_layoutBodyHealthBf = LayoutBodyHealthBfBinding.bind(layoutBodyHealthBf);

      id = R.id.layoutBodyHealthBo;
      View layoutBodyHealthBo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyHealthBo == null) {
        break missingId;
      }
      LayoutBodyHealthBoBinding binding_layoutBodyHealthBo = LayoutBodyHealthBoBinding.bind(layoutBodyHealthBo);

      id = R.id.layoutBodyHealthBp;
      View layoutBodyHealthBp = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyHealthBp == null) {
        break missingId;
      }
      LayoutBodyHealthBpBinding binding_layoutBodyHealthBp = LayoutBodyHealthBpBinding.bind(layoutBodyHealthBp);

      id = R.id.layoutBodyHealthBs;
      View layoutBodyHealthBs = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyHealthBs == null) {
        break missingId;
      }
      LayoutBodyHealthBsBinding binding_layoutBodyHealthBs = LayoutBodyHealthBsBinding.bind(layoutBodyHealthBs);

      id = R.id.layoutBodyHealthBt;
      View layoutBodyHealthBt = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyHealthBt == null) {
        break missingId;
      }
      LayoutBodyHealthBtBinding binding_layoutBodyHealthBt = LayoutBodyHealthBtBinding.bind(layoutBodyHealthBt);

      // The Hr and Ua sub-layouts both use R.id.tv_average, tv_low and tv_max, but each child bind
      // searches only under its own root, so the two sets do not clash.
      id = R.id.layoutBodyHealthHr;
      View layoutBodyHealthHr = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyHealthHr == null) {
        break missingId;
      }
      LayoutBodyHealthHrBinding binding_layoutBodyHealthHr = LayoutBodyHealthHrBinding.bind(layoutBodyHealthHr);

      id = R.id.layoutBodyHealthMc;
      View layoutBodyHealthMc = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyHealthMc == null) {
        break missingId;
      }
      LayoutBodyHealthMcBinding binding_layoutBodyHealthMc = LayoutBodyHealthMcBinding.bind(layoutBodyHealthMc);

      id = R.id.layoutBodyHealthSleep;
      View layoutBodyHealthSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyHealthSleep == null) {
        break missingId;
      }
      LayoutBodyHealthSleepBinding binding_layoutBodyHealthSleep = LayoutBodyHealthSleepBinding.bind(layoutBodyHealthSleep);

      id = R.id.layoutBodyHealthUa;
      View layoutBodyHealthUa = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyHealthUa == null) {
        break missingId;
      }
      LayoutBodyHealthUaBinding binding_layoutBodyHealthUa = LayoutBodyHealthUaBinding.bind(layoutBodyHealthUa);

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new LayoutBodyHealthDataBinding((LinearLayoutCompat) rootView, ivBodyHealthEye,
          binding_layoutBodyHealthBf, binding_layoutBodyHealthBo, binding_layoutBodyHealthBp,
          binding_layoutBodyHealthBs, binding_layoutBodyHealthBt, binding_layoutBodyHealthHr,
          binding_layoutBodyHealthMc, binding_layoutBodyHealthSleep, binding_layoutBodyHealthUa);
    }
    // id still holds the value set just before the failing lookup; if the first six succeed and
    // the Hr include is absent, it is R.id.layoutBodyHealthHr, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
