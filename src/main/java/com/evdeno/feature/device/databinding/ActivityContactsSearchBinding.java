/*
 * Binds the activity_contacts_search layout to typed view fields. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up four required children by ID
 * and passes them, with the root, to the private constructor. An instance therefore exists only
 * after every one of those views has been found.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityContactsSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatTextView tvImport;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private ActivityContactsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTitleBar mTopBar, @NonNull RecyclerView rvContacts, @NonNull SearchView searchView,
      @NonNull AppCompatTextView tvImport) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.rvContacts = rvContacts;
    this.searchView = searchView;
    this.tvImport = tvImport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params for the root
   * from, and the root is returned unattached.
   */
  @NonNull
  public static ActivityContactsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root rather than the parent,
    // which bind needs; the root is added by hand below. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_contacts_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break leaves the block as soon as a lookup returns null. Because id is assigned before
    // each lookup, it still holds the failing ID when control reaches the throw below.
    missingId: {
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

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvImport;
      AppCompatTextView tvImport = ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of any other type throws ClassCastException
      // here.
      return new ActivityContactsSearchBinding((ConstraintLayout) rootView, mTopBar, rvContacts,
          searchView, tvImport);
    }
    // For example, if only rvContacts is absent, id is R.id.rvContacts and the message ends with
    // its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
