/*
 * Binds the dialog_confirm_members_info layout to seven typed child views: two Buttons, an
 * AppCompatEditText, a nested LinearLayoutCompat, a plain View and two AppCompatTextViews. inflate
 * builds the tree from the layout resource and passes its root to bind. bind resolves each child
 * by id in a fixed order and throws naming the first one absent; otherwise it creates the binding
 * through the private constructor.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class DialogConfirmMembersInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final LinearLayoutCompat llPassword;

  /**
   * Typed as plain View, so bind accepts any view class under the space id and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after all seven lookups succeed, so none of these fields can be null.
   */
  private DialogConfirmMembersInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull AppCompatEditText etContent,
      @NonNull LinearLayoutCompat llPassword, @NonNull View space,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etContent = etContent;
    this.llPassword = llPassword;
    this.space = space;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmMembersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmMembersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams; attachToRoot is false so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_confirm_members_info, parent, false);
    if (attachToParent) {
      // Precondition: a null parent with attachToParent true fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmMembersInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    // Checks run btn_left, btn_right, et_content, ll_password, space, tv_content, tv_title; if,
    // say, et_content and tv_title are both missing, the error names et_content.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_content;
      // A view of a different class under et_content would throw ClassCastException at this
      // assignment instead of being treated as missing.
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayoutCompat llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a
      // LinearLayoutCompat.
      return new DialogConfirmMembersInfoBinding((LinearLayoutCompat) rootView, btnLeft, btnRight,
          etContent, llPassword, space, tvContent, tvTitle);
    }
    // The resource name of the id at the break makes the message point to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
