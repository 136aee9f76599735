/*
 * Binds the permission screen layout to typed references: the included title bar, a ListView and a
 * TextView under a LinearLayout root. Both inflate overloads funnel into bind, so a view tree
 * built elsewhere can also be bound directly. bind searches the root and its descendants for each
 * id in turn. It fails fast with a NullPointerException naming the first id that is absent.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final ListView lvDatas;

  @NonNull
  public final TextView tvToSetting;

  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull ListView lvDatas,
      @NonNull TextView tvToSetting) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.lvDatas = lvDatas;
    this.tvToSetting = tvToSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This layout uses the include_titleBar id, not the include_title_bar id used by the pay
      // screens, so the include tag in the layout must carry exactly this name.
      id = R.id.include_titleBar;
      View include_titleBar = rootView.findViewById(id);
      if (include_titleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(include_titleBar);

      id = R.id.lvDatas;
      // findViewById is generic, so if the view with this id is not a ListView, the implicit cast
      // throws ClassCastException rather than taking the null branch.
      ListView lvDatas = rootView.findViewById(id);
      if (lvDatas == null) {
        break missingId;
      }

      id = R.id.tvToSetting;
      TextView tvToSetting = rootView.findViewById(id);
      if (tvToSetting == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((LinearLayout) rootView, binding_includeTitleBar,
          lvDatas, tvToSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
