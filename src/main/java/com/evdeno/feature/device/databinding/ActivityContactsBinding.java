/*
 * Binds the activity_contacts layout: a LinearLayout root holding a Button, a SwipeRecyclerView,
 * three LinearLayoutCompat fields, a MyTitleBar and an AppCompatTextView. Both inflate overloads
 * end in bind. bind finds the seven children by id in a fixed order and creates the object only
 * when all of them exist. On the first missing id, bind throws a NullPointerException that names
 * it. After construction the fields are final, so every reference stays fixed for the life of the
 * object.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPush;

  @NonNull
  public final SwipeRecyclerView contactsView;

  @NonNull
  public final LinearLayoutCompat llContactsNumber;

  @NonNull
  public final LinearLayoutCompat llHasContact;

  @NonNull
  public final LinearLayoutCompat llNotContact;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final AppCompatTextView tvContactsNumber;

  /**
   * Private, so instances come only from bind. The parameter order follows bind's lookup order and
   * the field order, and adding a view means updating the fields, this constructor and bind
   * together.
   */
  private ActivityContactsBinding(@NonNull LinearLayout rootView, @NonNull Button btnPush,
      @NonNull SwipeRecyclerView contactsView, @NonNull LinearLayoutCompat llContactsNumber,
      @NonNull LinearLayoutCompat llHasContact, @NonNull LinearLayoutCompat llNotContact,
      @NonNull MyTitleBar mTopBar, @NonNull AppCompatTextView tvContactsNumber) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.contactsView = contactsView;
    this.llContactsNumber = llContactsNumber;
    this.llHasContact = llHasContact;
    this.llNotContact = llNotContact;
    this.mTopBar = mTopBar;
    this.tvContactsNumber = tvContactsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only provides layout params. The following
    // addView attaches when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, reports the id that was not found.
    int id;
    missingId: {
      // Which id appears in an error depends on this order. With btnPush present but llHasContact
      // and mTopBar missing, the break happens at llHasContact, and that is the only id reported.
      id = R.id.btnPush;
      Button btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.contactsView;
      SwipeRecyclerView contactsView = ViewBindings.findChildViewById(rootView, id);
      if (contactsView == null) {
        break missingId;
      }

      id = R.id.llContactsNumber;
      LinearLayoutCompat llContactsNumber = ViewBindings.findChildViewById(rootView, id);
      if (llContactsNumber == null) {
        break missingId;
      }

      id = R.id.llHasContact;
      LinearLayoutCompat llHasContact = ViewBindings.findChildViewById(rootView, id);
      if (llHasContact == null) {
        break missingId;
      }

      id = R.id.llNotContact;
      LinearLayoutCompat llNotContact = ViewBindings.findChildViewById(rootView, id);
      if (llNotContact == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tvContactsNumber;
      AppCompatTextView tvContactsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsNumber == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other type throws
      // ClassCastException after all seven children were found.
      return new ActivityContactsBinding((LinearLayout) rootView, btnPush, contactsView,
          llContactsNumber, llHasContact, llNotContact, mTopBar, tvContactsNumber);
    }
    // Reached only by a break, with id set to the lookup that returned null; getResourceName
    // expands it to the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
