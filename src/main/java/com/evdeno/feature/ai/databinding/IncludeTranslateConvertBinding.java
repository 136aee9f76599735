/*
 * Binds include_translate_convert, whose root is a LinearLayoutCompat, exposing a convert image
 * and two language text views. inflate produces the root and bind resolves the three children by
 * id, so a holder exists only when all three are found.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

public final class IncludeTranslateConvertBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind requires the inflated or
   * supplied root to be one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivConvert;

  @NonNull
  public final AppCompatTextView tvSelectLanguage;

  @NonNull
  public final AppCompatTextView tvTargetLanguage;

  private IncludeTranslateConvertBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivConvert, @NonNull AppCompatTextView tvSelectLanguage,
      @NonNull AppCompatTextView tvTargetLanguage) {
    this.rootView = rootView;
    this.ivConvert = ivConvert;
    this.tvSelectLanguage = tvSelectLanguage;
    this.tvTargetLanguage = tvTargetLanguage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTranslateConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTranslateConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_translate_convert, parent, false);
    // Attaches by hand after inflation; a true flag with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTranslateConvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_convert;
      AppCompatImageView ivConvert = ViewBindings.findChildViewById(rootView, id);
      if (ivConvert == null) {
        break missingId;
      }

      id = R.id.tv_select_language;
      AppCompatTextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tv_target_language;
      AppCompatTextView tvTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLanguage == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a
      // LinearLayoutCompat raises a ClassCastException here rather than the missing-view
      // exception.
      return new IncludeTranslateConvertBinding((LinearLayoutCompat) rootView, ivConvert,
          tvSelectLanguage, tvTargetLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
