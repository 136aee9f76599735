/*
 * Binds the fragment_font_size layout: a RelativeLayout root holding one SeekBar and four
 * TextViews. Inflation and binding run in a fixed chain: inflate builds the tree, optionally adds
 * it to a parent, then bind finds each child by id and either returns an immutable holder or
 * throws a NullPointerException naming the first missing id.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class FragmentFontSizeBinding implements ViewBinding {
  /**
   * Unlike the LinearLayoutCompat roots nearby, this layout's root is a RelativeLayout; bind casts
   * to it, so changing the root element in the layout requires changing this type as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.sb_text_size; lookups stay within this root, so other layouts reusing that
   * id do not interfere.
   */
  @NonNull
  public final SeekBar sbTextSize;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord2;

  @NonNull
  public final TextView tvWord3;

  @NonNull
  public final TextView tvWord4;

  private FragmentFontSizeBinding(@NonNull RelativeLayout rootView, @NonNull SeekBar sbTextSize,
      @NonNull TextView tvWord1, @NonNull TextView tvWord2, @NonNull TextView tvWord3,
      @NonNull TextView tvWord4) {
    this.rootView = rootView;
    this.sbTextSize = sbTextSize;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
    this.tvWord3 = tvWord3;
    this.tvWord4 = tvWord4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing attachToRoot false lets the root's layout_width and
    // layout_height be read against that parent even when it is never attached.
    View root = inflater.inflate(R.layout.fragment_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontSizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, seek bar first, then tv_word_1 to tv_word_4; when several are
    // absent, only the earliest one reaches the exception message.
    missingId: {
      id = R.id.sb_text_size;
      SeekBar sbTextSize = ViewBindings.findChildViewById(rootView, id);
      if (sbTextSize == null) {
        break missingId;
      }

      id = R.id.tv_word_1;
      TextView tvWord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord1 == null) {
        break missingId;
      }

      id = R.id.tv_word_2;
      TextView tvWord2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord2 == null) {
        break missingId;
      }

      id = R.id.tv_word_3;
      TextView tvWord3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord3 == null) {
        break missingId;
      }

      id = R.id.tv_word_4;
      TextView tvWord4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord4 == null) {
        break missingId;
      }

      // All five children are non-null by this point, which is what makes the NonNull annotations
      // on the fields hold.
      return new FragmentFontSizeBinding((RelativeLayout) rootView, sbTextSize, tvWord1, tvWord2,
          tvWord3, tvWord4);
    }
    // If the id has no resource name, getResourceName throws Resources.NotFoundException instead,
    // and that replaces this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
