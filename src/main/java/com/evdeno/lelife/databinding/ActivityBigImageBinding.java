/*
 * View binding for the big-image screen, holding the title bar binding, two text views and a
 * PhotoViewPager. inflate creates the layout and passes its root to bind. bind fetches the four
 * required children in a fixed order and either returns them together or throws a
 * NullPointerException naming the ID it failed on.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.bigimage.PhotoViewPager;

public final class ActivityBigImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvCur;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final PhotoViewPager viewpager;

  private ActivityBigImageBinding(@NonNull LinearLayout rootView,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull TextView tvCur,
      @NonNull TextView tvTotal, @NonNull PhotoViewPager viewpager) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.tvCur = tvCur;
    this.tvTotal = tvTotal;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView leaves the parent unused when
    // attachToParent is false, which is why it may be null in that case.
    View root = inflater.inflate(R.layout.activity_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and lands on the error path with id set to
    // the lookup that came back null.
    missingId: {
      id = R.id.include_titleBar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding before the remaining lookups run.
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      id = R.id.tvCur;
      TextView tvCur = rootView.findViewById(id);
      if (tvCur == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.viewpager;
      PhotoViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout.
      return new ActivityBigImageBinding((LinearLayout) rootView, binding_includeTitleBar, tvCur,
          tvTotal, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
