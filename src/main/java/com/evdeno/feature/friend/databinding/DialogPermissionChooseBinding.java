/*
 * Binds the dialog_permission_choose layout, whose LinearLayout root holds one AppCompatTextView,
 * three CheckBox views and seven LinearLayoutCompat containers, to a holder with one final field
 * per view. Inflating always goes through bind, which resolves all eleven ids in the order the
 * fields are declared. The holder is constructed only after every lookup succeeds, so a caller
 * never receives a partly filled holder. A single absent view aborts binding with a
 * NullPointerException naming that view's resource.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class DialogPermissionChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final CheckBox cbAlways;

  @NonNull
  public final CheckBox cbEveryTime;

  @NonNull
  public final CheckBox cbNot;

  @NonNull
  public final LinearLayoutCompat clLocationAlwaysAllow;

  @NonNull
  public final LinearLayoutCompat clLocationEveryOpenApp;

  @NonNull
  public final LinearLayoutCompat clLocationNotAllow;

  @NonNull
  public final LinearLayoutCompat llAlways;

  @NonNull
  public final LinearLayoutCompat llBtnTwo;

  @NonNull
  public final LinearLayoutCompat llEveryTime;

  @NonNull
  public final LinearLayoutCompat llNot;

  /**
   * Arguments are positional and seven of them share the type LinearLayoutCompat, so swapping two
   * of them in the call from bind would still compile but would wire fields to the wrong views.
   */
  private DialogPermissionChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnLeft, @NonNull CheckBox cbAlways, @NonNull CheckBox cbEveryTime,
      @NonNull CheckBox cbNot, @NonNull LinearLayoutCompat clLocationAlwaysAllow,
      @NonNull LinearLayoutCompat clLocationEveryOpenApp,
      @NonNull LinearLayoutCompat clLocationNotAllow, @NonNull LinearLayoutCompat llAlways,
      @NonNull LinearLayoutCompat llBtnTwo, @NonNull LinearLayoutCompat llEveryTime,
      @NonNull LinearLayoutCompat llNot) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.cbAlways = cbAlways;
    this.cbEveryTime = cbEveryTime;
    this.cbNot = cbNot;
    this.clLocationAlwaysAllow = clLocationAlwaysAllow;
    this.clLocationEveryOpenApp = clLocationEveryOpenApp;
    this.clLocationNotAllow = clLocationNotAllow;
    this.llAlways = llAlways;
    this.llBtnTwo = llBtnTwo;
    this.llEveryTime = llEveryTime;
    this.llNot = llNot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached, with no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: parent only supplies layout params, and addView
    // below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionChooseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block. Example: if cb_not is absent,
    // btn_left, cb_always and cb_every_time are found first, then the break leaves id equal to
    // R.id.cb_not for the message.
    missingId: {
      id = R.id.btn_left;
      AppCompatTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.cb_always;
      // findChildViewById is generic, so the assignment casts the found view to CheckBox; a view
      // of another type with this id fails with ClassCastException, not with the missing-view
      // error.
      CheckBox cbAlways = ViewBindings.findChildViewById(rootView, id);
      if (cbAlways == null) {
        break missingId;
      }

      id = R.id.cb_every_time;
      CheckBox cbEveryTime = ViewBindings.findChildViewById(rootView, id);
      if (cbEveryTime == null) {
        break missingId;
      }

      id = R.id.cb_not;
      CheckBox cbNot = ViewBindings.findChildViewById(rootView, id);
      if (cbNot == null) {
        break missingId;
      }

      id = R.id.cl_location_always_allow;
      LinearLayoutCompat clLocationAlwaysAllow = ViewBindings.findChildViewById(rootView, id);
      if (clLocationAlwaysAllow == null) {
        break missingId;
      }

      id = R.id.cl_location_every_open_app;
      LinearLayoutCompat clLocationEveryOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (clLocationEveryOpenApp == null) {
        break missingId;
      }

      id = R.id.cl_location_not_allow;
      LinearLayoutCompat clLocationNotAllow = ViewBindings.findChildViewById(rootView, id);
      if (clLocationNotAllow == null) {
        break missingId;
      }

      id = R.id.ll_always;
      LinearLayoutCompat llAlways = ViewBindings.findChildViewById(rootView, id);
      if (llAlways == null) {
        break missingId;
      }

      id = R.id.ll_btn_two;
      LinearLayoutCompat llBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (llBtnTwo == null) {
        break missingId;
      }

      id = R.id.ll_every_time;
      LinearLayoutCompat llEveryTime = ViewBindings.findChildViewById(rootView, id);
      if (llEveryTime == null) {
        break missingId;
      }

      // ll_not is checked last, so it is reported only when all ten earlier views exist.
      id = R.id.ll_not;
      LinearLayoutCompat llNot = ViewBindings.findChildViewById(rootView, id);
      if (llNot == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogPermissionChooseBinding((LinearLayout) rootView, btnLeft, cbAlways,
          cbEveryTime, cbNot, clLocationAlwaysAllow, clLocationEveryOpenApp, clLocationNotAllow,
          llAlways, llBtnTwo, llEveryTime, llNot);
    }
    // getResourceName gives the full resource name of the id that failed, so the message points at
    // the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
