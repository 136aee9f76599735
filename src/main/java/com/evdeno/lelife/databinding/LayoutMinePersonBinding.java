/*
 * Binds the views of the layout_mine_person layout to typed fields. Both inflate methods build the
 * tree and pass its root to bind. bind looks up eighteen required children by id in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. Once all are found, bind
 * passes them to the private constructor, so every field of a returned instance is non-null. The
 * ConstraintLayout root is exposed both by getRoot and as clMail. ivAvatar is a CircleImageView
 * from the circleimageview library.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMinePersonBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the received view to ConstraintLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRenew;

  /**
   * Same object as rootView. bind obtains it by casting the root, not by a child lookup, so
   * changes to clMail affect the whole layout.
   */
  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final ConstraintLayout clPersonCardVip;

  @NonNull
  public final AppCompatImageView iconVip;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarFrame;

  @NonNull
  public final AppCompatImageView ivAvatarPendant;

  @NonNull
  public final ProgressBar levelProgressBar;

  @NonNull
  public final RelativeLayout llAvatar;

  @NonNull
  public final LinearLayoutCompat llPersonInfo;

  @NonNull
  public final LinearLayoutCompat llPointsLevel;

  @NonNull
  public final ConstraintLayout rlVipInterests;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvPersonId;

  @NonNull
  public final AppCompatTextView tvPersonName;

  @NonNull
  public final AppCompatTextView tvPersonSignTime;

  @NonNull
  public final RecyclerView vipRecyclerView;

  @NonNull
  public final AppCompatTextView vipString01;

  @NonNull
  public final AppCompatTextView vipString02;

  /**
   * Private, so instances come only from bind once every lookup has returned non-null. The
   * arguments are stored without further checks.
   */
  private LayoutMinePersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRenew, @NonNull ConstraintLayout clMail,
      @NonNull ConstraintLayout clPersonCardVip, @NonNull AppCompatImageView iconVip,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivAvatarFrame,
      @NonNull AppCompatImageView ivAvatarPendant, @NonNull ProgressBar levelProgressBar,
      @NonNull RelativeLayout llAvatar, @NonNull LinearLayoutCompat llPersonInfo,
      @NonNull LinearLayoutCompat llPointsLevel, @NonNull ConstraintLayout rlVipInterests,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvPersonId,
      @NonNull AppCompatTextView tvPersonName, @NonNull AppCompatTextView tvPersonSignTime,
      @NonNull RecyclerView vipRecyclerView, @NonNull AppCompatTextView vipString01,
      @NonNull AppCompatTextView vipString02) {
    this.rootView = rootView;
    this.btnRenew = btnRenew;
    this.clMail = clMail;
    this.clPersonCardVip = clPersonCardVip;
    this.iconVip = iconVip;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivAvatarPendant = ivAvatarPendant;
    this.levelProgressBar = levelProgressBar;
    this.llAvatar = llAvatar;
    this.llPersonInfo = llPersonInfo;
    this.llPointsLevel = llPointsLevel;
    this.rlVipInterests = rlVipInterests;
    this.tvLevel = tvLevel;
    this.tvPersonId = tvPersonId;
    this.tvPersonName = tvPersonName;
    this.tvPersonSignTime = tvPersonSignTime;
    this.vipRecyclerView = vipRecyclerView;
    this.vipString01 = vipString01;
    this.vipString02 = vipString02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a given parent only supplies layout params, and a
   * separate addView attaches the root. When attachToParent is true, parent must be non-null. bind
   * still runs after the attach, so a missing child throws even after the root has been added.
   */
  @NonNull
  public static LayoutMinePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching and breaks out of the labeled block missingId on null.
   * When control leaves the block, id holds the first view that was not found. For example, if
   * iconVip is absent, btn_renew and clPersonCardVip are found, id is R.id.iconVip, and only that
   * name appears in the message. A view with the right id but another type fails its typed
   * assignment with ClassCastException.
   */
  @NonNull
  public static LayoutMinePersonBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Some resource ids differ from the field names: btn_renew fills btnRenew, and vipString_01
      // and vipString_02 fill vipString01 and vipString02. Error messages show the resource names.
      id = R.id.btn_renew;
      AppCompatButton btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      // This cast comes after the btn_renew lookup. If btn_renew is missing, the
      // NullPointerException is thrown before the root's type is ever checked. id stays unchanged
      // here.
      ConstraintLayout clMail = (ConstraintLayout) rootView;

      id = R.id.clPersonCardVip;
      ConstraintLayout clPersonCardVip = ViewBindings.findChildViewById(rootView, id);
      if (clPersonCardVip == null) {
        break missingId;
      }

      id = R.id.iconVip;
      AppCompatImageView iconVip = ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarFrame;
      AppCompatImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.ivAvatarPendant;
      AppCompatImageView ivAvatarPendant = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPendant == null) {
        break missingId;
      }

      id = R.id.levelProgressBar;
      ProgressBar levelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressBar == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      RelativeLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llPersonInfo;
      LinearLayoutCompat llPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonInfo == null) {
        break missingId;
      }

      id = R.id.llPointsLevel;
      LinearLayoutCompat llPointsLevel = ViewBindings.findChildViewById(rootView, id);
      if (llPointsLevel == null) {
        break missingId;
      }

      id = R.id.rlVipInterests;
      ConstraintLayout rlVipInterests = ViewBindings.findChildViewById(rootView, id);
      if (rlVipInterests == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPersonId;
      AppCompatTextView tvPersonId = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonId == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      AppCompatTextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvPersonSignTime;
      AppCompatTextView tvPersonSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonSignTime == null) {
        break missingId;
      }

      id = R.id.vipRecyclerView;
      RecyclerView vipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipRecyclerView == null) {
        break missingId;
      }

      id = R.id.vipString_01;
      AppCompatTextView vipString01 = ViewBindings.findChildViewById(rootView, id);
      if (vipString01 == null) {
        break missingId;
      }

      id = R.id.vipString_02;
      AppCompatTextView vipString02 = ViewBindings.findChildViewById(rootView, id);
      if (vipString02 == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups have succeeded. rootView is passed both as
      // the root and as clMail.
      return new LayoutMinePersonBinding((ConstraintLayout) rootView, btnRenew, clMail,
          clPersonCardVip, iconVip, ivAvatar, ivAvatarFrame, ivAvatarPendant, levelProgressBar,
          llAvatar, llPersonInfo, llPointsLevel, rlVipInterests, tvLevel, tvPersonId, tvPersonName,
          tvPersonSignTime, vipRecyclerView, vipString01, vipString02);
    }
    // Resolves id to its full resource name, for example one ending in id/iconVip, for the
    // message. No binding is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
