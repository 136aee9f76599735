/*
 * Wraps the dialog_step_source_tip layout, holding a confirm text view, a description text view
 * and a RecyclerView under a LinearLayoutCompat root. Instances come only from inflate or bind.
 * bind checks every id before construction, so all three public fields are non-null once an object
 * exists.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class DialogStepSourceTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnConfirm;

    @NonNull
    public final AppCompatTextView desc;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogStepSourceTipBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatTextView desc,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.desc = desc;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStepSourceTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStepSourceTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the explicit addView below rather than by the inflater. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_step_source_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStepSourceTipBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups go btn_confirm, desc, recyclerView, with id updated before each one. If only
        // recyclerView is missing, both text views are found first and the break leaves id at
        // R.id.recyclerView.
        missingId: {
            id = R.id.btn_confirm;
            AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.desc;
            AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException
            // after every child was found.
            return new DialogStepSourceTipBinding((LinearLayoutCompat) rootView, btnConfirm, desc,
                    recyclerView);
        }
        // Reports the missing view by resource name rather than number in the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
