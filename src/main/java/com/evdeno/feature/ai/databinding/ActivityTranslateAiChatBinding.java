/*
 * Gives typed access to the activity_translate_ai_chat layout through nineteen public fields,
 * among them a nested binding for an included sub-layout and a SpeakButton. inflate builds the
 * tree and passes it to bind, which looks up each id beneath the root in field order, builds the
 * nested binding for ll_language, and creates the instance through the private constructor. One
 * field, clMessageMail, is the root itself rather than a child, so it and getRoot return the same
 * object. A missing view ends bind with a NullPointerException naming the first absent id.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;
import com.evdeno.feature.ai.common.voice.SpeakButton;

public final class ActivityTranslateAiChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Set from the root view itself in bind, not found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat clMessageMail;

  @NonNull
  public final ConstraintLayout clSendView;

  @NonNull
  public final LinearLayoutCompat clTextInput;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clVoiceInput;

  @NonNull
  public final AppCompatEditText etProblemContent;

  @NonNull
  public final FrameLayout flInputView;

  @NonNull
  public final AppCompatImageView ivBtnSend;

  @NonNull
  public final AppCompatImageView ivBtnText;

  @NonNull
  public final AppCompatImageView ivBtnVoice;

  @NonNull
  public final AppCompatImageView ivTitleBack;

  @NonNull
  public final AppCompatImageView ivTitleShare;

  @NonNull
  public final AppCompatImageView ivTitleVoice;

  /**
   * Nested binding built from the view that carries the ll_language id.
   */
  @NonNull
  public final IncludeTranslateConvertBinding llLanguage;

  @NonNull
  public final LinearLayoutCompat llViewToH5;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SpeakButton tvBtnSpeak;

  @NonNull
  public final AppCompatTextView tvUseCountExplain;

  @NonNull
  public final AppCompatTextView tvVoiceDescribe;

  /**
   * Arguments follow the field order; bind is the only caller.
   */
  private ActivityTranslateAiChatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clMessageMail, @NonNull ConstraintLayout clSendView,
      @NonNull LinearLayoutCompat clTextInput, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clVoiceInput, @NonNull AppCompatEditText etProblemContent,
      @NonNull FrameLayout flInputView, @NonNull AppCompatImageView ivBtnSend,
      @NonNull AppCompatImageView ivBtnText, @NonNull AppCompatImageView ivBtnVoice,
      @NonNull AppCompatImageView ivTitleBack, @NonNull AppCompatImageView ivTitleShare,
      @NonNull AppCompatImageView ivTitleVoice, @NonNull IncludeTranslateConvertBinding llLanguage,
      @NonNull LinearLayoutCompat llViewToH5, @NonNull RecyclerView rvMessage,
      @NonNull SpeakButton tvBtnSpeak, @NonNull AppCompatTextView tvUseCountExplain,
      @NonNull AppCompatTextView tvVoiceDescribe) {
    this.rootView = rootView;
    this.clMessageMail = clMessageMail;
    this.clSendView = clSendView;
    this.clTextInput = clTextInput;
    this.clTitle = clTitle;
    this.clVoiceInput = clVoiceInput;
    this.etProblemContent = etProblemContent;
    this.flInputView = flInputView;
    this.ivBtnSend = ivBtnSend;
    this.ivBtnText = ivBtnText;
    this.ivBtnVoice = ivBtnVoice;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleShare = ivTitleShare;
    this.ivTitleVoice = ivTitleVoice;
    this.llLanguage = llLanguage;
    this.llViewToH5 = llViewToH5;
    this.rvMessage = rvMessage;
    this.tvBtnSpeak = tvBtnSpeak;
    this.tvUseCountExplain = tvUseCountExplain;
    this.tvVoiceDescribe = tvVoiceDescribe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root with addView below and so
    // needs a non-null parent, while a given parent also lets its layout params apply.
    View root = inflater.inflate(R.layout.activity_translate_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateAiChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // clMessageMail is taken before any id is assigned, so it can never be the reported missing
    // view; if clSendView is absent, id holds R.id.clSendView when the block is left.
    missingId: {
      // This cast runs first, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException before any lookup.
      LinearLayoutCompat clMessageMail = (LinearLayoutCompat) rootView;

      id = R.id.clSendView;
      ConstraintLayout clSendView = ViewBindings.findChildViewById(rootView, id);
      if (clSendView == null) {
        break missingId;
      }

      id = R.id.clTextInput;
      LinearLayoutCompat clTextInput = ViewBindings.findChildViewById(rootView, id);
      if (clTextInput == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clVoiceInput;
      ConstraintLayout clVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceInput == null) {
        break missingId;
      }

      id = R.id.etProblemContent;
      AppCompatEditText etProblemContent = ViewBindings.findChildViewById(rootView, id);
      if (etProblemContent == null) {
        break missingId;
      }

      id = R.id.flInputView;
      FrameLayout flInputView = ViewBindings.findChildViewById(rootView, id);
      if (flInputView == null) {
        break missingId;
      }

      id = R.id.ivBtnSend;
      AppCompatImageView ivBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSend == null) {
        break missingId;
      }

      id = R.id.ivBtnText;
      AppCompatImageView ivBtnText = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnText == null) {
        break missingId;
      }

      id = R.id.ivBtnVoice;
      AppCompatImageView ivBtnVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnVoice == null) {
        break missingId;
      }

      id = R.id.ivTitleBack;
      AppCompatImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.ivTitleShare;
      AppCompatImageView ivTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleShare == null) {
        break missingId;
      }

      id = R.id.ivTitleVoice;
      AppCompatImageView ivTitleVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleVoice == null) {
        break missingId;
      }

      id = R.id.ll_language;
      // Found as a plain View because the included layout decides its root type; the nested bind
      // then wraps it.
      View llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }
      // The nested binding is built before llViewToH5 and the later views are looked up, so any
      // exception it throws comes before those checks.
      IncludeTranslateConvertBinding binding_llLanguage = IncludeTranslateConvertBinding.bind(llLanguage);

      id = R.id.llViewToH5;
      LinearLayoutCompat llViewToH5 = ViewBindings.findChildViewById(rootView, id);
      if (llViewToH5 == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tvBtnSpeak;
      // The generic lookup is cast to SpeakButton by this assignment, so another view type under
      // this id fails with ClassCastException rather than the missing-view exception.
      SpeakButton tvBtnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSpeak == null) {
        break missingId;
      }

      id = R.id.tvUseCountExplain;
      AppCompatTextView tvUseCountExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCountExplain == null) {
        break missingId;
      }

      id = R.id.tvVoiceDescribe;
      AppCompatTextView tvVoiceDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDescribe == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clMessageMail, so both fields refer to one
      // view.
      return new ActivityTranslateAiChatBinding((LinearLayoutCompat) rootView, clMessageMail,
          clSendView, clTextInput, clTitle, clVoiceInput, etProblemContent, flInputView,
          ivBtnSend, ivBtnText, ivBtnVoice, ivTitleBack, ivTitleShare, ivTitleVoice,
          binding_llLanguage, llViewToH5, rvMessage, tvBtnSpeak, tvUseCountExplain, tvVoiceDescribe);
    }
    // Example: if only tvVoiceDescribe is absent, all earlier lookups succeed, id holds
    // R.id.tvVoiceDescribe, and the message names that entry with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
