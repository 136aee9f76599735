/*
 * Wraps the root of the activity_body_data layout and exposes four nested bindings plus three
 * views found beneath it. bind finds each nested section's root view by its id and passes it
 * straight to that section's own binding class. The resulting binding objects, not the raw views,
 * are stored in the fields. Both inflate overloads end in bind. The first id that cannot be found
 * stops construction with a NullPointerException naming it.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityBodyDataBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to LinearLayoutCompat. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * These four fields hold binding objects, so callers reach a section's views through the field's
   * own members rather than through findViewById.
   */
  @NonNull
  public final LayoutBodyHealthDataBinding layoutBodyHealthData;

  @NonNull
  public final LayoutBodyInfoDataBinding layoutBodyInfoData;

  @NonNull
  public final LayoutBodyMovementDataBinding layoutBodyMovementData;

  @NonNull
  public final LayoutBodySportDataBinding layoutBodySportData;

  @NonNull
  public final LinearLayoutCompat llBodyView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * Private, so instances exist only after bind has found every required id and bound each nested
   * section.
   */
  private ActivityBodyDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutBodyHealthDataBinding layoutBodyHealthData,
      @NonNull LayoutBodyInfoDataBinding layoutBodyInfoData,
      @NonNull LayoutBodyMovementDataBinding layoutBodyMovementData,
      @NonNull LayoutBodySportDataBinding layoutBodySportData,
      @NonNull LinearLayoutCompat llBodyView, @NonNull NestedScrollView mNestedScrollView,
      @NonNull MyTitleBar myTitle) {
    this.rootView = rootView;
    this.layoutBodyHealthData = layoutBodyHealthData;
    this.layoutBodyInfoData = layoutBodyInfoData;
    this.layoutBodyMovementData = layoutBodyMovementData;
    this.layoutBodySportData = layoutBodySportData;
    this.llBodyView = llBodyView;
    this.mNestedScrollView = mNestedScrollView;
    this.myTitle = myTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_body_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // The order is fixed: the four nested sections first, then the three plain views. A missing id
    // stops everything after it.
    missingId: {
      id = R.id.layoutBodyHealthData;
      // Looked up as a plain View because only its root is needed here. The typed wrapping comes
      // from the bind call that follows.
      View layoutBodyHealthData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyHealthData == null) {
        break missingId;
      }
      // Bound immediately, before the next lookup. If this call throws, the later lookups never
      // run and the exception comes from here rather than from the missing-id path below.
      LayoutBodyHealthDataBinding binding_layoutBodyHealthData = LayoutBodyHealthDataBinding.bind(layoutBodyHealthData);

      id = R.id.layoutBodyInfoData;
      View layoutBodyInfoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyInfoData == null) {
        break missingId;
      }
      LayoutBodyInfoDataBinding binding_layoutBodyInfoData = LayoutBodyInfoDataBinding.bind(layoutBodyInfoData);

      id = R.id.layoutBodyMovementData;
      View layoutBodyMovementData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyMovementData == null) {
        break missingId;
      }
      LayoutBodyMovementDataBinding binding_layoutBodyMovementData = LayoutBodyMovementDataBinding.bind(layoutBodyMovementData);

      id = R.id.layoutBodySportData;
      View layoutBodySportData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodySportData == null) {
        break missingId;
      }
      LayoutBodySportDataBinding binding_layoutBodySportData = LayoutBodySportDataBinding.bind(layoutBodySportData);

      // From here on the lookups yield plain views that are stored directly in their fields.
      id = R.id.llBodyView;
      LinearLayoutCompat llBodyView = ViewBindings.findChildViewById(rootView, id);
      if (llBodyView == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. This cast happens only after all four nested
      // bindings have been created.
      return new ActivityBodyDataBinding((LinearLayoutCompat) rootView, binding_layoutBodyHealthData,
          binding_layoutBodyInfoData, binding_layoutBodyMovementData, binding_layoutBodySportData,
          llBodyView, mNestedScrollView, myTitle);
    }
    // For example, if the first three sections are found but layoutBodySportData is not, id is
    // R.id.layoutBodySportData at the break, no binding is created for it, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
