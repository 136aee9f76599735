/*
 * Gives typed access to the views of the layout_music_list layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and call bind, which resolves nine
 * children by id in a fixed order and throws on the first absent one. Only after all nine are
 * found does bind run the private constructor. The root itself is not looked up: it becomes both
 * the private rootView returned by getRoot and the public clMail field.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class LayoutMusicListBinding implements ViewBinding {
  /**
   * Same object as clMail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the root itself, not found by id.
   */
  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final ConstraintLayout clSelectContent;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat llAllSelect;

  @NonNull
  public final LinearLayoutCompat llBtnView;

  /**
   * Typed as RecyclerView; a view of another class under R.id.rvMusic makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final AppCompatTextView tvAddMusic;

  @NonNull
  public final AppCompatTextView tvSelectNoMusic;

  @NonNull
  public final AppCompatTextView tvSelectNumber;

  @NonNull
  public final AppCompatTextView tvSyncDevice;

  /**
   * bind is the only caller, and it calls this only after every lookup returned non-null.
   */
  private LayoutMusicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMail, @NonNull ConstraintLayout clSelectContent,
      @NonNull AppCompatImageView ivSelect, @NonNull LinearLayoutCompat llAllSelect,
      @NonNull LinearLayoutCompat llBtnView, @NonNull RecyclerView rvMusic,
      @NonNull AppCompatTextView tvAddMusic, @NonNull AppCompatTextView tvSelectNoMusic,
      @NonNull AppCompatTextView tvSelectNumber, @NonNull AppCompatTextView tvSyncDevice) {
    this.rootView = rootView;
    this.clMail = clMail;
    this.clSelectContent = clSelectContent;
    this.ivSelect = ivSelect;
    this.llAllSelect = llAllSelect;
    this.llBtnView = llBtnView;
    this.rvMusic = rvMusic;
    this.tvAddMusic = tvAddMusic;
    this.tvSelectNoMusic = tvSelectNoMusic;
    this.tvSelectNumber = tvSelectNumber;
    this.tvSyncDevice = tvSyncDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicListBinding bind(@NonNull View rootView) {
    // A missing child view leaves this block with its id set.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child is checked.
      ConstraintLayout clMail = (ConstraintLayout) rootView;

      id = R.id.clSelectContent;
      // Example: if clSelectContent is missing, id already holds R.id.clSelectContent, the break
      // skips the other eight lookups, and that id is the one reported.
      ConstraintLayout clSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (clSelectContent == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llAllSelect;
      LinearLayoutCompat llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.llBtnView;
      LinearLayoutCompat llBtnView = ViewBindings.findChildViewById(rootView, id);
      if (llBtnView == null) {
        break missingId;
      }

      id = R.id.rvMusic;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.tvAddMusic;
      AppCompatTextView tvAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMusic == null) {
        break missingId;
      }

      id = R.id.tvSelectNoMusic;
      AppCompatTextView tvSelectNoMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNoMusic == null) {
        break missingId;
      }

      id = R.id.tvSelectNumber;
      AppCompatTextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      id = R.id.tvSyncDevice;
      AppCompatTextView tvSyncDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncDevice == null) {
        break missingId;
      }

      // Casts the root a second time, so rootView and clMail hold the same reference.
      return new LayoutMusicListBinding((ConstraintLayout) rootView, clMail, clSelectContent,
          ivSelect, llAllSelect, llBtnView, rvMusic, tvAddMusic, tvSelectNoMusic, tvSelectNumber,
          tvSyncDevice);
    }
    // getResourceName yields the full resource name for the message; it throws
    // Resources.NotFoundException instead if rootView's resources do not contain the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
