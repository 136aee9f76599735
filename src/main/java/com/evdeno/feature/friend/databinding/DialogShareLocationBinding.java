/*
 * Exposes the dialog_share_location layout as a holder for its LinearLayoutCompat root, a nested
 * LinearLayoutCompat and three AppCompatTextView children. The inflate overloads build the tree
 * and call bind, which checks the four ids in declaration order and constructs the holder only
 * when all of them resolve. A missing view ends binding with a NullPointerException naming it.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class DialogShareLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCloverView;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final AppCompatTextView tvLearnMore;

  @NonNull
  public final AppCompatTextView tvRequestLocation;

  /**
   * Only bind calls this, and only after every argument has been checked for null.
   */
  private DialogShareLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCloverView, @NonNull AppCompatTextView tvKnow,
      @NonNull AppCompatTextView tvLearnMore, @NonNull AppCompatTextView tvRequestLocation) {
    this.rootView = rootView;
    this.llCloverView = llCloverView;
    this.tvKnow = tvKnow;
    this.tvLearnMore = tvLearnMore;
    this.tvRequestLocation = tvRequestLocation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens via addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block to the throw after it, so the
    // constructor runs only when all four were found.
    missingId: {
      id = R.id.ll_clover_view;
      LinearLayoutCompat llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      AppCompatTextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_request_location;
      AppCompatTextView tvRequestLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestLocation == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayoutCompat.
      return new DialogShareLocationBinding((LinearLayoutCompat) rootView, llCloverView, tvKnow,
          tvLearnMore, tvRequestLocation);
    }
    // Example: if tv_learn_more is absent after ll_clover_view and tv_know are found, id still
    // equals R.id.tv_learn_more and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
