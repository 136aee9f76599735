/*
 * Holds typed references to the views of one inflated item_level_collection_layout tree, so
 * callers reach the share row and three text views without repeated lookups. Both inflate
 * overloads end in bind, which casts the root to RelativeLayout and looks up each required child
 * by ID in a fixed order. It then builds the immutable holder, or throws naming the first ID it
 * could not find. The root is stored twice, as rootView and as clItem, so those two fields always
 * point at the same object.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class ItemLevelCollectionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, taken from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  @SuppressWarnings("unused")
  public final RelativeLayout clItem;

  @NonNull
  public final LinearLayoutCompat llShareLayout;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvGrowthValue;

  @NonNull
  public final AppCompatTextView tvLevelTitle;

  private ItemLevelCollectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clItem, @NonNull LinearLayoutCompat llShareLayout,
      @NonNull AppCompatTextView tvCollection, @NonNull AppCompatTextView tvGrowthValue,
      @NonNull AppCompatTextView tvLevelTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.llShareLayout = llShareLayout;
    this.tvCollection = tvCollection;
    this.tvGrowthValue = tvGrowthValue;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can derive layout params for the root.
    // Attach is always false here, so the returned View is the item root, and addView attaches it
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.item_level_collection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelCollectionLayoutBinding bind(@NonNull View rootView) {
    // The root view doubles as clItem.
    RelativeLayout clItem = (RelativeLayout) rootView;

    // Each step stores the ID before searching, so after a break id names the view that failed;
    // with tvCollection and tvLevelTitle both absent, the search stops at tvCollection and only
    // that one is reported.
    int id;
    missingId: {
      id = R.id.llShareLayout;
      LinearLayoutCompat llShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShareLayout == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      AppCompatTextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvGrowthValue;
      AppCompatTextView tvGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      AppCompatTextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      return new ItemLevelCollectionLayoutBinding((RelativeLayout) rootView, clItem, llShareLayout,
          tvCollection, tvGrowthValue, tvLevelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
