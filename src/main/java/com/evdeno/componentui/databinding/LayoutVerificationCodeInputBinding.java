/*
 * Binds the verification-code layout, whose root is a LinearLayout, to four AppCompatEditText
 * fields. inflate builds the view tree from layout_verification_code_input and passes it to bind.
 * bind looks up each field by id in order and either builds the binding or throws a
 * NullPointerException naming the first missing id. The fields are final and set once in the
 * private constructor, so a constructed binding holds all four views.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.evdeno.componentui.R;

public final class LayoutVerificationCodeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final AppCompatEditText editText3;

  @NonNull
  public final AppCompatEditText editText4;

  private LayoutVerificationCodeInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editText1, @NonNull AppCompatEditText editText2,
      @NonNull AppCompatEditText editText3, @NonNull AppCompatEditText editText4) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerificationCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerificationCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout's own root is returned instead of parent,
    // then adds it manually only when asked; bind therefore receives the LinearLayout root.
    View root = inflater.inflate(R.layout.layout_verification_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerificationCodeInputBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each lookup stores its id first, so breaking out of this labeled block leaves id set to the
    // first view not found. For example, it holds editText3's id when editText1 and editText2
    // exist but editText3 does not.
    missingId: {
      id = R.id.editText1;
      AppCompatEditText editText1 = rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      AppCompatEditText editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      AppCompatEditText editText3 = rootView.findViewById(id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      AppCompatEditText editText4 = rootView.findViewById(id);
      if (editText4 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast relies on the layout's root being a
      // LinearLayout.
      return new LayoutVerificationCodeInputBinding((LinearLayout) rootView, editText1, editText2,
          editText3, editText4);
    }
    // Turns the numeric id into its resource name so the exception message names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
