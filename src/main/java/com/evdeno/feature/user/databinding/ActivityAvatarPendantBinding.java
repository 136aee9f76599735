/*
 * Wraps the root of the activity_avatar_pendant layout with typed references to six views beneath
 * it, among them a RecyclerView and a CircleImageView. Both inflate overloads end in bind. bind
 * resolves each id in turn and builds the instance only when every one is present. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAvatarPendantBinding implements ViewBinding {
  /**
   * The root exactly as bind received it, narrowed to LinearLayoutCompat. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarPendant;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final AppCompatTextView tvAvatarSave;

  @NonNull
  public final AppCompatTextView tvAvatarTips1;

  /**
   * Private, so every instance comes from bind with all six views already confirmed non-null.
   */
  private ActivityAvatarPendantBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivAvatarPendant,
      @NonNull MyTitleBar myTitleBar, @NonNull RecyclerView rvAvatar,
      @NonNull AppCompatTextView tvAvatarSave, @NonNull AppCompatTextView tvAvatarTips1) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarPendant = ivAvatarPendant;
    this.myTitleBar = myTitleBar;
    this.rvAvatar = rvAvatar;
    this.tvAvatarSave = tvAvatarSave;
    this.tvAvatarTips1 = tvAvatarTips1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarPendantBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Callers that pass attachToParent true
    // must also pass a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_avatar_pendant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarPendantBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // The checks follow field order. For example, if only tvAvatarTips1 is missing, the five
    // earlier lookups succeed, id is R.id.tvAvatarTips1 when the break runs, and that name ends up
    // in the exception.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarPendant;
      AppCompatImageView ivAvatarPendant = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPendant == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.rvAvatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tvAvatarSave;
      AppCompatTextView tvAvatarSave = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarSave == null) {
        break missingId;
      }

      id = R.id.tvAvatarTips1;
      AppCompatTextView tvAvatarTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTips1 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. The cast runs only after all six lookups pass, so a
      // wrong root type surfaces as a ClassCastException rather than a missing-view error.
      return new ActivityAvatarPendantBinding((LinearLayoutCompat) rootView, ivAvatar,
          ivAvatarPendant, myTitleBar, rvAvatar, tvAvatarSave, tvAvatarTips1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
