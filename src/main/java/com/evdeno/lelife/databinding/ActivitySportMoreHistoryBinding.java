/*
 * Gives typed access to the views of R.layout.activity_sport_more_history: a LinearLayout root
 * with an included title bar, a date LinearLayout and TextView, a RecNoDataView and a
 * SwipeRecyclerView. inflate builds the tree and passes it to bind, which checks five ids in a
 * fixed order and wraps the title bar include in NewIncludeTitleBarBinding. The object is built
 * only when all five are found; otherwise a NullPointerException names the first missing id.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.RecNoDataView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivitySportMoreHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout lldate;

  @NonNull
  public final RecNoDataView recNoData;

  @NonNull
  public final SwipeRecyclerView srvMoreView;

  @NonNull
  public final TextView tvDate;

  /**
   * Arguments are positional and must keep the order used by the call at the end of bind.
   */
  private ActivitySportMoreHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull LinearLayout lldate,
      @NonNull RecNoDataView recNoData, @NonNull SwipeRecyclerView srvMoreView,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.lldate = lldate;
    this.recNoData = recNoData;
    this.srvMoreView = srvMoreView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportMoreHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportMoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done by hand below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sport_more_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportMoreHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null result breaks out with id still set to the id just tried. For example, an absent
    // srv_more_view stops before tvDate is looked up, and the error names srv_more_view.
    missingId: {
      id = R.id.include_titleBar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // An exception thrown inside NewIncludeTitleBarBinding.bind passes through unchanged, so the
      // remaining four ids are not checked.
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      id = R.id.lldate;
      LinearLayout lldate = rootView.findViewById(id);
      if (lldate == null) {
        break missingId;
      }

      id = R.id.recNoData;
      RecNoDataView recNoData = rootView.findViewById(id);
      if (recNoData == null) {
        break missingId;
      }

      id = R.id.srv_more_view;
      // The assignment casts to SwipeRecyclerView, so a different view class under this id throws
      // ClassCastException instead of the missing-view error.
      SwipeRecyclerView srvMoreView = rootView.findViewById(id);
      if (srvMoreView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivitySportMoreHistoryBinding((LinearLayout) rootView,
          binding_includeTitleBar, lldate, recNoData, srvMoreView, tvDate);
    }
    // getResourceName turns the failing numeric id into its "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
