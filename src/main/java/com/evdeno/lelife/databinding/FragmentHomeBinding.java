/*
 * Binds the views of the fragment_home layout, whose top-level view is a SwipeRefreshLayout, to
 * typed fields for the home screen's card list, step and sport figures and status indicator. The
 * inflate overloads both end in bind, which can also be called on an already inflated root. bind
 * looks up each required view by id in a fixed order, takes the root itself as the swipe-refresh
 * field and passes everything to the private constructor. The first lookup that finds nothing ends
 * the search with an exception naming that id, so a returned object never holds a missing view.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The same object as swipeRefreshLayout, since bind passes the cast root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnEditCard;

  @NonNull
  public final TextView homedebugTv;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llSportRec;

  @NonNull
  public final LinearLayout llStep;

  /**
   * One of two RecyclerViews found here; this class only finds them and sets no adapter or layout
   * manager on either.
   */
  @NonNull
  public final RecyclerView recyclerTarget;

  @NonNull
  public final RecyclerView rvHomeCardlist;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSportMore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStep;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vStatusFlag;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btnEditCard,
      @NonNull TextView homedebugTv, @NonNull ImageButton ibAdd, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llSportRec, @NonNull LinearLayout llStep,
      @NonNull RecyclerView recyclerTarget, @NonNull RecyclerView rvHomeCardlist,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCal,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit, @NonNull TextView tvDuration,
      @NonNull TextView tvSportMore, @NonNull TextView tvStatus, @NonNull TextView tvStep,
      @NonNull View vStatusFlag) {
    this.rootView = rootView;
    this.btnEditCard = btnEditCard;
    this.homedebugTv = homedebugTv;
    this.ibAdd = ibAdd;
    this.ivStatus = ivStatus;
    this.llSportRec = llSportRec;
    this.llStep = llStep;
    this.recyclerTarget = recyclerTarget;
    this.rvHomeCardlist = rvHomeCardlist;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCal = tvCal;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuration = tvDuration;
    this.tvSportMore = tvSportMore;
    this.tvStatus = tvStatus;
    this.tvStep = tvStep;
    this.vStatusFlag = vStatusFlag;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout parameters while
    // bind still receives the inflated root; passing true would make inflate return the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_edit_card;
      Button btnEditCard = rootView.findViewById(id);
      if (btnEditCard == null) {
        break missingId;
      }

      id = R.id.homedebug_tv;
      TextView homedebugTv = rootView.findViewById(id);
      if (homedebugTv == null) {
        break missingId;
      }

      id = R.id.ibAdd;
      ImageButton ibAdd = rootView.findViewById(id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llSportRec;
      LinearLayout llSportRec = rootView.findViewById(id);
      if (llSportRec == null) {
        break missingId;
      }

      id = R.id.llStep;
      LinearLayout llStep = rootView.findViewById(id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.recyclerTarget;
      RecyclerView recyclerTarget = rootView.findViewById(id);
      if (recyclerTarget == null) {
        break missingId;
      }

      id = R.id.rv_home_cardlist;
      RecyclerView rvHomeCardlist = rootView.findViewById(id);
      if (rvHomeCardlist == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so this step cannot break out to the
      // missing-id path; a root that is not a SwipeRefreshLayout throws ClassCastException here,
      // after the first eight lookups succeeded and before the remaining ones run.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvCal;
      TextView tvCal = rootView.findViewById(id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceUnit;
      TextView tvDistanceUnit = rootView.findViewById(id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSportMore;
      TextView tvSportMore = rootView.findViewById(id);
      if (tvSportMore == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.vStatusFlag;
      View vStatusFlag = rootView.findViewById(id);
      if (vStatusFlag == null) {
        break missingId;
      }

      // Reached only when all sixteen id lookups succeeded; the root and swipeRefreshLayout
      // arguments refer to one object.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, btnEditCard, homedebugTv,
          ibAdd, ivStatus, llSportRec, llStep, recyclerTarget, rvHomeCardlist, swipeRefreshLayout,
          tvCal, tvDistance, tvDistanceUnit, tvDuration, tvSportMore, tvStatus, tvStep,
          vStatusFlag);
    }
    // id keeps the value assigned just before the failed lookup; for example, if tvDuration is
    // absent, id equals R.id.tvDuration, and its full resource name ends the message, so the
    // exception points at exactly one view even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
