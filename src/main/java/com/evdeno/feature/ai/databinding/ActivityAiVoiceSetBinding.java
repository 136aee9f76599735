/*
 * Binds the activity_ai_voice_set layout: a LinearLayoutCompat root with a ConstraintLayout, a
 * MyTitleBar, a framework Switch and a text view. inflate inflates the resource and delegates to
 * bind. bind looks up the four ids in order and either returns a binding holding all four or
 * throws a NullPointerException naming the first missing one. Reading the Switch state or
 * listening to it is done by the code that holds the binding.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;

public final class ActivityAiVoiceSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clAiVoice;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * Typed as the framework android.widget.Switch, not an AppCompat variant, so the layout element
   * with this id must be that class or a subclass.
   */
  @NonNull
  public final Switch switchMode;

  @NonNull
  public final AppCompatTextView tvName;

  private ActivityAiVoiceSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clAiVoice, @NonNull MyTitleBar myTitle, @NonNull Switch switchMode,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clAiVoice = clAiVoice;
    this.myTitle = myTitle;
    this.switchMode = switchMode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiVoiceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiVoiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent can set the root's layout params while
    // the attach itself stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.activity_ai_voice_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiVoiceSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.clAiVoice;
      ConstraintLayout clAiVoice = ViewBindings.findChildViewById(rootView, id);
      if (clAiVoice == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.switchMode;
      // findChildViewById returns a generic type inferred from this assignment; if the view with
      // this id is not a Switch, the implicit cast throws a ClassCastException instead of breaking
      // out.
      Switch switchMode = ViewBindings.findChildViewById(rootView, id);
      if (switchMode == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root cast requires a LinearLayoutCompat at
      // the top of the layout.
      return new ActivityAiVoiceSetBinding((LinearLayoutCompat) rootView, clAiVoice, myTitle,
          switchMode, tvName);
    }
    // For example, a layout without tvName ends here with id equal to R.id.tvName, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
