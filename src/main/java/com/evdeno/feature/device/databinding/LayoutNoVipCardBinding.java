/*
 * Binds the layout_no_vip_card layout, whose root is a LinearLayoutCompat, to typed fields. The
 * inflate overloads create the view tree and delegate to bind, which resolves six children by id
 * in a fixed order and throws on the first one it cannot find. The root is exposed both through
 * getRoot and as the public llMain field, so both refer to the same view. Nothing is re-resolved
 * after construction, because every field is final.
 */
package com.evdeno.feature.device.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.device.R;

public final class LayoutNoVipCardBinding implements ViewBinding {
  /**
   * The same view as llMain. It is kept separately so getRoot can return it with its concrete
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clNoVipUserCard;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final ShapeableImageView vipNoUserAvatar;

  @NonNull
  public final AppCompatTextView vipNoUserNicName;

  @NonNull
  public final AppCompatTextView vipTipOne;

  @NonNull
  public final AppCompatTextView vipTipTwo;

  @NonNull
  public final AppCompatImageView vipUserEquity;

  /**
   * Only bind calls this constructor, after it has confirmed that each child exists.
   */
  private LayoutNoVipCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clNoVipUserCard, @NonNull LinearLayoutCompat llMain,
      @NonNull ShapeableImageView vipNoUserAvatar, @NonNull AppCompatTextView vipNoUserNicName,
      @NonNull AppCompatTextView vipTipOne, @NonNull AppCompatTextView vipTipTwo,
      @NonNull AppCompatImageView vipUserEquity) {
    this.rootView = rootView;
    this.clNoVipUserCard = clNoVipUserCard;
    this.llMain = llMain;
    this.vipNoUserAvatar = vipNoUserAvatar;
    this.vipNoUserNicName = vipNoUserNicName;
    this.vipTipOne = vipTipOne;
    this.vipTipTwo = vipTipTwo;
    this.vipUserEquity = vipUserEquity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoVipCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a failed check reports exactly the view that was
      // just searched for.
      id = R.id.clNoVipUserCard;
      ConstraintLayout clNoVipUserCard = ViewBindings.findChildViewById(rootView, id);
      if (clNoVipUserCard == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, because findChildViewById does not
      // match the root itself. A root that is not a LinearLayoutCompat throws a ClassCastException
      // here.
      LinearLayoutCompat llMain = (LinearLayoutCompat) rootView;

      id = R.id.vipNoUserAvatar;
      ShapeableImageView vipNoUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vipNoUserAvatar == null) {
        break missingId;
      }

      id = R.id.vipNoUserNicName;
      AppCompatTextView vipNoUserNicName = ViewBindings.findChildViewById(rootView, id);
      if (vipNoUserNicName == null) {
        break missingId;
      }

      id = R.id.vipTipOne;
      AppCompatTextView vipTipOne = ViewBindings.findChildViewById(rootView, id);
      if (vipTipOne == null) {
        break missingId;
      }

      id = R.id.vipTipTwo;
      AppCompatTextView vipTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (vipTipTwo == null) {
        break missingId;
      }

      id = R.id.vipUserEquity;
      AppCompatImageView vipUserEquity = ViewBindings.findChildViewById(rootView, id);
      if (vipUserEquity == null) {
        break missingId;
      }

      // Reached only if the six lookups above all returned non-null views.
      return new LayoutNoVipCardBinding((LinearLayoutCompat) rootView, clNoVipUserCard, llMain,
          vipNoUserAvatar, vipNoUserNicName, vipTipOne, vipTipTwo, vipUserEquity);
    }
    // Reached only via break. For example, a missing vipTipTwo yields a message ending in that
    // id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
