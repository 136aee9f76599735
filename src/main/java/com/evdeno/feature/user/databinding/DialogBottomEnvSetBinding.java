/*
 * Binds a view tree inflated from dialog_bottom_env_set, rooted at a LinearLayoutCompat, and
 * exposes six TextView children as final fields. The inflate overloads create the tree and defer
 * to bind. bind checks tvDesc, tvDev, tvPro, tvSit, tvTitle and tvUat in that order and constructs
 * the instance only if every one is found.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

/**
 * Holds references only and sets no text or listeners on the six views itself.
 */
public final class DialogBottomEnvSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDev;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvSit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUat;

  private DialogBottomEnvSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvDev, @NonNull TextView tvPro,
      @NonNull TextView tvSit, @NonNull TextView tvTitle, @NonNull TextView tvUat) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvDev = tvDev;
    this.tvPro = tvPro;
    this.tvSit = tvSit;
    this.tvTitle = tvTitle;
    this.tvUat = tvUat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEnvSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEnvSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root. parent, when
    // non-null, only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_bottom_env_set, parent, false);
    if (attachToParent) {
      // Attachment is done here instead, and it needs a non-null parent whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomEnvSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in alphabetical order by id, and the first failing id in that order is the
      // one reported. With tvPro and tvUat both absent, the message names tvPro.
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDev;
      TextView tvDev = ViewBindings.findChildViewById(rootView, id);
      if (tvDev == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tvSit;
      TextView tvSit = ViewBindings.findChildViewById(rootView, id);
      if (tvSit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUat;
      TextView tvUat = ViewBindings.findChildViewById(rootView, id);
      if (tvUat == null) {
        break missingId;
      }

      return new DialogBottomEnvSetBinding((LinearLayoutCompat) rootView, tvDesc, tvDev, tvPro,
          tvSit, tvTitle, tvUat);
    }
    // Resolves the numeric id to its package:type/name resource name, so the NullPointerException
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
