/*
 * Binds the new_activity_dial_custom_edit layout to forty typed final fields so callers can reach
 * its views without repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up each required child by resource id, in the same order as the fields,
 * and passes them all to the private constructor. If any lookup returns null, bind stops at that
 * view and throws a NullPointerException naming its resource, so a returned binding never holds a
 * null field. The root itself must be a LinearLayout, and getRoot returns it.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;

/**
 * Every field is final and set once by the constructor, so one instance always refers to the views
 * of one inflated hierarchy; inflating again yields a new instance over new view objects.
 */
public final class NewActivityDialCustomEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so the layout's top element has to be a LinearLayout, or bind fails with a ClassCastException
   * after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * barColor1 to barColor9 come from ids bar_color_1 to bar_color_9 and are looked up first, in
   * numeric order, so a gap in that run is the first thing bind reports.
   */
  @NonNull
  public final ImageView barColor1;

  @NonNull
  public final ImageView barColor2;

  @NonNull
  public final ImageView barColor3;

  @NonNull
  public final ImageView barColor4;

  @NonNull
  public final ImageView barColor5;

  @NonNull
  public final ImageView barColor6;

  @NonNull
  public final ImageView barColor7;

  @NonNull
  public final ImageView barColor8;

  @NonNull
  public final ImageView barColor9;

  /**
   * These two are the only fields typed Button. The generic lookup result is cast on assignment,
   * so btn_default_wall and btn_select_img must be Button or a subclass in the layout.
   */
  @NonNull
  public final Button btnDefaultWall;

  @NonNull
  public final Button btnSelectImg;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTimeBottom;

  @NonNull
  public final ImageView ivTimeTop;

  @NonNull
  public final ImageView ivTwo;

  /**
   * Typed NestedScrollView, so the layout_more entry must be that androidx class or a subclass for
   * the lookup's cast to pass.
   */
  @NonNull
  public final NestedScrollView layoutMore;

  /**
   * llColor1 to llColor9 match the barColor fields by number, each bound from ll_color_N; bind
   * checks them after layoutMore, not next to the bars.
   */
  @NonNull
  public final LinearLayout llColor1;

  @NonNull
  public final LinearLayout llColor2;

  @NonNull
  public final LinearLayout llColor3;

  @NonNull
  public final LinearLayout llColor4;

  @NonNull
  public final LinearLayout llColor5;

  @NonNull
  public final LinearLayout llColor6;

  @NonNull
  public final LinearLayout llColor7;

  @NonNull
  public final LinearLayout llColor8;

  @NonNull
  public final LinearLayout llColor9;

  /**
   * bind looks this up by R.id.llColorSet, spelled in camel case unlike the snake-case ids around
   * it, so the layout id must use exactly that spelling.
   */
  @NonNull
  public final LinearLayout llColorSet;

  @NonNull
  public final LinearLayout llTimeContentLayout;

  /**
   * MyTitleBar is imported from com.evdeno.componentui, so the layout has to declare that class,
   * or a subclass, for the typed lookup to succeed.
   */
  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final RelativeLayout rlDialBg;

  /**
   * Typed LinearLayout even though its name starts with rl like the RelativeLayout fields. bind
   * looks up rl_inner_area as a LinearLayout, so any other view class there fails the cast.
   */
  @NonNull
  public final LinearLayout rlInnerArea;

  @NonNull
  public final RelativeLayout rlTimeBottom;

  @NonNull
  public final RelativeLayout rlTimePosition;

  @NonNull
  public final RelativeLayout rlTimeTop;

  @NonNull
  public final ImageView skvDial;

  @NonNull
  public final TextView tvTimeBottom;

  @NonNull
  public final TextView tvTimePosition;

  @NonNull
  public final TextView tvTimeTop;

  /**
   * Private, so instances come only from bind, which has already rejected every null. Arguments
   * follow the same order as the fields and the lookups.
   */
  private NewActivityDialCustomEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView barColor1, @NonNull ImageView barColor2, @NonNull ImageView barColor3,
      @NonNull ImageView barColor4, @NonNull ImageView barColor5, @NonNull ImageView barColor6,
      @NonNull ImageView barColor7, @NonNull ImageView barColor8, @NonNull ImageView barColor9,
      @NonNull Button btnDefaultWall, @NonNull Button btnSelectImg, @NonNull ImageView ivFour,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTime,
      @NonNull ImageView ivTimeBottom, @NonNull ImageView ivTimeTop, @NonNull ImageView ivTwo,
      @NonNull NestedScrollView layoutMore, @NonNull LinearLayout llColor1,
      @NonNull LinearLayout llColor2, @NonNull LinearLayout llColor3, @NonNull LinearLayout llColor4,
      @NonNull LinearLayout llColor5, @NonNull LinearLayout llColor6, @NonNull LinearLayout llColor7,
      @NonNull LinearLayout llColor8, @NonNull LinearLayout llColor9,
      @NonNull LinearLayout llColorSet, @NonNull LinearLayout llTimeContentLayout,
      @NonNull MyTitleBar myTitleBar, @NonNull RelativeLayout rlDialBg,
      @NonNull LinearLayout rlInnerArea, @NonNull RelativeLayout rlTimeBottom,
      @NonNull RelativeLayout rlTimePosition, @NonNull RelativeLayout rlTimeTop,
      @NonNull ImageView skvDial, @NonNull TextView tvTimeBottom, @NonNull TextView tvTimePosition,
      @NonNull TextView tvTimeTop) {
    this.rootView = rootView;
    this.barColor1 = barColor1;
    this.barColor2 = barColor2;
    this.barColor3 = barColor3;
    this.barColor4 = barColor4;
    this.barColor5 = barColor5;
    this.barColor6 = barColor6;
    this.barColor7 = barColor7;
    this.barColor8 = barColor8;
    this.barColor9 = barColor9;
    this.btnDefaultWall = btnDefaultWall;
    this.btnSelectImg = btnSelectImg;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTime = ivTime;
    this.ivTimeBottom = ivTimeBottom;
    this.ivTimeTop = ivTimeTop;
    this.ivTwo = ivTwo;
    this.layoutMore = layoutMore;
    this.llColor1 = llColor1;
    this.llColor2 = llColor2;
    this.llColor3 = llColor3;
    this.llColor4 = llColor4;
    this.llColor5 = llColor5;
    this.llColor6 = llColor6;
    this.llColor7 = llColor7;
    this.llColor8 = llColor8;
    this.llColor9 = llColor9;
    this.llColorSet = llColorSet;
    this.llTimeContentLayout = llTimeContentLayout;
    this.myTitleBar = myTitleBar;
    this.rlDialBg = rlDialBg;
    this.rlInnerArea = rlInnerArea;
    this.rlTimeBottom = rlTimeBottom;
    this.rlTimePosition = rlTimePosition;
    this.rlTimeTop = rlTimeTop;
    this.skvDial = skvDial;
    this.tvTimeBottom = tvTimeBottom;
    this.tvTimePosition = tvTimePosition;
    this.tvTimeTop = tvTimeTop;
  }

  /**
   * Returns the LinearLayout that bind received. It is the top of the inflated hierarchy and the
   * view to put on screen or into a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. With a null parent, LayoutInflater turns no layout_
   * attributes on the root element into layout params.
   */
  @NonNull
  public static NewActivityDialCustomEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityDialCustomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent. parent is still passed so that the root's layout_ attributes become layout
    // params suited to that container.
    View root = inflater.inflate(R.layout.new_activity_dial_custom_edit, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the caller must supply a
    // non-null parent, since parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required id fails at inflation time
    // with the exception built at the end of bind.
    return bind(root);
  }

  @NonNull
  public static NewActivityDialCustomEditBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its resource name can be reported.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still set to the view that was missing.
    missingId: {
      id = R.id.bar_color_1;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing has the id. Its result is generic, so a view of the wrong class fails on this
      // assignment with a ClassCastException rather than a null.
      ImageView barColor1 = ViewBindings.findChildViewById(rootView, id);
      if (barColor1 == null) {
        break missingId;
      }

      id = R.id.bar_color_2;
      ImageView barColor2 = ViewBindings.findChildViewById(rootView, id);
      if (barColor2 == null) {
        break missingId;
      }

      id = R.id.bar_color_3;
      ImageView barColor3 = ViewBindings.findChildViewById(rootView, id);
      if (barColor3 == null) {
        break missingId;
      }

      id = R.id.bar_color_4;
      ImageView barColor4 = ViewBindings.findChildViewById(rootView, id);
      if (barColor4 == null) {
        break missingId;
      }

      id = R.id.bar_color_5;
      ImageView barColor5 = ViewBindings.findChildViewById(rootView, id);
      if (barColor5 == null) {
        break missingId;
      }

      id = R.id.bar_color_6;
      ImageView barColor6 = ViewBindings.findChildViewById(rootView, id);
      if (barColor6 == null) {
        break missingId;
      }

      id = R.id.bar_color_7;
      ImageView barColor7 = ViewBindings.findChildViewById(rootView, id);
      if (barColor7 == null) {
        break missingId;
      }

      id = R.id.bar_color_8;
      ImageView barColor8 = ViewBindings.findChildViewById(rootView, id);
      if (barColor8 == null) {
        break missingId;
      }

      id = R.id.bar_color_9;
      ImageView barColor9 = ViewBindings.findChildViewById(rootView, id);
      if (barColor9 == null) {
        break missingId;
      }

      id = R.id.btn_default_wall;
      Button btnDefaultWall = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultWall == null) {
        break missingId;
      }

      id = R.id.btn_select_img;
      Button btnSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImg == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      // Example: if iv_time is absent, the fourteen lookups before it succeed and this one yields
      // null. id stays R.id.iv_time, and the remaining twenty-five lookups and the constructor are
      // skipped.
      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_time_bottom;
      ImageView ivTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeBottom == null) {
        break missingId;
      }

      id = R.id.iv_time_top;
      ImageView ivTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeTop == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.layout_more;
      NestedScrollView layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.ll_color_1;
      LinearLayout llColor1 = ViewBindings.findChildViewById(rootView, id);
      if (llColor1 == null) {
        break missingId;
      }

      id = R.id.ll_color_2;
      LinearLayout llColor2 = ViewBindings.findChildViewById(rootView, id);
      if (llColor2 == null) {
        break missingId;
      }

      id = R.id.ll_color_3;
      LinearLayout llColor3 = ViewBindings.findChildViewById(rootView, id);
      if (llColor3 == null) {
        break missingId;
      }

      id = R.id.ll_color_4;
      LinearLayout llColor4 = ViewBindings.findChildViewById(rootView, id);
      if (llColor4 == null) {
        break missingId;
      }

      id = R.id.ll_color_5;
      LinearLayout llColor5 = ViewBindings.findChildViewById(rootView, id);
      if (llColor5 == null) {
        break missingId;
      }

      id = R.id.ll_color_6;
      LinearLayout llColor6 = ViewBindings.findChildViewById(rootView, id);
      if (llColor6 == null) {
        break missingId;
      }

      id = R.id.ll_color_7;
      LinearLayout llColor7 = ViewBindings.findChildViewById(rootView, id);
      if (llColor7 == null) {
        break missingId;
      }

      id = R.id.ll_color_8;
      LinearLayout llColor8 = ViewBindings.findChildViewById(rootView, id);
      if (llColor8 == null) {
        break missingId;
      }

      id = R.id.ll_color_9;
      LinearLayout llColor9 = ViewBindings.findChildViewById(rootView, id);
      if (llColor9 == null) {
        break missingId;
      }

      id = R.id.llColorSet;
      LinearLayout llColorSet = ViewBindings.findChildViewById(rootView, id);
      if (llColorSet == null) {
        break missingId;
      }

      id = R.id.ll_time_content_layout;
      LinearLayout llTimeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimeContentLayout == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_dial_bg;
      RelativeLayout rlDialBg = ViewBindings.findChildViewById(rootView, id);
      if (rlDialBg == null) {
        break missingId;
      }

      id = R.id.rl_inner_area;
      LinearLayout rlInnerArea = ViewBindings.findChildViewById(rootView, id);
      if (rlInnerArea == null) {
        break missingId;
      }

      id = R.id.rl_time_bottom;
      RelativeLayout rlTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeBottom == null) {
        break missingId;
      }

      id = R.id.rl_time_position;
      RelativeLayout rlTimePosition = ViewBindings.findChildViewById(rootView, id);
      if (rlTimePosition == null) {
        break missingId;
      }

      id = R.id.rl_time_top;
      RelativeLayout rlTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeTop == null) {
        break missingId;
      }

      id = R.id.skv_dial;
      ImageView skvDial = ViewBindings.findChildViewById(rootView, id);
      if (skvDial == null) {
        break missingId;
      }

      id = R.id.tv_time_bottom;
      TextView tvTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBottom == null) {
        break missingId;
      }

      id = R.id.tv_time_position;
      TextView tvTimePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePosition == null) {
        break missingId;
      }

      id = R.id.tv_time_top;
      TextView tvTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTop == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned non-null. The cast of rootView to
      // LinearLayout is the last check and runs only after every search.
      return new NewActivityDialCustomEditBinding((LinearLayout) rootView, barColor1, barColor2,
          barColor3, barColor4, barColor5, barColor6, barColor7, barColor8, barColor9,
          btnDefaultWall, btnSelectImg, ivFour, ivOne, ivThree, ivTime, ivTimeBottom, ivTimeTop,
          ivTwo, layoutMore, llColor1, llColor2, llColor3, llColor4, llColor5, llColor6, llColor7,
          llColor8, llColor9, llColorSet, llTimeContentLayout, myTitleBar, rlDialBg, rlInnerArea,
          rlTimeBottom, rlTimePosition, rlTimeTop, skvDial, tvTimeBottom, tvTimePosition,
          tvTimeTop);
    }
    // id still holds the value from the failed lookup, so the message names exactly that view in
    // package:type/entry form, e.g. "Missing required view with ID: com.evdeno.lelife:id/iv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers of inflate or bind do not have to
    // declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
