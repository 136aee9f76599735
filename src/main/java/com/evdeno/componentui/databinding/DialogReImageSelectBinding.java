/*
 * Binds the dialog_re_image_select layout, whose LinearLayoutCompat root holds three
 * AppCompatTextView children. inflate creates the view tree and forwards its root to bind. bind
 * resolves the three ids in order and either returns a binding with all of them set or throws a
 * NullPointerException naming the first id it cannot find. No text or click handling is set here;
 * that is done by the code holding the binding.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

public final class DialogReImageSelectBinding implements ViewBinding {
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
    // Delegates with a null parent and no attach, so the root comes back detached and the addView
    // branch below is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_re_image_select, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReImageSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.tvSelectCancel;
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

      // Reached only when all three lookups succeed; the cast requires the layout's top element to
      // be a LinearLayoutCompat.
      return new DialogReImageSelectBinding((LinearLayoutCompat) rootView, tvSelectCancel,
          tvSelectPhoto, tvSelectWorks);
    }
    // Reached by a break, with id holding the first missing child: if tvSelectCancel is found but
    // tvSelectPhoto is not, the message names tvSelectPhoto, and tvSelectWorks is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
