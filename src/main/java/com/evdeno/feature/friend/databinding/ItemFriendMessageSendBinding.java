/*
 * Binds the item_friend_message_send layout. Its root is a plain LinearLayout holding an avatar, a
 * send-failure icon, two LinearLayoutCompat containers, a Lottie animation view and two text
 * views. inflate creates the tree and passes its root to bind. bind resolves all seven children by
 * id in a fixed order and returns an immutable binding. Otherwise it throws NullPointerException
 * naming the first absent id, and checks no views after that one.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.feature.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFriendMessageSendBinding implements ViewBinding {
  /**
   * Typed as LinearLayout rather than LinearLayoutCompat, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivBitmap;

  @NonNull
  public final AppCompatImageView ivFailSend;

  @NonNull
  public final LinearLayoutCompat llContentView;

  @NonNull
  public final LinearLayoutCompat llSend;

  @NonNull
  public final LottieAnimationView lvSend;

  @NonNull
  public final AppCompatTextView tvEmoStr;

  @NonNull
  public final AppCompatTextView tvSend;

  /**
   * Private, so every instance is produced by bind after each of the seven views has passed its
   * null check.
   */
  private ItemFriendMessageSendBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivBitmap, @NonNull AppCompatImageView ivFailSend,
      @NonNull LinearLayoutCompat llContentView, @NonNull LinearLayoutCompat llSend,
      @NonNull LottieAnimationView lvSend, @NonNull AppCompatTextView tvEmoStr,
      @NonNull AppCompatTextView tvSend) {
    this.rootView = rootView;
    this.ivBitmap = ivBitmap;
    this.ivFailSend = ivFailSend;
    this.llContentView = llContentView;
    this.llSend = llSend;
    this.lvSend = lvSend;
    this.tvEmoStr = tvEmoStr;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes produce no LayoutParams until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that the inflater returns the item root itself; passing parent
    // lets that root's layout parameters be resolved.
    View root = inflater.inflate(R.layout.item_friend_message_send, parent, false);
    // A true attachToParent requires a non-null parent; the root is then appended as the parent's
    // last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendMessageSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One labeled block serves all seven checks. A break skips the constructor call and lands on
    // the exception code with id still set to the failing lookup.
    missingId: {
      id = R.id.ivBitmap;
      CircleImageView ivBitmap = ViewBindings.findChildViewById(rootView, id);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.iv_fail_send;
      AppCompatImageView ivFailSend = ViewBindings.findChildViewById(rootView, id);
      if (ivFailSend == null) {
        break missingId;
      }

      id = R.id.llContentView;
      LinearLayoutCompat llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayoutCompat llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.lv_send;
      LottieAnimationView lvSend = ViewBindings.findChildViewById(rootView, id);
      if (lvSend == null) {
        break missingId;
      }

      // Example: if the first five views are found but tv_emo_str is not, id equals
      // R.id.tv_emo_str at the break. tv_send is then never searched.
      id = R.id.tv_emo_str;
      AppCompatTextView tvEmoStr = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoStr == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another type throws
      // ClassCastException.
      return new ItemFriendMessageSendBinding((LinearLayout) rootView, ivBitmap, ivFailSend,
          llContentView, llSend, lvSend, tvEmoStr, tvSend);
    }
    // getResourceName converts the remaining id into its package-qualified name, so the message
    // reports exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
