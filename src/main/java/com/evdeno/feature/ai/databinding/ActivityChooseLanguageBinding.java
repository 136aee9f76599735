/*
 * Gives typed access to the views of the activity_choose_language layout. inflate builds the view
 * tree and hands it to bind, which looks up the title bar and the RecyclerView beneath the root
 * and creates the instance through the private constructor; getRoot returns the root it was bound
 * to.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;

public final class ActivityChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RecyclerView rvLanguage;

  private ActivityChooseLanguageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyTitleBar myTitle, @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.myTitle = myTitle;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so a true attachToParent needs a non-null parent;
    // passing the parent still lets its layout params apply to the inflated root.
    View root = inflater.inflate(R.layout.activity_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in declaration order, so only the first absent view is reported.
    missingId: {
      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      return new ActivityChooseLanguageBinding((LinearLayoutCompat) rootView, myTitle, rvLanguage);
    }
    // Example: with rv_language absent, id still holds R.id.rv_language, and the message ends with
    // its package-qualified name, such as package:id/rv_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
