/*
 * Builds a typed holder for the activity_health_step_rec layout. The holder has the title-bar
 * binding, the lldate container, the lvDatas list, the recNoData view and tvDate. Inflation always
 * leads into bind, which looks up the five children in sequence. It constructs the holder only
 * when none is missing; otherwise it throws NullPointerException carrying the first missing view's
 * resource name.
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
import com.evdeno.lelife.widget.RecNoDataView;

public final class ActivityHealthStepRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a View but the binding built from the include_titleBar view during bind.
   */
  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout lldate;

  @NonNull
  public final ListView lvDatas;

  @NonNull
  public final RecNoDataView recNoData;

  @NonNull
  public final TextView tvDate;

  private ActivityHealthStepRecBinding(@NonNull LinearLayout rootView,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull LinearLayout lldate,
      @NonNull ListView lvDatas, @NonNull RecNoDataView recNoData, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.lldate = lldate;
    this.lvDatas = lvDatas;
    this.recNoData = recNoData;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthStepRecBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthStepRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the following check decides whether the root is added to
    // parent.
    View root = inflater.inflate(R.layout.activity_health_step_rec, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthStepRecBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips construction and falls through to the throw. Because
    // id is assigned before each lookup, it always points at the failed one; if recNoData is
    // absent, lookups stop there and tvDate is never checked.
    missingId: {
      id = R.id.include_titleBar;
      View include_titleBar = rootView.findViewById(id);
      if (include_titleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_include_titleBar = NewIncludeTitleBarBinding.bind(include_titleBar);

      id = R.id.lldate;
      // A view with this ID that is not a LinearLayout throws ClassCastException here, since the
      // generic return is cast on assignment.
      LinearLayout lldate = rootView.findViewById(id);
      if (lldate == null) {
        break missingId;
      }

      id = R.id.lvDatas;
      ListView lvDatas = rootView.findViewById(id);
      if (lvDatas == null) {
        break missingId;
      }

      id = R.id.recNoData;
      RecNoDataView recNoData = rootView.findViewById(id);
      if (recNoData == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHealthStepRecBinding((LinearLayout) rootView, binding_include_titleBar,
          lldate, lvDatas, recNoData, tvDate);
    }
    // The numeric id is converted to its resource entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
