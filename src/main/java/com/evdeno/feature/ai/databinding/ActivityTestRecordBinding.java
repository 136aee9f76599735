/*
 * Binds the recording test screen. bind finds the record button, speak button, speech button and
 * result text under the root, then passes them to the private constructor, throwing if any one is
 * missing. The inflate overloads build the view tree from activity_test_record and then defer to
 * bind, so every instance goes through the same checks.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;
import com.evdeno.feature.ai.common.voice.RecordButton;
import com.evdeno.feature.ai.common.voice.SpeakButton;

public final class ActivityTestRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * RecordButton and SpeakButton are project view classes; the view found for each ID must be of
   * that type or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final SpeakButton btnSpeck;

  @NonNull
  public final AppCompatButton btnSpeech;

  @NonNull
  public final AppCompatTextView tvSpeechResult;

  private ActivityTestRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecordButton btnAudio, @NonNull SpeakButton btnSpeck,
      @NonNull AppCompatButton btnSpeech, @NonNull AppCompatTextView tvSpeechResult) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnSpeck = btnSpeck;
    this.btnSpeech = btnSpeech;
    this.tvSpeechResult = tvSpeechResult;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that addView below is the only attach. A true flag with
    // a null parent throws on that call.
    View root = inflater.inflate(R.layout.activity_test_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names the first missing view in the order
    // btnAudio, btnSpeck, btnSpeech, tvSpeechResult.
    missingId: {
      id = R.id.btnAudio;
      RecordButton btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btnSpeck;
      SpeakButton btnSpeck = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeck == null) {
        break missingId;
      }

      id = R.id.btnSpeech;
      AppCompatButton btnSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeech == null) {
        break missingId;
      }

      id = R.id.tvSpeechResult;
      AppCompatTextView tvSpeechResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechResult == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type fails this cast.
      return new ActivityTestRecordBinding((LinearLayoutCompat) rootView, btnAudio, btnSpeck,
          btnSpeech, tvSpeechResult);
    }
    // Resolves the failing numeric ID to its resource name so the exception shows the layout ID
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
