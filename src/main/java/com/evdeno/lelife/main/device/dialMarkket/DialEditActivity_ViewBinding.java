/*
 * Connects an activity's layout to the activity's fields and click handlers, in the ButterKnife
 * binding pattern. The constructor looks each id up under one root view, stores the result on the
 * activity and attaches debounced listeners. Those listeners send the time, image and wallpaper
 * controls to `click` and the nine color swatches to `colorClick`. It also groups the time arrows
 * and color bars into arrays. `unbind` undoes all of this exactly once, so the binding must be
 * built after the layout is inflated and released only once.
 */
package com.evdeno.lelife.main.device.dialMarkket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity_ViewBinding;

public class DialEditActivity_ViewBinding extends TitleActivity_ViewBinding {

    /**
     * Held only so `unbind` can reach the activity; nulling it is how a second `unbind` is
     * detected.
     */
    private DialEditActivity target;

    /**
     * Private copies of every view given a listener. Some of these views (position, image buttons,
     * swatches) have no field on the activity, so `unbind` could not reach them otherwise.
     */
    private View rlTimeTopView;
    private View rlTimeBottomView;
    private View rlTimePositionView;
    private View btnSelectImgView;
    private View btnDefaultWallView;
    private View ivOneView;
    private View ivTwoView;
    private View ivThreeView;
    private View ivFourView;
    private View llColor1View;
    private View llColor2View;
    private View llColor3View;
    private View llColor4View;
    private View llColor5View;
    private View llColor6View;
    private View llColor7View;
    private View llColor8View;
    private View llColor9View;

