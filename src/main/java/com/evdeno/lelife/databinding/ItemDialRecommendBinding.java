/*
 * Binds the item_dial_recommend layout: a RelativeLayout root holding a horizontal scroll view,
 * two linear containers, a RecyclerView and two text views. Either inflate overload inflates
 * without attaching, optionally adds the root to the parent, then passes it to bind. bind resolves
 * six children by id in a fixed order and only then calls the private constructor. The references
 * are final and set once, so a binding stays tied to the tree it came from.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ItemDialRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind assigns the cast rootView here rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout bgDialItem;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final HorizontalScrollView lHor;

  @NonNull
  public final LinearLayout llDialListParent;

  @NonNull
  public final LinearLayout refMore;

  @NonNull
  public final RecyclerView rvGridView;

  @NonNull
  public final TextView tvDialTypeName;

  /**
   * Every argument arrives already checked non-null by bind, which is the only caller of this
   * private constructor.
   */
  private ItemDialRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgDialItem, @NonNull TextView btnMore,
      @NonNull HorizontalScrollView lHor, @NonNull LinearLayout llDialListParent,
      @NonNull LinearLayout refMore, @NonNull RecyclerView rvGridView,
      @NonNull TextView tvDialTypeName) {
    this.rootView = rootView;
    this.bgDialItem = bgDialItem;
    this.btnMore = btnMore;
    this.lHor = lHor;
    this.llDialListParent = llDialListParent;
    this.refMore = refMore;
    this.rvGridView = rvGridView;
    this.tvDialTypeName = tvDialTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate. When it is true, addView on parent attaches
    // the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_dial_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root of any other class makes this cast throw ClassCastException before any lookup runs.
      RelativeLayout bgDialItem = (RelativeLayout) rootView;

      id = R.id.btn_more;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several views are absent.
      // btn_more is checked first, so it is reported ahead of lHor.
      id = R.id.lHor;
      HorizontalScrollView lHor = rootView.findViewById(id);
      if (lHor == null) {
        break missingId;
      }

      id = R.id.llDialListParent;
      LinearLayout llDialListParent = rootView.findViewById(id);
      if (llDialListParent == null) {
        break missingId;
      }

      id = R.id.ref_more;
      LinearLayout refMore = rootView.findViewById(id);
      if (refMore == null) {
        break missingId;
      }

      id = R.id.rvGridView;
      // The view at this id must be an androidx RecyclerView or a subclass. Any other class makes
      // the typed assignment throw ClassCastException.
      RecyclerView rvGridView = rootView.findViewById(id);
      if (rvGridView == null) {
        break missingId;
      }

      id = R.id.tv_dial_type_name;
      TextView tvDialTypeName = rootView.findViewById(id);
      if (tvDialTypeName == null) {
        break missingId;
      }

      return new ItemDialRecommendBinding((RelativeLayout) rootView, bgDialItem, btnMore, lHor,
          llDialListParent, refMore, rvGridView, tvDialTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing ref_more gives a message ending in com.evdeno.lelife:id/ref_more.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
