/*
 * Binds the views of the new_include_empty layout. inflate builds the view tree, adds it to a
 * parent only when asked, and passes the root to bind. bind looks up the two required children by
 * ID and casts the root to RelativeLayout, which serves as both getRoot() and viewEmpty. If either
 * child is missing, bind throws a NullPointerException that names the resource of the missing ID.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

public final class NewIncludeEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvEmptyTip;

    @NonNull
    public final Button tvEmptyTryagin;

    @NonNull
    public final RelativeLayout viewEmpty;

    private NewIncludeEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEmptyTip,
            @NonNull Button tvEmptyTryagin, @NonNull RelativeLayout viewEmpty) {
        this.rootView = rootView;
        this.tvEmptyTip = tvEmptyTip;
        this.tvEmptyTryagin = tvEmptyTryagin;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewIncludeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewIncludeEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and adds the view by hand, so the inflater returns the layout root rather
        // than the parent; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.new_include_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewIncludeEmptyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID it was looking
        // for.
        missingId: {
            id = R.id.tv_empty_tip;
            TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTip == null) {
                break missingId;
            }

            id = R.id.tv_empty_tryagin;
            Button tvEmptyTryagin = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTryagin == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout viewEmpty = (RelativeLayout) rootView;

            return new NewIncludeEmptyBinding((RelativeLayout) rootView, tvEmptyTip, tvEmptyTryagin,
                    viewEmpty);
        }
        // id is the last ID tried, so the message names the child that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
