/*
 * Binds the activity_dial_search layout: an EditText, a nested refresh-load binding, two
 * LinearLayouts and two TextViews. bind resolves the six ids in order and wraps the include's root
 * in IncludeRefreshLoadViewBinding as soon as it is found. It throws naming the first absent id.
 * The inflate overloads inflate the layout, optionally attach it, and end in bind.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivityDialSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as EditText, so the view under etDialName must be an EditText or a subclass.
   */
  @NonNull
  public final EditText etDialName;

  @NonNull
  public final IncludeRefreshLoadViewBinding includeRefreshLoadView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTopName;

  private ActivityDialSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etDialName,
      @NonNull IncludeRefreshLoadViewBinding includeRefreshLoadView,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llSearch,
      @NonNull TextView tvSearch, @NonNull TextView tvTopName) {
    this.rootView = rootView;
    this.etDialName = etDialName;
    this.includeRefreshLoadView = includeRefreshLoadView;
    this.llBack = llBack;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
    this.tvTopName = tvTopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and a true attachToParent needs it non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_dial_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.etDialName;
      EditText etDialName = rootView.findViewById(id);
      if (etDialName == null) {
        break missingId;
      }

      id = R.id.include_refresh_load_view;
      View includeRefreshLoadView = rootView.findViewById(id);
      if (includeRefreshLoadView == null) {
        break missingId;
      }
      // Built right after the include passes its null check, and lost if any of the four later
      // lookups fails.
      IncludeRefreshLoadViewBinding binding_includeRefreshLoadView = IncludeRefreshLoadViewBinding.bind(includeRefreshLoadView);

      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      // Id styles are mixed: ll_search fills llSearch, while llBack, tvSearch and tvTopName use
      // their ids as written.
      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTopName;
      TextView tvTopName = rootView.findViewById(id);
      if (tvTopName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new ActivityDialSearchBinding((LinearLayout) rootView, etDialName,
          binding_includeRefreshLoadView, llBack, llSearch, tvSearch, tvTopName);
    }
    // Example: if etDialName is missing, id is still R.id.etDialName, no include binding is
    // created, and the message names etDialName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
