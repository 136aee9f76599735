/*
 * Gives typed access to the seven required views of R.layout.new_fragment_music_phone. One of them
 * is an included layout, exposed through its own NewIncludeEmptyBinding instead of as a plain
 * view. inflate creates the tree and passes the root to bind. bind resolves the ids in order,
 * wraps the included view, and builds the instance only when every lookup succeeded, so no field
 * is null on a built object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.databinding.NewIncludeEmptyBinding;
import com.evdeno.lelife.R;

public final class NewFragmentMusicPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSync;

  @NonNull
  public final ImageView cbChoice;

  /**
   * This is a nested binding, so views inside the included layout are reached through this
   * object's own fields.
   */
  @NonNull
  public final NewIncludeEmptyBinding layoutNewIncludeEmpty;

  @NonNull
  public final LinearLayout refBottom;

  @NonNull
  public final SwipeRefreshLayout refLayout;

  @NonNull
  public final RecyclerView rvMusics;

  @NonNull
  public final TextView tvSelectState;

  private NewFragmentMusicPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSync,
      @NonNull ImageView cbChoice, @NonNull NewIncludeEmptyBinding layoutNewIncludeEmpty,
      @NonNull LinearLayout refBottom, @NonNull SwipeRefreshLayout refLayout,
      @NonNull RecyclerView rvMusics, @NonNull TextView tvSelectState) {
    this.rootView = rootView;
    this.btnSync = btnSync;
    this.cbChoice = cbChoice;
    this.layoutNewIncludeEmpty = layoutNewIncludeEmpty;
    this.refBottom = refBottom;
    this.refLayout = refLayout;
    this.rvMusics = rvMusics;
    this.tvSelectState = tvSelectState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentMusicPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentMusicPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. With attachToParent true, a null parent
    // fails at the addView call.
    View root = inflater.inflate(R.layout.new_fragment_music_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentMusicPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_sync;
      ImageView btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.cb_choice;
      ImageView cbChoice = ViewBindings.findChildViewById(rootView, id);
      if (cbChoice == null) {
        break missingId;
      }

      id = R.id.layoutNewIncludeEmpty;
      // Fetched as a plain View because its specific type is left to NewIncludeEmptyBinding.bind
      // below.
      View layoutNewIncludeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewIncludeEmpty == null) {
        break missingId;
      }
      // The nested binding is built before the remaining checks. If ref_bottom then turns out to
      // be missing, this binding is discarded and the exception names ref_bottom.
      NewIncludeEmptyBinding binding_layoutNewIncludeEmpty = NewIncludeEmptyBinding.bind(layoutNewIncludeEmpty);

      id = R.id.ref_bottom;
      LinearLayout refBottom = ViewBindings.findChildViewById(rootView, id);
      if (refBottom == null) {
        break missingId;
      }

      id = R.id.ref_layout;
      // The found view must be a SwipeRefreshLayout. A view of another class with this id throws
      // ClassCastException at this assignment instead of breaking out.
      SwipeRefreshLayout refLayout = ViewBindings.findChildViewById(rootView, id);
      if (refLayout == null) {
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

      // The cast needs the layout root to be a LinearLayout.
      return new NewFragmentMusicPhoneBinding((LinearLayout) rootView, btnSync, cbChoice,
          binding_layoutNewIncludeEmpty, refBottom, refLayout, rvMusics, tvSelectState);
    }
    // Turns the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
