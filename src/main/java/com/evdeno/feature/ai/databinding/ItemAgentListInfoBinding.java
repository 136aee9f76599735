/*
 * Binds the item_agent_list_info layout, exposing a CircleImageView and three text views under a
 * LinearLayoutCompat root. Both inflate paths funnel into bind, which checks each child id in
 * order. It then either returns a complete holder or throws for the first missing view.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAgentListInfoBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat, and bind casts the given root to this type after the
   * lookups.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivAgentImg;

  @NonNull
  public final AppCompatTextView tvAgentTitle;

  @NonNull
  public final AppCompatTextView tvGameContent;

  @NonNull
  public final AppCompatTextView tvVipBadge;

  private ItemAgentListInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivAgentImg, @NonNull AppCompatTextView tvAgentTitle,
      @NonNull AppCompatTextView tvGameContent, @NonNull AppCompatTextView tvVipBadge) {
    this.rootView = rootView;
    this.ivAgentImg = ivAgentImg;
    this.tvAgentTitle = tvAgentTitle;
    this.tvGameContent = tvGameContent;
    this.tvVipBadge = tvVipBadge;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached only by the addView
    // call below, so the value passed to bind is the item root itself.
    View root = inflater.inflate(R.layout.item_agent_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentListInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivAgentImg is checked first; if it is absent, nothing else is searched and the message
      // names R.id.ivAgentImg.
      id = R.id.ivAgentImg;
      CircleImageView ivAgentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentImg == null) {
        break missingId;
      }

      id = R.id.tvAgentTitle;
      AppCompatTextView tvAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentTitle == null) {
        break missingId;
      }

      id = R.id.tvGameContent;
      AppCompatTextView tvGameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGameContent == null) {
        break missingId;
      }

      // tvVipBadge must be present in the view tree whatever its visibility, because a null result
      // here makes bind throw.
      id = R.id.tvVipBadge;
      AppCompatTextView tvVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBadge == null) {
        break missingId;
      }

      return new ItemAgentListInfoBinding((LinearLayoutCompat) rootView, ivAgentImg, tvAgentTitle,
          tvGameContent, tvVipBadge);
    }
    // The exception carries the full resource name from getResourceName, which identifies the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
