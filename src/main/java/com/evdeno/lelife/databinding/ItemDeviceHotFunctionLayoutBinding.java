/*
 * Binds one hot-function item layout: a title text, a content text and a LinearLayoutCompat named
 * llHotView, under a LinearLayoutCompat root. inflate creates the view, and bind looks up the
 * three children in order. bind either returns the binding or throws a NullPointerException that
 * names the first missing id.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class ItemDeviceHotFunctionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llHotView;

  @NonNull
  public final AppCompatTextView tvHotFuncContent;

  @NonNull
  public final AppCompatTextView tvHotFuncTitle;

  private ItemDeviceHotFunctionLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llHotView, @NonNull AppCompatTextView tvHotFuncContent,
      @NonNull AppCompatTextView tvHotFuncTitle) {
    this.rootView = rootView;
    this.llHotView = llHotView;
    this.tvHotFuncContent = tvHotFuncContent;
    this.tvHotFuncTitle = tvHotFuncTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceHotFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a binding with no parent; the caller decides where getRoot() is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceHotFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent serves only as a source of layout params; the view is
    // added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_hot_function_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceHotFunctionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A failed lookup breaks out with id set, so lookups stop at the first missing view. For
    // example, if tvHotFuncContent is absent, tvHotFuncTitle is never searched and the error names
    // tvHotFuncContent.
    missingId: {
      id = R.id.llHotView;
      LinearLayoutCompat llHotView = ViewBindings.findChildViewById(rootView, id);
      if (llHotView == null) {
        break missingId;
      }

      id = R.id.tvHotFuncContent;
      AppCompatTextView tvHotFuncContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHotFuncContent == null) {
        break missingId;
      }

      id = R.id.tvHotFuncTitle;
      AppCompatTextView tvHotFuncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotFuncTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemDeviceHotFunctionLayoutBinding((LinearLayoutCompat) rootView, llHotView,
          tvHotFuncContent, tvHotFuncTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
