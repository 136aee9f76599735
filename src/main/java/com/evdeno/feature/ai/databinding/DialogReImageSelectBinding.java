/*
 * Wraps the dialog_re_image_select layout so callers reach its root and three text views as typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which finds each child by id in a fixed order and passes them all to the private
 * constructor. Callers that already hold an inflated tree can call bind directly.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

public final class DialogReImageSelectBinding implements ViewBinding {
  /**
   * Held with the narrowed type produced by the cast in bind, so getRoot can return a
   * LinearLayoutCompat without another cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvSelectCancel;

  @NonNull
  public final AppCompatTextView tvSelectPhoto;

  @NonNull
  public final AppCompatTextView tvSelectWorks;

  private DialogReImageSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvSelectCancel, @NonNull AppCompatTextView tvSelectPhoto,
      @NonNull AppCompatTextView tvSelectWorks) {
    this.rootView = rootView;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvSelectWorks = tvSelectWorks;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params;
    // attaching happens below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_re_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReImageSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvSelectCancel;
      // The generic lookup infers AppCompatTextView from the assignment, so a view with this id
      // but another type fails here with a ClassCastException rather than returning null.
      AppCompatTextView tvSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCancel == null) {
        break missingId;
      }

      id = R.id.tvSelectPhoto;
      AppCompatTextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.tvSelectWorks;
      AppCompatTextView tvSelectWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWorks == null) {
        break missingId;
      }

      return new DialogReImageSelectBinding((LinearLayoutCompat) rootView, tvSelectCancel,
          tvSelectPhoto, tvSelectWorks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
