package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdeno.feature.user.R;

public final class LayoutGoBindNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBindIcon;

  @NonNull
  public final LinearLayout llNetView;

  @NonNull
  public final LinearLayout llSettingNetwork;

  @NonNull
  public final TextView tvBindContent;

  private LayoutGoBindNotifyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBindIcon, @NonNull LinearLayout llNetView, @NonNull LinearLayout llSettingNetwork, @NonNull TextView tvBindContent) {
    this.rootView = rootView;
    this.ivBindIcon = ivBindIcon;
    this.llNetView = llNetView;
    this.llSettingNetwork = llSettingNetwork;
    this.tvBindContent = tvBindContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoBindNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoBindNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_go_bind_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoBindNotifyBinding bind(@NonNull View rootView) {
    LinearLayout llNetView = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.iv_bind_icon;
      AppCompatImageView ivBindIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBindIcon == null) {
        break missingId;
      }
      id = R.id.ll_setting_network;
      LinearLayout llSettingNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llSettingNetwork == null) {
        break missingId;
      }
      id = R.id.tv_bind_content;
      TextView tvBindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBindContent == null) {
        break missingId;
      }

      return new LayoutGoBindNotifyBinding((LinearLayout) rootView, ivBindIcon, llNetView, llSettingNetwork, tvBindContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
