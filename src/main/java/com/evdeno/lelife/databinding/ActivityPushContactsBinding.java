/*
 * Binds the push-contacts screen layout to typed references: two Buttons, the included title bar
 * and a ListView under a LinearLayout root. The inflate overloads build the tree from the layout
 * and forward it to bind, which also accepts a view inflated elsewhere. bind resolves the views in
 * order and builds a binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivityPushContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPush;

  @NonNull
  public final Button btnSel;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final ListView lvDatas;

  /**
   * btnPush and btnSel are both Buttons, so the compiler cannot catch them being swapped here or
   * in the call from bind.
   */
  private ActivityPushContactsBinding(@NonNull LinearLayout rootView, @NonNull Button btnPush,
      @NonNull Button btnSel, @NonNull NewIncludeTitleBarBinding includeTitleBar,
      @NonNull ListView lvDatas) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.btnSel = btnSel;
    this.includeTitleBar = includeTitleBar;
    this.lvDatas = lvDatas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the new root rather than the parent. That is
    // why bind can run on root whether or not it is attached next.
    View root = inflater.inflate(R.layout.activity_push_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnPush;
      Button btnPush = rootView.findViewById(id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.btnSel;
      // A missing btnPush stops the lookup before this line, so btnSel is checked only once
      // btnPush has been found.
      Button btnSel = rootView.findViewById(id);
      if (btnSel == null) {
        break missingId;
      }

      id = R.id.include_titleBar;
      View include_titleBar = rootView.findViewById(id);
      if (include_titleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(include_titleBar);

      id = R.id.lvDatas;
      ListView lvDatas = rootView.findViewById(id);
      if (lvDatas == null) {
        break missingId;
      }

      return new ActivityPushContactsBinding((LinearLayout) rootView, btnPush, btnSel,
          binding_includeTitleBar, lvDatas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
