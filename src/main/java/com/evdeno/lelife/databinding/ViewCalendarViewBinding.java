/*
 * Connects the view_calendar_view layout to a holder that exposes its LinearLayout root and the
 * single ListView inside it. Both inflate paths end in bind. bind succeeds only when the ListView
 * is present, so code that uses lvDatas can rely on it being non-null.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class ViewCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvDatas;

  private ViewCalendarViewBinding(@NonNull LinearLayout rootView, @NonNull ListView lvDatas) {
    this.rootView = rootView;
    this.lvDatas = lvDatas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches inside rootView's children. If the root view itself carried
      // this ID, it would not count as a match.
      id = R.id.lvDatas;
      ListView lvDatas = ViewBindings.findChildViewById(rootView, id);
      if (lvDatas == null) {
        break missingId;
      }

      // The ListView is stored as it is. No adapter or items are attached here, so that is left to
      // the code that uses the binding.
      return new ViewCalendarViewBinding((LinearLayout) rootView, lvDatas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
