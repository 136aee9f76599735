/*
 * Binds the five required views of the activity_health_bp_rec layout, plus its root, to typed
 * final fields. inflate produces the root and passes it to bind. bind checks each id in turn,
 * starting with include_titleBar, which it wraps in a NewIncludeTitleBarBinding. It then either
 * builds the binding with every field set or throws with the first missing id.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.RecNoDataView;

/**
 * Holds references to the views of the activity_health_bp_rec layout.
 */
public final class ActivityHealthBpRecBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the nested binding of the included title bar rather than the included view.
     */
    @NonNull
    public final NewIncludeTitleBarBinding includeTitleBar;

    @NonNull
    public final LinearLayout lldate;

    @NonNull
    public final ListView lvDatas;

    @NonNull
    public final RecNoDataView recNoData;

    @NonNull
    public final TextView tvDate;

    /**
     * Private; only bind calls it, and only after every argument has passed its null check.
     */
    private ActivityHealthBpRecBinding(@NonNull LinearLayout rootView,
            @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull LinearLayout lldate,
            @NonNull ListView lvDatas, @NonNull RecNoDataView recNoData, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.includeTitleBar = includeTitleBar;
        this.lldate = lldate;
        this.lvDatas = lvDatas;
        this.recNoData = recNoData;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthBpRecBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the returned root is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthBpRecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_health_bp_rec, parent, false);
        // Passing true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthBpRecBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labeled block is a single exit: a null lookup breaks out with id still set to the id
        // just tried.
        missingId: {
            id = R.id.include_titleBar;
            View include_titleBar = rootView.findViewById(id);
            if (include_titleBar == null) {
                break missingId;
            }
            NewIncludeTitleBarBinding includeTitleBar = NewIncludeTitleBarBinding.bind(include_titleBar);

            id = R.id.lldate;
            LinearLayout lldate = rootView.findViewById(id);
            if (lldate == null) {
                break missingId;
            }

            id = R.id.lvDatas;
            ListView lvDatas = rootView.findViewById(id);
            if (lvDatas == null) {
                break missingId;
            }

            id = R.id.recNoData;
            RecNoDataView recNoData = rootView.findViewById(id);
            if (recNoData == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ActivityHealthBpRecBinding((LinearLayout) rootView, includeTitleBar, lldate,
                    lvDatas, recNoData, tvDate);
        }
        // For example, if only recNoData is absent, the first three lookups pass, id is
        // R.id.recNoData, and the message ends with its resource name, of the form
        // package:id/recNoData.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
