/*
 * Holds typed references to the views of the activity_search_dial_layout layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which inflates the layout and hands the new
 * tree to bind, or from bind directly with a root that is already inflated. bind looks up twelve
 * child views by id in a fixed order and builds the object only after every lookup has succeeded,
 * so each public field is non-null for the life of the instance. The fields point at the views
 * inside that tree, so changes made through them show up in that tree.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.view.TagView;
import com.evdeno.feature.device.R;

public final class ActivitySearchDialLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the view it was given here, so it is the
   * top of the tree and is never looked up by id itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHistorical;

  @NonNull
  public final EditText edDial;

  @NonNull
  public final ImageView ivDelDial;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Bound to R.id.ll_search, a different id from the R.id.llSearch behind llSearch, so the two
   * fields refer to separate views.
   */
  @NonNull
  public final LinearLayout llSearch1;

  @NonNull
  public final LinearLayout reSearch;

  @NonNull
  public final TagView tagHistoricalSearch;

  @NonNull
  public final TagView tagSearchDiscovery;

  @NonNull
  public final TextView tvHistoricalSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchDiscovery;

  /**
   * Private, so bind is the only way in, and bind reaches this call only after checking every
   * argument for null.
   */
  private ActivitySearchDialLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHistorical, @NonNull EditText edDial,
      @NonNull ImageView ivDelDial, @NonNull LinearLayout llBack, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearch1, @NonNull LinearLayout reSearch,
      @NonNull TagView tagHistoricalSearch, @NonNull TagView tagSearchDiscovery,
      @NonNull TextView tvHistoricalSearch, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchDiscovery) {
    this.rootView = rootView;
    this.clHistorical = clHistorical;
    this.edDial = edDial;
    this.ivDelDial = ivDelDial;
    this.llBack = llBack;
    this.llSearch = llSearch;
    this.llSearch1 = llSearch1;
    this.reSearch = reSearch;
    this.tagHistoricalSearch = tagHistoricalSearch;
    this.tagSearchDiscovery = tagSearchDiscovery;
    this.tvHistoricalSearch = tvHistoricalSearch;
    this.tvSearch = tvSearch;
    this.tvSearchDiscovery = tvSearchDiscovery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to resolve
    // against; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params for the
    // root, and attaching is done by hand below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_search_dial_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent by this point, so if bind throws, the partly usable tree
    // stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDialLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming the
    // missing view. For example, if the tree has no ed_dial, the block stops at the second step
    // and the exception names R.id.ed_dial, while later views are never checked.
    missingId: {
      id = R.id.cl_historical;
      // findChildViewById searches the root's descendants, not the root itself, and the view is
      // cast to the declared type on assignment, so a view of the wrong class fails with
      // ClassCastException.
      ConstraintLayout clHistorical = ViewBindings.findChildViewById(rootView, id);
      if (clHistorical == null) {
        break missingId;
      }

      id = R.id.ed_dial;
      EditText edDial = ViewBindings.findChildViewById(rootView, id);
      if (edDial == null) {
        break missingId;
      }

      id = R.id.iv_del_dial;
      ImageView ivDelDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDelDial == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (llSearch1 == null) {
        break missingId;
      }

      id = R.id.re_search;
      LinearLayout reSearch = ViewBindings.findChildViewById(rootView, id);
      if (reSearch == null) {
        break missingId;
      }

      id = R.id.tag_historical_search;
      TagView tagHistoricalSearch = ViewBindings.findChildViewById(rootView, id);
      if (tagHistoricalSearch == null) {
        break missingId;
      }

      id = R.id.tag_search_discovery;
      TagView tagSearchDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (tagSearchDiscovery == null) {
        break missingId;
      }

      id = R.id.tv_historical_search;
      TextView tvHistoricalSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_discovery;
      TextView tvSearchDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDiscovery == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivitySearchDialLayoutBinding((LinearLayout) rootView, clHistorical, edDial,
          ivDelDial, llBack, llSearch, llSearch1, reSearch, tagHistoricalSearch,
          tagSearchDiscovery, tvHistoricalSearch, tvSearch, tvSearchDiscovery);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
