/*
 * Binds the activity_sport_go layout, whose root view is also countdownRoot and holds one required
 * text view, tvRolling. Both inflate paths end in bind, which casts the root, looks up tvRolling
 * and throws a NullPointerException naming the ID when it is absent.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.sport.R;

public final class ActivitySportGoBinding implements ViewBinding {
    public final ConstraintLayout countdownRoot;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvRolling;

    private ActivitySportGoBinding(ConstraintLayout rootView, ConstraintLayout countdownRoot, AppCompatTextView tvRolling) {
        this.rootView = rootView;
        this.countdownRoot = countdownRoot;
        this.tvRolling = tvRolling;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySportGoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySportGoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sport_go, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySportGoBinding bind(View rootView) {
        // The root view fills both rootView and countdownRoot, so the two fields hold the same
        // ConstraintLayout instance; a root of another class fails here with ClassCastException.
        ConstraintLayout countdownRoot = (ConstraintLayout) rootView;
        int id = R.id.tvRolling;
        AppCompatTextView tvRolling = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvRolling != null) {
            return new ActivitySportGoBinding(countdownRoot, countdownRoot, tvRolling);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
