/*
 * Holds typed references to the views of the sport target layout. Both inflate overloads end in
 * bind, which can also take a root inflated elsewhere. bind looks up each required view in a fixed
 * order and wraps the included title bar in its own binding. Only then does it call the private
 * constructor, so an instance exists only with all six view references set. A missing view ends
 * bind with an exception naming its id.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.evdeno.lelife.R;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class ActivitySportTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final NumberPickerView sportsTargetPicker;

  @NonNull
  public final TabSegment tabSegment;

  @NonNull
  public final TextView tvTargetUnit;

  @NonNull
  public final TextView tvTargetValue;

  private ActivitySportTargetBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull NewIncludeTitleBarBinding includeTitleBar,
      @NonNull NumberPickerView sportsTargetPicker, @NonNull TabSegment tabSegment,
      @NonNull TextView tvTargetUnit, @NonNull TextView tvTargetValue) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.includeTitleBar = includeTitleBar;
    this.sportsTargetPicker = sportsTargetPicker;
    this.tabSegment = tabSegment;
    this.tvTargetUnit = tvTargetUnit;
    this.tvTargetValue = tvTargetValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater can still derive layout params
    // from parent while addView below does the attaching. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sport_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportTargetBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_go;
      Button btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.include_titleBar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The include is first checked as a plain View, then handed to the nested binding's bind.
      // Any exception from that call propagates from there rather than through missingId.
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      id = R.id.sports_target_picker;
      NumberPickerView sportsTargetPicker = rootView.findViewById(id);
      if (sportsTargetPicker == null) {
        break missingId;
      }

      id = R.id.tabSegment;
      TabSegment tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.tv_target_unit;
      TextView tvTargetUnit = rootView.findViewById(id);
      if (tvTargetUnit == null) {
        break missingId;
      }

      id = R.id.tv_target_value;
      TextView tvTargetValue = rootView.findViewById(id);
      if (tvTargetValue == null) {
        break missingId;
      }

      return new ActivitySportTargetBinding((LinearLayout) rootView, btnGo, binding_includeTitleBar,
          sportsTargetPicker, tabSegment, tvTargetUnit, tvTargetValue);
    }
    // id keeps the last value assigned before the break. If btn_go is found but include_titleBar
    // is not, the message names include_titleBar and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
