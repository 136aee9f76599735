/*
 * Binds the single image view of the item_map_emo layout under its LinearLayoutCompat root.
 * inflate builds the layout and calls bind, which looks up iv_emo. bind returns a binding if
 * iv_emo is found and throws with that id's resource name if not.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class ItemMapEmoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivEmo;

  private ItemMapEmoBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivEmo) {
    this.rootView = rootView;
    this.ivEmo = ivEmo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapEmoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapEmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attachment happens on the next line, and only if
    // requested.
    View root = inflater.inflate(R.layout.item_map_emo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapEmoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Only one lookup can fail, so when the throw is reached, id is always R.id.iv_emo.
    missingId: {
      id = R.id.iv_emo;
      AppCompatImageView ivEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmo == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of any other type fails here.
      return new ItemMapEmoBinding((LinearLayoutCompat) rootView, ivEmo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
