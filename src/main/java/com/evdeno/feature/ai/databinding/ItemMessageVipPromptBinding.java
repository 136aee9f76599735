/*
 * Binds item_message_vip_prompt, a LinearLayout root holding one text view exposed as aiVipPrompt.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

public final class ItemMessageVipPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView aiVipPrompt;

  private ItemMessageVipPromptBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView aiVipPrompt) {
    this.rootView = rootView;
    this.aiVipPrompt = aiVipPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageVipPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageVipPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when requested, so inflate hands bind this item's
    // own root.
    View root = inflater.inflate(R.layout.item_message_vip_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageVipPromptBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: one lookup, and a null result throws at once
    // with the resource name of R.id.aiVipPrompt.
    int id = R.id.aiVipPrompt;
    AppCompatTextView aiVipPrompt = ViewBindings.findChildViewById(rootView, id);
    if (aiVipPrompt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a LinearLayout; the holder keeps that root and the found
    // text view for later access.
    return new ItemMessageVipPromptBinding((LinearLayout) rootView, aiVipPrompt);
  }
}
