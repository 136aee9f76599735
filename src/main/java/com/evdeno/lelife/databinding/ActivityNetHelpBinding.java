/*
 * Binds activity_net_help's RelativeLayout root and its three required children, a left icon, a
 * top LinearLayout and a WebView, to final fields. inflate builds the tree and delegates to bind.
 * bind looks up the children by ID and throws if any is absent, so a returned binding always has
 * every field set.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class ActivityNetHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftIconView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final WebView webView;

  private ActivityNetHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leftIconView, @NonNull LinearLayout llTop, @NonNull WebView webView) {
    this.rootView = rootView;
    this.leftIconView = leftIconView;
    this.llTop = llTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_net_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetHelpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The layout ID is the snake_case left_icon_view, and it maps to the camel-case field
      // leftIconView.
      id = R.id.left_icon_view;
      ImageView leftIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftIconView == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is stored as found; this class applies no settings and loads no content, so
      // both are left to the caller.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches getRoot's return type. A root of another type would
      // pass all three lookups and then fail here with ClassCastException.
      return new ActivityNetHelpBinding((RelativeLayout) rootView, leftIconView, llTop, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
