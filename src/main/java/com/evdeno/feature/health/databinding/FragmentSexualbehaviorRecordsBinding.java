/*
 * Binds the fragment_sexualbehavior_records layout, giving callers its RecyclerView and submit
 * button directly. The inflate methods inflate the layout and call bind. bind finds both views by
 * id and builds the binding only when both are present; otherwise it throws with the name of the
 * first missing id.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class FragmentSexualbehaviorRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final AppCompatButton tvSubmit;

  private FragmentSexualbehaviorRecordsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvCondition, @NonNull AppCompatButton tvSubmit) {
    this.rootView = rootView;
    this.rvCondition = rvCondition;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSexualbehaviorRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSexualbehaviorRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a true attachToParent adds the view with addView
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sexualbehavior_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSexualbehaviorRecordsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it holds the id that was
    // not found; rv_condition is checked first, so it is the one reported if both are absent.
    missingId: {
      id = R.id.rv_condition;
      RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayoutCompat.
      return new FragmentSexualbehaviorRecordsBinding((LinearLayoutCompat) rootView, rvCondition,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
