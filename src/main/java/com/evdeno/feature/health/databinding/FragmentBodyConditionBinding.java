/*
 * Gives typed access to the body-condition layout's RecyclerView and submit button. Both inflate
 * overloads load R.layout.fragment_body_condition and pass the root to bind. bind requires both
 * views and a LinearLayoutCompat root before it builds an instance.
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

public final class FragmentBodyConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvBodyCondition;

  /**
   * Typed as AppCompatButton despite its name; a view with this id of another class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final AppCompatButton tvSubmit;

  private FragmentBodyConditionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvBodyCondition, @NonNull AppCompatButton tvSubmit) {
    this.rootView = rootView;
    this.rvBodyCondition = rvBodyCondition;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_body_condition, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so a break here leaves the missing view's id for the
    // error message.
    missingId: {
      id = R.id.rv_body_condition;
      RecyclerView rvBodyCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvBodyCondition == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentBodyConditionBinding((LinearLayoutCompat) rootView, rvBodyCondition,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view, by resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
