/*
 * Gives typed access to the feeling-condition layout's RecyclerView and submit button. Both
 * inflate overloads load R.layout.fragment_feeling_condition and route through bind, which also
 * works on a root inflated elsewhere. Construction succeeds only when both views exist under a
 * LinearLayoutCompat root.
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

public final class FragmentFeelingConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvFeeling;

  @NonNull
  public final AppCompatButton tvSubmit;

  private FragmentFeelingConditionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvFeeling, @NonNull AppCompatButton tvSubmit) {
    this.rootView = rootView;
    this.rvFeeling = rvFeeling;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeelingConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeelingConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attaching, if asked for, happens on the next line with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feeling_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeelingConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup searches only below this rootView.
      id = R.id.rv_feeling;
      RecyclerView rvFeeling = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeling == null) {
        break missingId;
      }

      // R.id.tv_submit is also used by the body-condition layout. That causes no clash, because
      // the lookup is confined to this rootView.
      id = R.id.tv_submit;
      AppCompatButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new FragmentFeelingConditionBinding((LinearLayoutCompat) rootView, rvFeeling,
          tvSubmit);
    }
    // The exception names the first id not found, in resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
