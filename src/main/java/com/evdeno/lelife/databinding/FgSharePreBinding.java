/*
 * Binds the views of the fg_share_pre layout to typed fields, so callers reach them without doing
 * their own lookups. Either inflate overload creates the root from that layout and hands it to
 * bind. bind finds each required child by id, wraps the include_titleBar view in a
 * NewIncludeTitleBarBinding, and passes everything to the private constructor. Every field is
 * final and set once there, so a binding object refers to one complete view tree. A missing child
 * stops binding with a NullPointerException naming that id, and a root that is not a
 * LinearLayoutCompat fails the cast in bind.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.main.share.view.HealthChartAllInView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot.
 */
public final class FgSharePreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout charViewContainer;

  @NonNull
  public final ConstraintLayout firstCl;

  @NonNull
  public final ImageView firstIv;

  @NonNull
  public final TextView firstTv1;

  @NonNull
  public final TextView firstTv2;

  /**
   * Typed as the app's own HealthChartAllInView class, so the layout must declare that class or a
   * subclass at this id, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HealthChartAllInView healthChartAllInView;

  @NonNull
  public final CircleImageView icUser;

  /**
   * Held as a nested binding rather than a raw View, so the title bar's own child views are
   * reached as fields of this object.
   */
  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout secondCl;

  @NonNull
  public final ImageView secondIv;

  @NonNull
  public final TextView secondTv1;

  @NonNull
  public final TextView secondTv2;

  @NonNull
  public final ConstraintLayout threeCl;

  @NonNull
  public final ImageView threeIv;

  @NonNull
  public final TextView threeTv1;

  @NonNull
  public final TextView threeTv2;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvData3;

  @NonNull
  public final TextView tvData4;

  @NonNull
  public final TextView tvSharePreTime;

  @NonNull
  public final TextView tvSharetype;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private FgSharePreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout charViewContainer, @NonNull ConstraintLayout firstCl,
      @NonNull ImageView firstIv, @NonNull TextView firstTv1, @NonNull TextView firstTv2,
      @NonNull HealthChartAllInView healthChartAllInView, @NonNull CircleImageView icUser,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout secondCl, @NonNull ImageView secondIv,
      @NonNull TextView secondTv1, @NonNull TextView secondTv2,
      @NonNull ConstraintLayout threeCl, @NonNull ImageView threeIv, @NonNull TextView threeTv1,
      @NonNull TextView threeTv2, @NonNull TextView tvData1, @NonNull TextView tvData2,
      @NonNull TextView tvData3, @NonNull TextView tvData4, @NonNull TextView tvSharePreTime,
      @NonNull TextView tvSharetype) {
    this.rootView = rootView;
    this.charViewContainer = charViewContainer;
    this.firstCl = firstCl;
    this.firstIv = firstIv;
    this.firstTv1 = firstTv1;
    this.firstTv2 = firstTv2;
    this.healthChartAllInView = healthChartAllInView;
    this.icUser = icUser;
    this.includeTitleBar = includeTitleBar;
    this.scrollView = scrollView;
    this.secondCl = secondCl;
    this.secondIv = secondIv;
    this.secondTv1 = secondTv1;
    this.secondTv2 = secondTv2;
    this.threeCl = threeCl;
    this.threeIv = threeIv;
    this.threeTv1 = threeTv1;
    this.threeTv2 = threeTv2;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvData4 = tvData4;
    this.tvSharePreTime = tvSharePreTime;
    this.tvSharetype = tvSharetype;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FgSharePreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params during inflation; attachToParent set to true
   * needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static FgSharePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that inflate returns the layout's own root rather than
    // the parent, which is what bind must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fg_share_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first id not found decides the message: with
   * charViewContainer present but first_cl absent, the exception names first_cl even if later
   * views are missing too.
   */
  @NonNull
  public static FgSharePreBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out to the throw after this block, while the success path returns
    // from inside it and never reaches the throw.
    missingId: {
      id = R.id.charViewContainer;
      LinearLayout charViewContainer = rootView.findViewById(R.id.charViewContainer);
      if (charViewContainer == null) {
        break missingId;
      }

      id = R.id.first_cl;
      ConstraintLayout firstCl = rootView.findViewById(R.id.first_cl);
      if (firstCl == null) {
        break missingId;
      }

      id = R.id.first_iv;
      ImageView firstIv = rootView.findViewById(R.id.first_iv);
      if (firstIv == null) {
        break missingId;
      }

      id = R.id.first_tv1;
      TextView firstTv1 = rootView.findViewById(R.id.first_tv1);
      if (firstTv1 == null) {
        break missingId;
      }

      id = R.id.first_tv2;
      TextView firstTv2 = rootView.findViewById(R.id.first_tv2);
      if (firstTv2 == null) {
        break missingId;
      }

      id = R.id.healthChartAllInView;
      HealthChartAllInView healthChartAllInView = rootView.findViewById(R.id.healthChartAllInView);
      if (healthChartAllInView == null) {
        break missingId;
      }

      id = R.id.ic_user;
      CircleImageView icUser = rootView.findViewById(R.id.ic_user);
      if (icUser == null) {
        break missingId;
      }

      id = R.id.include_titleBar;
      // Looked up as a plain View because the next step wraps it in its own binding class instead
      // of storing it directly.
      View includeTitleBar = rootView.findViewById(R.id.include_titleBar);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Hands the included layout's root to NewIncludeTitleBarBinding.bind, which resolves the
      // title bar's children starting from that view.
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_cl;
      ConstraintLayout secondCl = rootView.findViewById(R.id.second_cl);
      if (secondCl == null) {
        break missingId;
      }

      id = R.id.second_iv;
      ImageView secondIv = rootView.findViewById(R.id.second_iv);
      if (secondIv == null) {
        break missingId;
      }

      id = R.id.second_tv1;
      TextView secondTv1 = rootView.findViewById(R.id.second_tv1);
      if (secondTv1 == null) {
        break missingId;
      }

      id = R.id.second_tv2;
      TextView secondTv2 = rootView.findViewById(R.id.second_tv2);
      if (secondTv2 == null) {
        break missingId;
      }

      id = R.id.three_cl;
      ConstraintLayout threeCl = rootView.findViewById(R.id.three_cl);
      if (threeCl == null) {
        break missingId;
      }

      id = R.id.three_iv;
      ImageView threeIv = rootView.findViewById(R.id.three_iv);
      if (threeIv == null) {
        break missingId;
      }

      id = R.id.three_tv1;
      TextView threeTv1 = rootView.findViewById(R.id.three_tv1);
      if (threeTv1 == null) {
        break missingId;
      }

      id = R.id.three_tv2;
      TextView threeTv2 = rootView.findViewById(R.id.three_tv2);
      if (threeTv2 == null) {
        break missingId;
      }

      id = R.id.tv_data1;
      TextView tvData1 = rootView.findViewById(R.id.tv_data1);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tv_data2;
      TextView tvData2 = rootView.findViewById(R.id.tv_data2);
      if (tvData2 == null) {
        break missingId;
      }

      id = R.id.tv_data3;
      TextView tvData3 = rootView.findViewById(R.id.tv_data3);
      if (tvData3 == null) {
        break missingId;
      }

      id = R.id.tv_data4;
      TextView tvData4 = rootView.findViewById(R.id.tv_data4);
      if (tvData4 == null) {
        break missingId;
      }

      id = R.id.tv_share_pre_time;
      TextView tvSharePreTime = rootView.findViewById(R.id.tv_share_pre_time);
      if (tvSharePreTime == null) {
        break missingId;
      }

      id = R.id.tv_sharetype;
      TextView tvSharetype = rootView.findViewById(R.id.tv_sharetype);
      if (tvSharetype == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new FgSharePreBinding((LinearLayoutCompat) rootView, charViewContainer, firstCl,
          firstIv, firstTv1, firstTv2, healthChartAllInView, icUser, binding_includeTitleBar,
          scrollView, secondCl, secondIv, secondTv1, secondTv2, threeCl, threeIv, threeTv1,
          threeTv2, tvData1, tvData2, tvData3, tvData4, tvSharePreTime, tvSharetype);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
