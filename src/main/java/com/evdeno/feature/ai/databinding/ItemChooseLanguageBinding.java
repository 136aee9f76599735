/*
 * Binds item_choose_language into a holder with a selection container, a selection image and two
 * language text views. inflate creates the tree and delegates to bind. bind finds the four
 * children by id and constructs the holder, throwing when any of them is missing.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

public final class ItemChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root ConstraintLayout; both are exposed, the root through
   * getRoot and this inner one as a field.
   */
  @NonNull
  public final ConstraintLayout clSelectView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvLanguageName;

  @NonNull
  public final AppCompatTextView tvLanguageSysName;

  private ItemChooseLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectView, @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatTextView tvLanguageName, @NonNull AppCompatTextView tvLanguageSysName) {
    this.rootView = rootView;
    this.clSelectView = clSelectView;
    this.ivSelect = ivSelect;
    this.tvLanguageName = tvLanguageName;
    this.tvLanguageSysName = tvLanguageSysName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent to supply layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so inflate returns the layout's root rather than the
    // parent, which bind needs to cast and search.
    View root = inflater.inflate(R.layout.item_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids mix camelCase and snake_case, so each lookup uses the R.id name as declared, such
      // as clSelectView but iv_select, while the fields are all camelCase.
      id = R.id.clSelectView;
      ConstraintLayout clSelectView = ViewBindings.findChildViewById(rootView, id);
      if (clSelectView == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      AppCompatTextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tv_language_sys_name;
      AppCompatTextView tvLanguageSysName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSysName == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null, which is what the NonNull annotations
      // on the fields rely on.
      return new ItemChooseLanguageBinding((ConstraintLayout) rootView, clSelectView, ivSelect,
          tvLanguageName, tvLanguageSysName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
