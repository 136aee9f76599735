/*
 * Holds typed references to the four required views of the home_card_item_dial layout, rooted at a
 * LinearLayout. Both inflate overloads end in bind, which checks each ID in a fixed order and, at
 * the first one not found, leaves the labeled block with id still set to that ID so the error
 * message can name it.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class HomeCardItemDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialList;

  @NonNull
  public final RelativeLayout rlDialText;

  @NonNull
  public final TextView tvCardDialTypeTitle;

  @NonNull
  public final TextView tvSportMore;

  private HomeCardItemDialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialList, @NonNull RelativeLayout rlDialText,
      @NonNull TextView tvCardDialTypeTitle, @NonNull TextView tvSportMore) {
    this.rootView = rootView;
    this.llDialList = llDialList;
    this.rlDialText = rlDialText;
    this.tvCardDialTypeTitle = tvCardDialTypeTitle;
    this.tvSportMore = tvSportMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardItemDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardItemDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout parameters come from parent; attachment happens once,
    // below, and only when asked.
    View root = inflater.inflate(R.layout.home_card_item_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardItemDialBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and reaches the throw; the success path
    // returns from inside, so code after the block runs only on a missing view. For example, if
    // rl_dial_text is absent, id still holds R.id.rl_dial_text at the break and that name goes
    // into the message.
    missingId: {
      id = R.id.ll_dial_list;
      LinearLayout llDialList = rootView.findViewById(id);
      if (llDialList == null) {
        break missingId;
      }

      id = R.id.rl_dial_text;
      RelativeLayout rlDialText = rootView.findViewById(id);
      if (rlDialText == null) {
        break missingId;
      }

      id = R.id.tv_card_dial_type_title;
      TextView tvCardDialTypeTitle = rootView.findViewById(id);
      if (tvCardDialTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvSportMore;
      TextView tvSportMore = rootView.findViewById(id);
      if (tvSportMore == null) {
        break missingId;
      }

      return new HomeCardItemDialBinding((LinearLayout) rootView, llDialList, rlDialText,
          tvCardDialTypeTitle, tvSportMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
