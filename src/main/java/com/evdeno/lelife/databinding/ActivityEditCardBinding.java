/*
 * Wraps the activity_edit_card layout, whose two bound members sit under a root LinearLayout: a
 * title bar include, bound into its own nested binding, and a SwipeRecyclerView. The inflate
 * overloads inflate the layout and hand the root to bind. bind checks the two ids in order and
 * throws NullPointerException naming the first one missing.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityEditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final SwipeRecyclerView srvEditCard;

  private ActivityEditCardBinding(@NonNull LinearLayout rootView,
      @NonNull NewIncludeTitleBarBinding includeTitleBar,
      @NonNull SwipeRecyclerView srvEditCard) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.srvEditCard = srvEditCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // include_titleBar is checked first, so if both views are missing the message names it rather
    // than srv_edit_card.
    missingId: {
      id = R.id.include_titleBar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      id = R.id.srv_edit_card;
      SwipeRecyclerView srvEditCard = rootView.findViewById(id);
      if (srvEditCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different top-level type throws ClassCastException
      // here.
      return new ActivityEditCardBinding((LinearLayout) rootView, binding_includeTitleBar,
          srvEditCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
