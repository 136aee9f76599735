/*
 * Binds layout_game_recommend_list, whose root is a LinearLayoutCompat exposed both by getRoot and
 * as llMain. Its other fields hold two ConstraintLayouts, a RecyclerView and a TextView. inflate
 * builds the tree and passes it to bind. bind resolves clDialVipRecommend, cl_more, rv_dialList
 * and tv_dial_type_name in that order and throws on the first one absent.
 */
package com.evdeno.feature.smgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.smgame.R;

public final class LayoutGameRecommendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clDialVipRecommend;

  @NonNull
  public final ConstraintLayout clMore;

  /**
   * Alias of the root view: bind assigns it by casting rather than by ID lookup.
   */
  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final RecyclerView rvDialList;

  @NonNull
  public final TextView tvDialTypeName;

  private LayoutGameRecommendListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clDialVipRecommend, @NonNull ConstraintLayout clMore,
      @NonNull LinearLayoutCompat llMain, @NonNull RecyclerView rvDialList,
      @NonNull TextView tvDialTypeName) {
    this.rootView = rootView;
    this.clDialVipRecommend = clDialVipRecommend;
    this.clMore = clMore;
    this.llMain = llMain;
    this.rvDialList = rvDialList;
    this.tvDialTypeName = tvDialTypeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameRecommendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clDialVipRecommend;
      ConstraintLayout clDialVipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clDialVipRecommend == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      // findChildViewById looks only beneath rootView, so the root is taken directly. A root that
      // is not a LinearLayoutCompat throws ClassCastException here, after clDialVipRecommend and
      // cl_more were found.
      LinearLayoutCompat llMain = (LinearLayoutCompat) rootView;

      id = R.id.rv_dialList;
      RecyclerView rvDialList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialList == null) {
        break missingId;
      }

      id = R.id.tv_dial_type_name;
      TextView tvDialTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialTypeName == null) {
        break missingId;
      }

      return new LayoutGameRecommendListBinding((LinearLayoutCompat) rootView, clDialVipRecommend,
          clMore, llMain, rvDialList, tvDialTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking rv_dialList makes id equal R.id.rv_dialList at exit, so the
    // message names rv_dialList and tv_dial_type_name is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
