/*
 * Binds ContactsActivity's three view fields from a layout root with ButterKnife and clears them
 * again on unbind, so those fields are only set between construction and unbind.
 */
package com.evdeno.lelife.main.device;

import android.view.View;

import butterknife.internal.Utils;

import com.evdeno.lelife.R;
import butterknife.Unbinder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  public ContactsActivity_ViewBinding(ContactsActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContactsActivity_ViewBinding(ContactsActivity target, View source) {
    this.target = target;

    target.llHasContact = Utils.findRequiredView(source, R.id.llHasContact, "field 'llHasContact'");
    target.llNotContact = Utils.findRequiredView(source, R.id.llNotContact, "field 'llNotContact'");
    target.contactsView = Utils.findRequiredViewAsType(source, R.id.contactsView, "field 'contactsView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactsActivity target = this.target;
    // Only one unbind is allowed; the target is nulled first, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHasContact = null;
    target.llNotContact = null;
    target.contactsView = null;
  }
}
