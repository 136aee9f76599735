/*
 * Holds typed references to five child views of the item_sport_data_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand the root to bind. bind
 * looks up line, sport_duration, sport_kcal, sport_name and sport_type_iv in that order and throws
 * at the first missing one. The private constructor runs only when all five were found, so the
 * public final fields are always non-null.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class ItemSportDataListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class with this ID satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView sportDuration;

    @NonNull
    public final AppCompatTextView sportKcal;

    @NonNull
    public final AppCompatTextView sportName;

    @NonNull
    public final AppCompatImageView sportTypeIv;

    /**
     * Private; reached only from bind, after every lookup succeeded.
     */
    private ItemSportDataListBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
            @NonNull AppCompatTextView sportDuration, @NonNull AppCompatTextView sportKcal,
            @NonNull AppCompatTextView sportName, @NonNull AppCompatImageView sportTypeIv) {
        this.rootView = rootView;
        this.line = line;
        this.sportDuration = sportDuration;
        this.sportKcal = sportKcal;
        this.sportName = sportName;
        this.sportTypeIv = sportTypeIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSportDataListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportDataListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; attaching, when asked, follows and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sport_data_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSportDataListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // If line and sport_duration are found but sport_kcal is not, the break leaves id as
        // R.id.sport_kcal and sport_name is never searched.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.sport_duration;
            AppCompatTextView sportDuration = ViewBindings.findChildViewById(rootView, id);
            if (sportDuration == null) {
                break missingId;
            }

            id = R.id.sport_kcal;
            AppCompatTextView sportKcal = ViewBindings.findChildViewById(rootView, id);
            if (sportKcal == null) {
                break missingId;
            }

            id = R.id.sport_name;
            AppCompatTextView sportName = ViewBindings.findChildViewById(rootView, id);
            if (sportName == null) {
                break missingId;
            }

            id = R.id.sport_type_iv;
            AppCompatImageView sportTypeIv = ViewBindings.findChildViewById(rootView, id);
            if (sportTypeIv == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ItemSportDataListBinding((ConstraintLayout) rootView, line, sportDuration,
                    sportKcal, sportName, sportTypeIv);
        }
        // The message names only the one ID held in id at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
