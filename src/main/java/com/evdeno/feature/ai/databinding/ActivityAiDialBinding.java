/*
 * Gives typed access to the nineteen required child views of the activity_ai_dial layout, whose
 * root is a LinearLayoutCompat. The inflate overloads build the tree and pass its root to bind.
 * bind is the only way to get an instance: it returns one with every field set, or throws
 * NullPointerException naming the first missing id. The views include a TabLayout, a ViewPager2,
 * two LottieAnimationViews, a MyTitleBar and a SpeakButton, and each lookup also relies on the
 * found view having its declared class.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;
import com.evdeno.feature.ai.common.voice.SpeakButton;

public final class ActivityAiDialBinding implements ViewBinding {
  /**
   * Holds the layout root; bind casts it to LinearLayoutCompat only after all nineteen child
   * lookups pass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clInputText;

  @NonNull
  public final ConstraintLayout clInputView;

  @NonNull
  public final AppCompatEditText etInputContent;

  @NonNull
  public final AppCompatImageView ivExampleIco;

  @NonNull
  public final AppCompatImageView ivInputDelete;

  @NonNull
  public final AppCompatImageView ivPickMode;

  @NonNull
  public final AppCompatImageView ivRefreshIco;

  @NonNull
  public final LottieAnimationView lvAide;

  @NonNull
  public final LottieAnimationView lvHello;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * Filled from the id tab_layout, whose spelling differs from this field's name; the layout must
   * keep that id for bind to find it.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvAiDialTip1;

  @NonNull
  public final AppCompatTextView tvAiDialTip2;

  /**
   * Declared as SpeakButton, so the view with id tvBtnSpeak must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SpeakButton tvBtnSpeak;

  @NonNull
  public final AppCompatTextView tvBtnText;

  @NonNull
  public final AppCompatTextView tvExampleText;

  @NonNull
  public final AppCompatTextView tvInputLength;

  @NonNull
  public final AppCompatTextView tvInputTip1;

  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Takes the root plus nineteen views in a fixed order. Many parameters share a type (six
   * AppCompatTextViews and four AppCompatImageViews), so a swapped argument in bind still compiles
   * but fills the wrong field.
   */
  private ActivityAiDialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clInputText, @NonNull ConstraintLayout clInputView,
      @NonNull AppCompatEditText etInputContent, @NonNull AppCompatImageView ivExampleIco,
      @NonNull AppCompatImageView ivInputDelete, @NonNull AppCompatImageView ivPickMode,
      @NonNull AppCompatImageView ivRefreshIco, @NonNull LottieAnimationView lvAide,
      @NonNull LottieAnimationView lvHello, @NonNull MyTitleBar myTitle,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvAiDialTip1,
      @NonNull AppCompatTextView tvAiDialTip2, @NonNull SpeakButton tvBtnSpeak,
      @NonNull AppCompatTextView tvBtnText, @NonNull AppCompatTextView tvExampleText,
      @NonNull AppCompatTextView tvInputLength, @NonNull AppCompatTextView tvInputTip1,
      @NonNull ViewPager2 viewPage2) {
    // Each field is assigned once here and, being final, cannot be rebound later.
    this.rootView = rootView;
    this.clInputText = clInputText;
    this.clInputView = clInputView;
    this.etInputContent = etInputContent;
    this.ivExampleIco = ivExampleIco;
    this.ivInputDelete = ivInputDelete;
    this.ivPickMode = ivPickMode;
    this.ivRefreshIco = ivRefreshIco;
    this.lvAide = lvAide;
    this.lvHello = lvHello;
    this.myTitle = myTitle;
    this.tabLayout = tabLayout;
    this.tvAiDialTip1 = tvAiDialTip1;
    this.tvAiDialTip2 = tvAiDialTip2;
    this.tvBtnSpeak = tvBtnSpeak;
    this.tvBtnText = tvBtnText;
    this.tvExampleText = tvExampleText;
    this.tvInputLength = tvInputLength;
    this.tvInputTip1 = tvInputTip1;
    this.viewPage2 = viewPage2;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityAiDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root and makes it return the layout root itself,
    // not the parent; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_ai_dial, parent, false);
    // Attaching is done by hand here, so a true attachToParent with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any inflated layout lacking a required id makes this call throw, so inflate never returns a
    // partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityAiDialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it names exactly the view that failed:
      // with lvHello missing, the lookups for clInputText through lvAide have succeeded and id
      // holds R.id.lvHello.
      id = R.id.clInputText;
      ConstraintLayout clInputText = ViewBindings.findChildViewById(rootView, id);
      if (clInputText == null) {
        break missingId;
      }

      id = R.id.clInputView;
      ConstraintLayout clInputView = ViewBindings.findChildViewById(rootView, id);
      if (clInputView == null) {
        break missingId;
      }

      id = R.id.etInputContent;
      AppCompatEditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.ivExampleIco;
      AppCompatImageView ivExampleIco = ViewBindings.findChildViewById(rootView, id);
      if (ivExampleIco == null) {
        break missingId;
      }

      id = R.id.ivInputDelete;
      AppCompatImageView ivInputDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivInputDelete == null) {
        break missingId;
      }

      id = R.id.ivPickMode;
      AppCompatImageView ivPickMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPickMode == null) {
        break missingId;
      }

      id = R.id.ivRefreshIco;
      AppCompatImageView ivRefreshIco = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshIco == null) {
        break missingId;
      }

      id = R.id.lvAide;
      LottieAnimationView lvAide = ViewBindings.findChildViewById(rootView, id);
      if (lvAide == null) {
        break missingId;
      }

      id = R.id.lvHello;
      LottieAnimationView lvHello = ViewBindings.findChildViewById(rootView, id);
      if (lvHello == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // Uses the id tab_layout, not one matching the field name tabLayout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAiDialTip1;
      AppCompatTextView tvAiDialTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDialTip1 == null) {
        break missingId;
      }

      id = R.id.tvAiDialTip2;
      AppCompatTextView tvAiDialTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDialTip2 == null) {
        break missingId;
      }

      id = R.id.tvBtnSpeak;
      SpeakButton tvBtnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSpeak == null) {
        break missingId;
      }

      id = R.id.tvBtnText;
      AppCompatTextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tvExampleText;
      AppCompatTextView tvExampleText = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleText == null) {
        break missingId;
      }

      id = R.id.tvInputLength;
      AppCompatTextView tvInputLength = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLength == null) {
        break missingId;
      }

      id = R.id.tvInputTip1;
      AppCompatTextView tvInputTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip1 == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityAiDialBinding((LinearLayoutCompat) rootView, clInputText, clInputView,
          etInputContent, ivExampleIco, ivInputDelete, ivPickMode, ivRefreshIco, lvAide, lvHello,
          myTitle, tabLayout, tvAiDialTip1, tvAiDialTip2, tvBtnSpeak, tvBtnText, tvExampleText,
          tvInputLength, tvInputTip1, viewPage2);
    }
    // getResourceName turns the failing numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
