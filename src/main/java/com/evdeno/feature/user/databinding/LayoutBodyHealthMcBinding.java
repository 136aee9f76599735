/*
 * Binds a ConstraintLayout root holding two RecyclerViews and three AppCompatTextViews. inflate
 * creates the layout and hands its root to bind, while callers with an existing view call bind
 * directly. bind resolves all five children by id into final fields, or throws a
 * NullPointerException naming the first id not found.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class LayoutBodyHealthMcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RecyclerViews are only located here; nothing in this class sets an adapter or layout
   * manager, so whoever holds the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvDysmenorrhea;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final AppCompatTextView tvDysHide;

  @NonNull
  public final AppCompatTextView tvFlowHide;

  @NonNull
  public final AppCompatTextView tvSate;

  private LayoutBodyHealthMcBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDysmenorrhea, @NonNull RecyclerView rvFlow,
      @NonNull AppCompatTextView tvDysHide, @NonNull AppCompatTextView tvFlowHide,
      @NonNull AppCompatTextView tvSate) {
    this.rootView = rootView;
    this.rvDysmenorrhea = rvDysmenorrhea;
    this.rvFlow = rvFlow;
    this.tvDysHide = tvDysHide;
    this.tvFlowHide = tvFlowHide;
    this.tvSate = tvSate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyHealthMcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyHealthMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout parameters; with attachToParent
    // true the root is added once, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.layout_body_health_mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyHealthMcBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order is rv_dysmenorrhea, rv_flow, tvDysHide, tvFlowHide, tv_sate; with both
    // RecyclerViews present and tvDysHide absent, the break leaves id at R.id.tvDysHide and the
    // last two are skipped.
    missingId: {
      id = R.id.rv_dysmenorrhea;
      RecyclerView rvDysmenorrhea = ViewBindings.findChildViewById(rootView, id);
      if (rvDysmenorrhea == null) {
        break missingId;
      }

      id = R.id.rv_flow;
      RecyclerView rvFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvFlow == null) {
        break missingId;
      }

      id = R.id.tvDysHide;
      AppCompatTextView tvDysHide = ViewBindings.findChildViewById(rootView, id);
      if (tvDysHide == null) {
        break missingId;
      }

      id = R.id.tvFlowHide;
      AppCompatTextView tvFlowHide = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowHide == null) {
        break missingId;
      }

      id = R.id.tv_sate;
      AppCompatTextView tvSate = ViewBindings.findChildViewById(rootView, id);
      if (tvSate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutBodyHealthMcBinding((ConstraintLayout) rootView, rvDysmenorrhea, rvFlow,
          tvDysHide, tvFlowHide, tvSate);
    }
    // getResourceName turns the kept id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