    /**
     * Uses the window's decor view as the search root, so every id below must already be inflated
     * in the window when this runs.
     */
    public DialEditActivity_ViewBinding(DialEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each `findRequired…` call fails with an exception carrying its description string if the id
     * is absent, so a layout missing any one of these views stops binding at that line.
     */
    public DialEditActivity_ViewBinding(final DialEditActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rl_dial_bg = Utils.findRequiredViewAsType(source, R.id.rl_dial_bg, "field 'rl_dial_bg'", RelativeLayout.class);
        target.skv_dial = Utils.findRequiredViewAsType(source, R.id.skv_dial, "field 'skv_dial'", ImageView.class);
        target.ll_time_content_layout = Utils.findRequiredViewAsType(source, R.id.ll_time_content_layout, "field 'll_time_content_layout'", LinearLayout.class);
        // Bound as a plain `View` with no cast, unlike the typed lookups around it, so any widget
        // type is accepted for this id.
        target.rl_inner_area = Utils.findRequiredView(source, R.id.rl_inner_area, "field 'rl_inner_area'");
        target.tv_time_position = Utils.findRequiredViewAsType(source, R.id.tv_time_position, "field 'tv_time_position'", TextView.class);
        target.tv_time_top = Utils.findRequiredViewAsType(source, R.id.tv_time_top, "field 'tv_time_top'", TextView.class);
        target.tv_time_bottom = Utils.findRequiredViewAsType(source, R.id.tv_time_bottom, "field 'tv_time_bottom'", TextView.class);
        target.layout_more = Utils.findRequiredView(source, R.id.layout_more, "field 'layout_more'");

        View view;
        // The same view object goes to the activity field and to the private copy, so both the
        // field and the listener can be cleared on unbind.
        view = Utils.findRequiredView(source, R.id.rl_time_top, "field 'rl_time_top' and method 'click'");
        target.rl_time_top = view;
        rlTimeTopView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still pending, so rapid double taps reach `click` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_time_bottom, "field 'rl_time_bottom' and method 'click'");
        target.rl_time_bottom = view;
        rlTimeBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // From here on, views are bound only for their click listener; the activity receives them
        // solely as the `View` argument of `click` and must tell them apart by id.
        view = Utils.findRequiredView(source, R.id.rl_time_position, "method 'click'");
        rlTimePositionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_img, "method 'click'");
        btnSelectImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_default_wall, "method 'click'");
        btnDefaultWallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_one, "method 'click'");
        ivOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_two, "method 'click'");
        ivTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_three, "method 'click'");
        ivThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_four, "method 'click'");
        ivFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The nine swatches share one handler, `colorClick`, which must use the clicked view's id
        // to know which color was chosen.
        view = Utils.findRequiredView(source, R.id.ll_color_1, "method 'colorClick'");
        llColor1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.colorClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_color_2, "method 'colorClick'");
        llColor2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.colorClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_color_3, "method 'colorClick'");
        llColor3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.colorClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_color_4, "method 'colorClick'");
        llColor4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.colorClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_color_5, "method 'colorClick'");
        llColor5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.colorClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_color_6, "method 'colorClick'");
        llColor6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.colorClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_color_7, "method 'colorClick'");
        llColor7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.colorClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_color_8, "method 'colorClick'");
        llColor8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.colorClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_color_9, "method 'colorClick'");
        llColor9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.colorClick(p0);
            }
        });

        // Array order follows the argument order: index 0 is `iv_time_top`, 1 is `iv_time`, 2 is
        // `iv_time_bottom`. Required lookups never return null, so the null filter keeps all
        // three.
        target.timeUpDown = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_time_top, "field 'timeUpDown'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'timeUpDown'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_time_bottom, "field 'timeUpDown'", ImageView.class)
        );

        // Index 0 holds `bar_color_1` and index 8 holds `bar_color_9`, matching the order of the
        // swatch listeners above.
        target.colorBars = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.bar_color_1, "field 'colorBars'"),
                Utils.findRequiredView(source, R.id.bar_color_2, "field 'colorBars'"),
                Utils.findRequiredView(source, R.id.bar_color_3, "field 'colorBars'"),
                Utils.findRequiredView(source, R.id.bar_color_4, "field 'colorBars'"),
                Utils.findRequiredView(source, R.id.bar_color_5, "field 'colorBars'"),
                Utils.findRequiredView(source, R.id.bar_color_6, "field 'colorBars'"),
                Utils.findRequiredView(source, R.id.bar_color_7, "field 'colorBars'"),
                Utils.findRequiredView(source, R.id.bar_color_8, "field 'colorBars'"),
                Utils.findRequiredView(source, R.id.bar_color_9, "field 'colorBars'")
        );

    }

    @Override
    public void unbind() {
        // Copies the field into a local before clearing it, so the activity's fields can still be
        // nulled after `this.target` is gone.
        DialEditActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before any other work, so a repeat call hits the check above and throws instead
        // of touching views twice.
        this.target = null;

        target.rl_dial_bg = null;
        target.skv_dial = null;
        target.ll_time_content_layout = null;
        target.rl_inner_area = null;
        target.tv_time_position = null;
        target.tv_time_top = null;
        target.tv_time_bottom = null;
        target.layout_more = null;
        target.rl_time_top = null;
        target.rl_time_bottom = null;
        target.timeUpDown = null;
        target.colorBars = null;

        // Removing each listener drops the anonymous inner class, which holds the activity, from
        // the view.
        rlTimeTopView.setOnClickListener(null);
        rlTimeTopView = null;

        rlTimeBottomView.setOnClickListener(null);
        rlTimeBottomView = null;

        rlTimePositionView.setOnClickListener(null);
        rlTimePositionView = null;

        btnSelectImgView.setOnClickListener(null);
        btnSelectImgView = null;

        btnDefaultWallView.setOnClickListener(null);
        btnDefaultWallView = null;

        ivOneView.setOnClickListener(null);
        ivOneView = null;

        ivTwoView.setOnClickListener(null);
        ivTwoView = null;

        ivThreeView.setOnClickListener(null);
        ivThreeView = null;

        ivFourView.setOnClickListener(null);
        ivFourView = null;

        llColor1View.setOnClickListener(null);
        llColor1View = null;

        llColor2View.setOnClickListener(null);
        llColor2View = null;

        llColor3View.setOnClickListener(null);
        llColor3View = null;

        llColor4View.setOnClickListener(null);
        llColor4View = null;

        llColor5View.setOnClickListener(null);
        llColor5View = null;

        llColor6View.setOnClickListener(null);
        llColor6View = null;

        llColor7View.setOnClickListener(null);
        llColor7View = null;

        llColor8View.setOnClickListener(null);
        llColor8View = null;

        llColor9View.setOnClickListener(null);
        llColor9View = null;

        // Runs last, after this class has released its own references, so the base binding's
        // unbind follows the subclass's.
        super.unbind();
    }
}
