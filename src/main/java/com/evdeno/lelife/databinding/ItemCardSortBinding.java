/*
 * Collects the seven views of the item_card_sort layout, whose root must be a LinearLayout. Both
 * inflate overloads finish in bind. bind looks up the ids in a fixed order, starting with
 * item_data_card, and throws a NullPointerException naming the first one missing; nothing is
 * returned until every view is found.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ItemCardSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the layout must use a RelativeLayout or subclass under
   * item_data_card, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final RelativeLayout itemDataCard;

  @NonNull
  public final LinearLayout itemFooter;

  @NonNull
  public final LinearLayout itemHeader;

  @NonNull
  public final ImageView ivCardEdit;

  @NonNull
  public final LinearLayout llFooterEmpty;

  @NonNull
  public final LinearLayout llHeaderEmpty;

  @NonNull
  public final TextView tvCardName;

  /**
   * Private so instances come only from bind after all seven lookups succeed.
   */
  private ItemCardSortBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemDataCard, @NonNull LinearLayout itemFooter,
      @NonNull LinearLayout itemHeader, @NonNull ImageView ivCardEdit,
      @NonNull LinearLayout llFooterEmpty, @NonNull LinearLayout llHeaderEmpty,
      @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.itemDataCard = itemDataCard;
    this.itemFooter = itemFooter;
    this.itemHeader = itemHeader;
    this.ivCardEdit = ivCardEdit;
    this.llFooterEmpty = llFooterEmpty;
    this.llHeaderEmpty = llHeaderEmpty;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root; the parent, when present, is
    // used only for layout params until addView below.
    View root = inflater.inflate(R.layout.item_card_sort, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_data_card;
      RelativeLayout itemDataCard = rootView.findViewById(id);
      if (itemDataCard == null) {
        break missingId;
      }

      id = R.id.item_footer;
      LinearLayout itemFooter = rootView.findViewById(id);
      if (itemFooter == null) {
        break missingId;
      }

      id = R.id.item_header;
      LinearLayout itemHeader = rootView.findViewById(id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.iv_card_edit;
      ImageView ivCardEdit = rootView.findViewById(id);
      if (ivCardEdit == null) {
        break missingId;
      }

      id = R.id.ll_footer_empty;
      LinearLayout llFooterEmpty = rootView.findViewById(id);
      if (llFooterEmpty == null) {
        break missingId;
      }

      id = R.id.ll_header_empty;
      LinearLayout llHeaderEmpty = rootView.findViewById(id);
      if (llHeaderEmpty == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout.
      return new ItemCardSortBinding((LinearLayout) rootView, itemDataCard, itemFooter, itemHeader,
          ivCardEdit, llFooterEmpty, llHeaderEmpty, tvCardName);
    }
    // Only reached by break, with id set to the lookup that failed; a missing ll_header_empty
    // means the five earlier lookups passed and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
