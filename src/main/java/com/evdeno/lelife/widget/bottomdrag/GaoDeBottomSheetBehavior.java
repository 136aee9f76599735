package com.evdeno.lelife.widget.bottomdrag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The sport detail panel over the map: a bottom sheet whose expanded top stops topHeight pixels
 * below the top of the screen, so the map above it stays visible.
 */
public class GaoDeBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public GaoDeBottomSheetBehavior() {
        super();
    }

    public GaoDeBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTopHeight(int topHeight) {
        setFitToContents(false);
        setExpandedOffset(Math.max(0, topHeight));
    }

    /**
     * The behaviour of a child of a CoordinatorLayout; one is set on it if its layout gave none.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> GaoDeBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof GaoDeBottomSheetBehavior)) {
            behavior = new GaoDeBottomSheetBehavior<V>();
            ((CoordinatorLayout.LayoutParams) params).setBehavior(behavior);
        }
        return (GaoDeBottomSheetBehavior<V>) behavior;
    }
}
