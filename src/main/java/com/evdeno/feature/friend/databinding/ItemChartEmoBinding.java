/*
 * Binds the item_chart_emo layout, whose root is a LinearLayoutCompat holding an image and a text
 * view. inflate builds the tree and passes its root to bind. bind either returns a binding with
 * both views or throws NullPointerException naming the first one it cannot find.
 */
package com.evdeno.feature.friend.databinding;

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

import com.evdeno.feature.friend.R;

public final class ItemChartEmoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivEmo;

  @NonNull
  public final AppCompatTextView tvEmoName;

  private ItemChartEmoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivEmo, @NonNull AppCompatTextView tvEmoName) {
    this.rootView = rootView;
    this.ivEmo = ivEmo;
    this.tvEmoName = tvEmoName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartEmoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartEmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflater returns the item root itself; parent is passed only
    // so the root's layout parameters can be resolved.
    View root = inflater.inflate(R.layout.item_chart_emo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartEmoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_emo is checked before tv_emo_name. When both are absent, the message names iv_emo because
    // that check breaks out first.
    missingId: {
      id = R.id.iv_emo;
      AppCompatImageView ivEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmo == null) {
        break missingId;
      }

      id = R.id.tv_emo_name;
      AppCompatTextView tvEmoName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ItemChartEmoBinding((LinearLayoutCompat) rootView, ivEmo, tvEmoName);
    }
    // Turns the failing id into its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
