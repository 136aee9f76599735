/*
 * Binds the music screen's layout, whose two included sub-layouts are wrapped in their own binding
 * objects rather than exposed as plain views. inflate inflates the layout and passes the root to
 * bind, which finds each child in a fixed order, binds each included layout through that layout
 * binding's own bind, and throws on the first id it cannot find.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityHisiMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the included layout's binding, so its inner views are reached through this object, not
   * as fields here.
   */
  @NonNull
  public final LayoutMusicListBinding layoutMusicList;

  @NonNull
  public final LayoutNoMusicBinding layoutNoMusic;

  @NonNull
  public final LinearLayoutCompat llTopTipsView;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityHisiMusicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutMusicListBinding layoutMusicList,
      @NonNull LayoutNoMusicBinding layoutNoMusic, @NonNull LinearLayoutCompat llTopTipsView,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.layoutMusicList = layoutMusicList;
    this.layoutNoMusic = layoutNoMusic;
    this.llTopTipsView = llTopTipsView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHisiMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHisiMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hisi_music, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so a parent is required
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHisiMusicBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the error path with id naming the failed
    // view; lookups after the first miss never run.
    missingId: {
      id = R.id.layoutMusicList;
      // Found as a plain View because it is the root of an included layout; the nested binding
      // casts and checks it.
      View layoutMusicList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicList == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for a view missing inside the included
      // layout, before the later ids here are checked.
      LayoutMusicListBinding binding_layoutMusicList = LayoutMusicListBinding.bind(layoutMusicList);

      id = R.id.layoutNoMusic;
      View layoutNoMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMusic == null) {
        break missingId;
      }
      LayoutNoMusicBinding binding_layoutNoMusic = LayoutNoMusicBinding.bind(layoutNoMusic);

      id = R.id.llTopTipsView;
      LinearLayoutCompat llTopTipsView = ViewBindings.findChildViewById(rootView, id);
      if (llTopTipsView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups and both nested binds succeeded; a root that is not a
      // LinearLayoutCompat fails this cast with ClassCastException.
      return new ActivityHisiMusicBinding((LinearLayoutCompat) rootView, binding_layoutMusicList,
          binding_layoutNoMusic, llTopTipsView, titleBar);
    }
    // For example, if title_bar is absent, id is R.id.title_bar at the break and the resource name
    // in the message ends in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
