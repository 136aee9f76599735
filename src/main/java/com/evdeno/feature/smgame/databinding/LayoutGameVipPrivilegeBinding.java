/*
 * Binds the VIP privilege layout, whose root is a LinearLayoutCompat holding a banner, a card
 * container and a text view. inflate creates the tree and passes it to bind, which looks up the
 * three children by id and stores them with the root in final fields. The root is exposed both
 * through getRoot and as llMain.
 */
package com.evdeno.feature.smgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.smgame.R;
import com.youth.banner.Banner;

public final class LayoutGameVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clDialVipCard;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final AppCompatTextView tvDialVipFix;

  private LayoutGameVipPrivilegeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout clDialVipCard,
      @NonNull LinearLayoutCompat llMain, @NonNull AppCompatTextView tvDialVipFix) {
    this.rootView = rootView;
    this.banner = banner;
    this.clDialVipCard = clDialVipCard;
    this.llMain = llMain;
    this.tvDialVipFix = tvDialVipFix;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the detached root; with attachToParent true,
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_game_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameVipPrivilegeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run banner, clDialVipCard, then tvDialVip_fix; the first null result leaves the
    // block with that id still in id for the error message.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clDialVipCard;
      ConstraintLayout clDialVipCard = ViewBindings.findChildViewById(rootView, id);
      if (clDialVipCard == null) {
        break missingId;
      }

      // The root is cast only after two lookups, so a layout missing banner reports that id before
      // any ClassCastException from a wrong root type.
      LinearLayoutCompat llMain = (LinearLayoutCompat) rootView;

      id = R.id.tvDialVip_fix;
      AppCompatTextView tvDialVipFix = ViewBindings.findChildViewById(rootView, id);
      if (tvDialVipFix == null) {
        break missingId;
      }

      return new LayoutGameVipPrivilegeBinding((LinearLayoutCompat) rootView, banner, clDialVipCard,
          llMain, tvDialVipFix);
    }
    // Converts the failing id into its resource name so the exception message identifies which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
