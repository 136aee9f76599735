/*
 * Binds the activity_contacts_list layout: a ConstraintLayout root holding a LinearLayoutCompat, a
 * MyTitleBar, a RecyclerView and two AppCompatTextView fields. Both inflate overloads end in bind.
 * bind looks up the five children by id in a fixed order and calls the private constructor only
 * when every lookup returns a view. If a lookup fails, bind throws a NullPointerException naming
 * that id, and no object is created.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityContactsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llSearchView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final AppCompatTextView tvContactsNumber;

  @NonNull
  public final AppCompatTextView tvImport;

  private ActivityContactsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llSearchView, @NonNull MyTitleBar mTopBar,
      @NonNull RecyclerView rvContacts, @NonNull AppCompatTextView tvContactsNumber,
      @NonNull AppCompatTextView tvImport) {
    this.rootView = rootView;
    this.llSearchView = llSearchView;
    this.mTopBar = mTopBar;
    this.rvContacts = rvContacts;
    this.tvContactsNumber = tvContactsNumber;
    this.tvImport = tvImport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout params. The explicit addView
    // below attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, reports the id that was not found.
    int id;
    missingId: {
      // The first missing child stops the lookups. If both llSearchView and tvImport are absent,
      // id still equals R.id.llSearchView when the break runs, so only that id is reported.
      id = R.id.llSearchView;
      LinearLayoutCompat llSearchView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tvContactsNumber;
      AppCompatTextView tvContactsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsNumber == null) {
        break missingId;
      }

      id = R.id.tvImport;
      AppCompatTextView tvImport = ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout. Another root type fails at this cast
      // with ClassCastException instead of the missing-view message.
      return new ActivityContactsListBinding((ConstraintLayout) rootView, llSearchView, mTopBar,
          rvContacts, tvContactsNumber, tvImport);
    }
    // id still holds the failed lookup here, and getResourceName turns it into a readable name so
    // the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
