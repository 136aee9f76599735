/*
 * Gives typed access to the six required views of R.layout.new_fragment_music_watch, with the
 * included layout exposed as a NewIncludeEmptyBinding. inflate creates the tree and passes its
 * root to bind. bind resolves each id in a fixed order, wraps the included view, and calls the
 * private constructor only when all lookups succeeded, so the fields are non-null on any built
 * instance.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.databinding.NewIncludeEmptyBinding;
import com.evdeno.lelife.R;

public final class NewFragmentMusicWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView cbChoice;

  /**
   * This is a nested binding, so the included layout's own views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final NewIncludeEmptyBinding layoutNewIncludeEmpty;

  @NonNull
  public final LinearLayout refBottom;

  @NonNull
  public final RecyclerView rvMusics;

  @NonNull
  public final TextView tvSelectState;

  private NewFragmentMusicWatchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView cbChoice,
      @NonNull NewIncludeEmptyBinding layoutNewIncludeEmpty, @NonNull LinearLayout refBottom,
      @NonNull RecyclerView rvMusics, @NonNull TextView tvSelectState) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cbChoice = cbChoice;
    this.layoutNewIncludeEmpty = layoutNewIncludeEmpty;
    this.refBottom = refBottom;
    this.rvMusics = rvMusics;
    this.tvSelectState = tvSelectState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentMusicWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentMusicWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The separate addView attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_fragment_music_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentMusicWatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cb_choice;
      ImageView cbChoice = ViewBindings.findChildViewById(rootView, id);
      if (cbChoice == null) {
        break missingId;
      }

      id = R.id.layoutNewIncludeEmpty;
      // Kept as a plain View because NewIncludeEmptyBinding.bind handles the included layout's
      // root type.
      View layoutNewIncludeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewIncludeEmpty == null) {
        break missingId;
      }
      // Built before the later checks. Example: if tv_select_state is missing, this nested binding
      // is dropped and id still holds R.id.tv_select_state for the message.
      NewIncludeEmptyBinding binding_layoutNewIncludeEmpty = NewIncludeEmptyBinding.bind(layoutNewIncludeEmpty);

      id = R.id.ref_bottom;
      LinearLayout refBottom = ViewBindings.findChildViewById(rootView, id);
      if (refBottom == null) {
        break missingId;
      }

      id = R.id.rv_musics;
      RecyclerView rvMusics = ViewBindings.findChildViewById(rootView, id);
      if (rvMusics == null) {
        break missingId;
      }

      id = R.id.tv_select_state;
      TextView tvSelectState = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectState == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast requires a LinearLayout root.
      return new NewFragmentMusicWatchBinding((LinearLayout) rootView, btnDelete, cbChoice,
          binding_layoutNewIncludeEmpty, refBottom, rvMusics, tvSelectState);
    }
    // Converts the int id into its full package:type/entry name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
