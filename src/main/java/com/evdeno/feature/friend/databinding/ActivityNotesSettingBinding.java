/*
 * Binds the activity_notes_setting layout. Both inflate methods inflate it and pass the root to
 * bind, which looks up six required children in a fixed order and, if all are present, returns a
 * binding holding them. Otherwise it throws a NullPointerException naming the first id that was
 * not found.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.friend.R;

/**
 * Built only by bind; each public field refers to a view inside the tree returned by getRoot.
 */
public final class ActivityNotesSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSure;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final LinearLayoutCompat llNickName;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final RecyclerView rvNickname;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityNotesSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSure, @NonNull AppCompatEditText etRemark,
      @NonNull LinearLayoutCompat llNickName, @NonNull MyTitleBar myTitleBar,
      @NonNull RecyclerView rvNickname, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.etRemark = etRemark;
    this.llNickName = llNickName;
    this.myTitleBar = myTitleBar;
    this.rvNickname = rvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root even when a parent is supplied; the
    // parent is used for layout params and, only if attachToParent is true, as the target of
    // addView, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_notes_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    // Order matters for the message: if et_remark and tv_title were both absent, bt_sure would be
    // found, the block would exit at et_remark, and tv_title would not be reported.
    missingId: {
      id = R.id.bt_sure;
      AppCompatButton btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_nickName;
      LinearLayoutCompat llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      // The same myTitleBar id appears in other layouts of this package; the search covers only
      // this root's tree.
      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_nickname;
      RecyclerView rvNickname = ViewBindings.findChildViewById(rootView, id);
      if (rvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six children were found; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityNotesSettingBinding((ConstraintLayout) rootView, btSure, etRemark,
          llNickName, myTitleBar, rvNickname, tvTitle);
    }
    // Only a break leads here, so id is the missing child; its name is resolved from this root's
    // resources for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
