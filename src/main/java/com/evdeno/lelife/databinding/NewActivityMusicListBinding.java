/*
 * Binds the new_activity_music_list layout. The inflate overloads inflate it and pass the root to
 * bind, which looks up five required children by id: two RadioButtons, a RadioGroup, a
 * TjdViewPager and a MyTitleBar. bind then hands them to the private constructor. A missing view
 * ends the lookups with a NullPointerException naming that id, so no field is ever null, and the
 * root must be a LinearLayout.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.TjdViewPager;

public final class NewActivityMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton dialMusicGbPhone;

  @NonNull
  public final RadioButton dialMusicGbWatch;

  @NonNull
  public final RadioGroup dialMusicGp;

  /**
   * TjdViewPager is imported from com.evdeno.lelife.widget, so the mixed-case id
   * dial_music_viewPage must name that class or a subclass in the layout for the typed lookup to
   * pass.
   */
  @NonNull
  public final TjdViewPager dialMusicViewPage;

  @NonNull
  public final MyTitleBar myTitleBar;

  private NewActivityMusicListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton dialMusicGbPhone, @NonNull RadioButton dialMusicGbWatch,
      @NonNull RadioGroup dialMusicGp, @NonNull TjdViewPager dialMusicViewPage,
      @NonNull MyTitleBar myTitleBar) {
    this.rootView = rootView;
    this.dialMusicGbPhone = dialMusicGbPhone;
    this.dialMusicGbWatch = dialMusicGbWatch;
    this.dialMusicGp = dialMusicGp;
    this.dialMusicViewPage = dialMusicViewPage;
    this.myTitleBar = myTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind searches beneath it. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.new_activity_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityMusicListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its resource name can be reported.
    int id;
    // Lookups run phone button, watch button, group, pager, title bar; only the first missing one
    // is reported.
    missingId: {
      id = R.id.dial_music_gb_phone;
      RadioButton dialMusicGbPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialMusicGbPhone == null) {
        break missingId;
      }

      id = R.id.dial_music_gb_watch;
      RadioButton dialMusicGbWatch = ViewBindings.findChildViewById(rootView, id);
      if (dialMusicGbWatch == null) {
        break missingId;
      }

      id = R.id.dial_music_gp;
      RadioGroup dialMusicGp = ViewBindings.findChildViewById(rootView, id);
      if (dialMusicGp == null) {
        break missingId;
      }

      id = R.id.dial_music_viewPage;
      TjdViewPager dialMusicViewPage = ViewBindings.findChildViewById(rootView, id);
      if (dialMusicViewPage == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      // All five lookups succeeded. The root cast to LinearLayout is the final check and throws
      // ClassCastException if the layout's top element is another class.
      return new NewActivityMusicListBinding((LinearLayout) rootView, dialMusicGbPhone,
          dialMusicGbWatch, dialMusicGp, dialMusicViewPage, myTitleBar);
    }
    // getResourceName turns the int id saved before the failed lookup back into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
