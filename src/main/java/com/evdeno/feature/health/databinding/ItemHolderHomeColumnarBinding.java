/*
 * Offers typed references to the seven views in the item_holder_home_columnar layout, all under a
 * ConstraintLayout root: a BaseBarChart, a Material Components ShapeableImageView, a LinearLayout
 * and four text views. Either inflate overload produces the tree and sends it to bind. bind checks
 * each id in turn and throws with the name of the first absent view; if none is absent, the
 * private constructor stores all of them. bind can also be called on a root the caller inflated
 * some other way, provided it comes from this layout.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.componentui.chart.BaseBarChart;
import com.evdeno.feature.health.R;

/**
 * Binding class for ItemHolderHomeColumnarBinding.
 *
 */
public final class ItemHolderHomeColumnarBinding implements ViewBinding {

    /**
     * Private root returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseBarChart indicatorBarChart;

    @NonNull
    public final ShapeableImageView ivHolderIcon;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvValue1;

    /**
     * Private and used only by bind, which passes it non-null views for all seven parameters.
     */
    private ItemHolderHomeColumnarBinding(@NonNull ConstraintLayout rootView, @NonNull BaseBarChart indicatorBarChart, @NonNull ShapeableImageView ivHolderIcon, @NonNull LinearLayout llBottom, @NonNull TextView tvTip, @NonNull TextView tvTip1, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvValue1) {
        this.rootView = rootView;
        this.indicatorBarChart = indicatorBarChart;
        this.ivHolderIcon = ivHolderIcon;
        this.llBottom = llBottom;
        this.tvTip = tvTip;
        this.tvTip1 = tvTip1;
        this.tvTitle = tvTitle;
        this.tvValue1 = tvValue1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHolderHomeColumnarBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: there is no parent, so no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHolderHomeColumnarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the layout root itself, which bind needs. A non-null
        // parent still gives that root layout params for its type without adding it yet.
        View root = inflater.inflate(R.layout.item_holder_home_columnar, parent, false);
        // parent has to be non-null when this is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHolderHomeColumnarBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Checked first, so if this view and later ones are all absent, the exception names
            // only indicatorBarChart.
            id = R.id.indicatorBarChart;
            // The view found must be a BaseBarChart or subclass. Otherwise the assignment throws
            // ClassCastException instead of the missing-view error.
            BaseBarChart indicatorBarChart = ViewBindings.findChildViewById(rootView, id);
            if (indicatorBarChart == null) {
                break missingId;
            }

            id = R.id.iv_holder_icon;
            ShapeableImageView ivHolderIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHolderIcon == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_tip1;
            TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value1;
            TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue1 == null) {
                break missingId;
            }

            // Assumes the root is a ConstraintLayout; any other root type fails this cast.
            return new ItemHolderHomeColumnarBinding((ConstraintLayout) rootView, indicatorBarChart,
                    ivHolderIcon, llBottom, tvTip, tvTip1, tvTitle, tvValue1);
        }
        // Only a break gets here, leaving id at the failed lookup. Its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
