/*
 * Binds the dialog_reminder_rules_tip_layout tree to a LinearLayout root and three required text
 * views, one of which, btnRight, is exposed as an AppCompatTextView rather than a button type.
 * Callers reach an instance only through inflate or bind, and bind guarantees every field is
 * non-null or throws before construction.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class DialogReminderRulesTipLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnRight;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogReminderRulesTipLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnRight, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnRight = btnRight;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReminderRulesTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, leaving the returned root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReminderRulesTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params at inflation time. It is added
        // separately, and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_reminder_rules_tip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReminderRulesTipLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Views are looked up in the order btn_right, tv_content, tv_title. The first one missing
        // stops the search with id left pointing at it, so a layout lacking both tv_content and
        // tv_title reports only tv_content.
        missingId: {
            id = R.id.btn_right;
            AppCompatTextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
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

            // The root must be an android.widget.LinearLayout or a subclass of it, or this cast
            // throws ClassCastException.
            return new DialogReminderRulesTipLayoutBinding((LinearLayout) rootView, btnRight,
                    tvContent, tvTitle);
        }
        // Converts the failing id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
