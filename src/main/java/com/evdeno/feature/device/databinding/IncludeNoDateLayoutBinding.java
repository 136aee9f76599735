/*
 * Binds the include_no_date_layout empty-state section: a ConstraintLayout root with one required
 * text view. The inflate overloads inflate it and call bind. The other bindings in this package
 * call bind directly on the included root they find. A missing text view makes bind throw an
 * exception naming its id, which ends the enclosing binding too.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class IncludeNoDateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAskedQuestion;

  private IncludeNoDateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAskedQuestion) {
    this.rootView = rootView;
    this.tvAskedQuestion = tvAskedQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.include_no_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoDateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure reported below names this id.
      id = R.id.tv_asked_question;
      TextView tvAskedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAskedQuestion == null) {
        break missingId;
      }

      // The included root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new IncludeNoDateLayoutBinding((ConstraintLayout) rootView, tvAskedQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
