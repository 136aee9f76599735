/*
 * Turns the activity_sport_dynamic_trail layout into one object with a typed, final field for each
 * required child view, so callers reach views without repeated findViewById calls. Callers either
 * inflate the layout through one of the two inflate methods or hand an existing tree to bind. Both
 * paths end in bind, which looks up every ID in a fixed order and calls the private constructor
 * only when all lookups succeed. A missing view stops binding with a NullPointerException naming
 * that ID, while a view of the wrong class fails its cast instead. An instance holds no state
 * beyond these view references and the root.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evdeno.componentui.chart.SportTrailChart;
import com.evdeno.componentui.databinding.StatusbarBinding;
import com.evdeno.feature.sport.R;
import com.evdeno.feature.sport.view.MaskView;

/**
 * Adding a view to this binding takes three matching edits: a field, a constructor parameter with
 * its assignment, and a lookup step in bind placed inside the nesting so that its null check
 * guards the final construction.
 */
public final class ActivitySportDynamicTrailBinding implements ViewBinding {
    /**
     * The root stays private and is exposed only through getRoot; it is the view passed to bind,
     * cast to ConstraintLayout, not a view found by ID.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public field is final and assigned once in the constructor; because bind reaches the
     * constructor only after every lookup returned non-null, no field is null on a built instance.
     */
    public final SportTrailChart chartView;
    public final ConstraintLayout clInfo;
    public final ConstraintLayout clUser;
    public final FrameLayout flContainer;
    public final ImageFilterView ivAvatar;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivCommit;
    /**
     * Declared as LinearLayoutCompat, so the layout element carrying iv_logo must be that class or
     * a subclass; otherwise the cast in bind throws ClassCastException rather than the
     * missing-view NullPointerException.
     */
    public final LinearLayoutCompat ivLogo;
    public final AppCompatImageView ivMasksBottom;
    public final AppCompatImageView ivMasksTop;
    public final AppCompatImageView ivType;
    public final LinearLayoutCompat llBottom;
    public final LinearLayoutCompat llKcal;
    public final LinearLayoutCompat llLabel;
    public final LinearLayoutCompat llLabelHeart;
    public final LinearLayoutCompat llLabelSpeed;
    public final LinearLayoutCompat llLabelStep;
    public final LinearLayoutCompat llPace;
    /**
     * Typed as plain LinearLayout, unlike its LinearLayoutCompat neighbours; LinearLayoutCompat
     * extends ViewGroup rather than LinearLayout, so switching the element to LinearLayoutCompat
     * in the layout without changing this type breaks the cast in bind.
     */
    public final LinearLayout llPlay;
    public final LinearLayoutCompat llTime;
    public final MaskView maskView;
    public final View maskView2;
    public final RecyclerView rvMapStyle;
    public final RecyclerView rvMusic;
    public final RecyclerView rvTrailStyle;
    /**
     * A nested binding rather than a view: bind finds the status_bar_layout view and wraps it with
     * StatusbarBinding.bind, so code reaches the included layout through that object, and any
     * exception that call raises propagates out of this class's bind.
     */
    public final StatusbarBinding statusBarLayout;
    /**
     * Nothing in this class links tabLayout to viewPager or sets an adapter on either, so any
     * connection between tabs and pages must be made by the code holding the binding.
     */
    public final TabLayout tabLayout;
    public final AppCompatTextView tvChartDescribe;
    public final AppCompatTextView tvCustom;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvKcal;
    /**
     * Cast to TextView, the common base class, so the layout may use either a TextView or an
     * AppCompatTextView under tv_kcal_tip; the same holds for tvPaceTip and tvTimeTip.
     */
    public final TextView tvKcalTip;
    public final AppCompatTextView tvKm;
    public final AppCompatTextView tvKmUnit;
    public final AppCompatTextView tvLabelHeart;
    public final AppCompatTextView tvLabelHeartUnit;
    public final AppCompatTextView tvLabelSpeed;
    public final AppCompatTextView tvLabelSpeedUnit;
    public final AppCompatTextView tvLabelStep;
    public final AppCompatTextView tvLabelStepUnit;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvPace;
    public final TextView tvPaceTip;
    public final AppCompatTextView tvPlay;
    public final AppCompatTextView tvTime;
    public final TextView tvTimeTip;
    public final ViewPager2 viewPager;

    /**
     * Private, with the root followed by one parameter per field in declaration order; bind is the
     * only caller and passes views already checked for null, so the constructor does no checking
     * of its own.
     */
    private ActivitySportDynamicTrailBinding(ConstraintLayout rootView, SportTrailChart chartView, ConstraintLayout clInfo, ConstraintLayout clUser, FrameLayout flContainer, ImageFilterView ivAvatar, AppCompatImageView ivBack, AppCompatImageView ivCommit, LinearLayoutCompat ivLogo, AppCompatImageView ivMasksBottom, AppCompatImageView ivMasksTop, AppCompatImageView ivType, LinearLayoutCompat llBottom, LinearLayoutCompat llKcal, LinearLayoutCompat llLabel, LinearLayoutCompat llLabelHeart, LinearLayoutCompat llLabelSpeed, LinearLayoutCompat llLabelStep, LinearLayoutCompat llPace, LinearLayout llPlay, LinearLayoutCompat llTime, MaskView maskView, View maskView2, RecyclerView rvMapStyle, RecyclerView rvMusic, RecyclerView rvTrailStyle, StatusbarBinding statusBarLayout, TabLayout tabLayout, AppCompatTextView tvChartDescribe, AppCompatTextView tvCustom, AppCompatTextView tvDesc, AppCompatTextView tvKcal, TextView tvKcalTip, AppCompatTextView tvKm, AppCompatTextView tvKmUnit, AppCompatTextView tvLabelHeart, AppCompatTextView tvLabelHeartUnit, AppCompatTextView tvLabelSpeed, AppCompatTextView tvLabelSpeedUnit, AppCompatTextView tvLabelStep, AppCompatTextView tvLabelStepUnit, AppCompatTextView tvName, AppCompatTextView tvPace, TextView tvPaceTip, AppCompatTextView tvPlay, AppCompatTextView tvTime, TextView tvTimeTip, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.chartView = chartView;
        this.clInfo = clInfo;
        this.clUser = clUser;
        this.flContainer = flContainer;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivCommit = ivCommit;
        this.ivLogo = ivLogo;
        this.ivMasksBottom = ivMasksBottom;
        this.ivMasksTop = ivMasksTop;
        this.ivType = ivType;
        this.llBottom = llBottom;
        this.llKcal = llKcal;
        this.llLabel = llLabel;
        this.llLabelHeart = llLabelHeart;
        this.llLabelSpeed = llLabelSpeed;
        this.llLabelStep = llLabelStep;
        this.llPace = llPace;
        this.llPlay = llPlay;
        this.llTime = llTime;
        this.maskView = maskView;
        this.maskView2 = maskView2;
        this.rvMapStyle = rvMapStyle;
        this.rvMusic = rvMusic;
        this.rvTrailStyle = rvTrailStyle;
        this.statusBarLayout = statusBarLayout;
        this.tabLayout = tabLayout;
        this.tvChartDescribe = tvChartDescribe;
        this.tvCustom = tvCustom;
        this.tvDesc = tvDesc;
        this.tvKcal = tvKcal;
        this.tvKcalTip = tvKcalTip;
        this.tvKm = tvKm;
        this.tvKmUnit = tvKmUnit;
        this.tvLabelHeart = tvLabelHeart;
        this.tvLabelHeartUnit = tvLabelHeartUnit;
        this.tvLabelSpeed = tvLabelSpeed;
        this.tvLabelSpeedUnit = tvLabelSpeedUnit;
        this.tvLabelStep = tvLabelStep;
        this.tvLabelStepUnit = tvLabelStepUnit;
        this.tvName = tvName;
        this.tvPace = tvPace;
        this.tvPaceTip = tvPaceTip;
        this.tvPlay = tvPlay;
        this.tvTime = tvTime;
        this.tvTimeTip = tvTimeTip;
        this.viewPager = viewPager;
    }

    /**
     * Returns the very view that bind received, narrowed to ConstraintLayout, so a lookup made on
     * it works on the same tree that the fields point into.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from XML have nothing to be
     * resolved against and the root gets no LayoutParams until something adds it to a container;
     * passing false keeps the addView branch from running on the null parent.
     */
    public static ActivitySportDynamicTrailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException. When a parent is given but attachToParent is false, the parent serves
     * only to build the root's LayoutParams during inflation, and the root stays detached.
     */
    public static ActivitySportDynamicTrailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching and attaches by hand below, so the returned
        // view is the layout root itself rather than the parent, which is the view bind must cast
        // to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_sport_dynamic_trail, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if a lookup then fails, the parent still
            // holds the new, unbound view.
            parent.addView(root);
        }
        // Both inflate paths share this lookup, so the missing-view check behaves the same whether
        // the tree came from inflation or was built elsewhere.
        return bind(root);
    }

    /**
     * Looks up each required ID with ViewBindings.findChildViewById, which searches beneath the
     * root's children and returns null when nothing matches. Each success opens the next nested
     * step, and the first null falls out of the whole nest to the throw at the end. Example: if
     * chart_view and cl_info are found but cl_user is not, id still holds R.id.cl_user when
     * control reaches the throw, so the message names cl_user.
     */
    public static ActivitySportDynamicTrailBinding bind(View rootView) {
        // Holds the ID of the view being looked up, so a failure reports the missing one.
        int id = R.id.chart_view;
        // chart_view is checked first, so a tree lacking several required views reports chart_view
        // before any other; the order of these steps decides which ID the error names.
        SportTrailChart chartView = (SportTrailChart) ViewBindings.findChildViewById(rootView, id);
        if (chartView != null) {
            // id is reassigned before each lookup and never after it, so at any exit it names the
            // lookup that just returned null rather than the last one that succeeded.
            id = R.id.cl_info;
            ConstraintLayout clInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clInfo != null) {
                id = R.id.cl_user;
                ConstraintLayout clUser = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clUser != null) {
                    id = R.id.fl_container;
                    FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (flContainer != null) {
                        id = R.id.iv_avatar;
                        // The cast is to ImageFilterView exactly, so putting a plain ImageView
                        // under iv_avatar in the layout breaks this step, since ImageView is its
                        // superclass and not the reverse.
                        ImageFilterView ivAvatar = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
                        if (ivAvatar != null) {
                            id = R.id.iv_back;
                            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivBack != null) {
                                id = R.id.iv_commit;
                                AppCompatImageView ivCommit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivCommit != null) {
                                    id = R.id.iv_logo;
                                    LinearLayoutCompat ivLogo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                    if (ivLogo != null) {
                                        id = R.id.iv_masks_bottom;
                                        AppCompatImageView ivMasksBottom = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivMasksBottom != null) {
                                            id = R.id.iv_masks_top;
                                            AppCompatImageView ivMasksTop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivMasksTop != null) {
                                                id = R.id.iv_type;
                                                AppCompatImageView ivType = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivType != null) {
                                                    id = R.id.ll_bottom;
                                                    LinearLayoutCompat llBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                    if (llBottom != null) {
                                                        // The resource ID is ll_Kcal with a capital K while
                                                        // the field is llKcal; IDs are case-sensitive, so
                                                        // the layout must declare exactly ll_Kcal for
                                                        // R.id.ll_Kcal to exist and for this lookup to
                                                        // match.
                                                        id = R.id.ll_Kcal;
                                                        LinearLayoutCompat llKcal = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                        if (llKcal != null) {
                                                            id = R.id.ll_label;
                                                            LinearLayoutCompat llLabel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                            if (llLabel != null) {
                                                                id = R.id.ll_label_heart;
                                                                LinearLayoutCompat llLabelHeart = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                                if (llLabelHeart != null) {
                                                                    id = R.id.ll_label_speed;
                                                                    LinearLayoutCompat llLabelSpeed = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                                    if (llLabelSpeed != null) {
                                                                        id = R.id.ll_label_step;
                                                                        LinearLayoutCompat llLabelStep = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                                        if (llLabelStep != null) {
                                                                            id = R.id.ll_pace;
                                                                            LinearLayoutCompat llPace = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                                            if (llPace != null) {
                                                                                id = R.id.ll_play;
                                                                                LinearLayout llPlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (llPlay != null) {
                                                                                    id = R.id.ll_time;
                                                                                    LinearLayoutCompat llTime = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llTime != null) {
                                                                                        id = R.id.mask_view;
                                                                                        // MaskView comes from this feature's view package;
                                                                                        // the element under mask_view must be that class or
                                                                                        // a subclass for the cast to pass.
                                                                                        MaskView maskView = (MaskView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (maskView != null) {
                                                                                            id = R.id.mask_view2;
                                                                                            // No cast follows this lookup because the field is
                                                                                            // typed View, so any element class under mask_view2
                                                                                            // is accepted and only its presence is checked.
                                                                                            View maskView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (maskView2 != null) {
                                                                                                id = R.id.rv_map_style;
                                                                                                // The three RecyclerView lookups only confirm that
                                                                                                // the lists exist; no adapter or layout manager is
                                                                                                // attached here, so those must be set by the code
                                                                                                // using the binding before the lists can show items.
                                                                                                RecyclerView rvMapStyle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rvMapStyle != null) {
                                                                                                    id = R.id.rv_music;
                                                                                                    RecyclerView rvMusic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (rvMusic != null) {
                                                                                                        id = R.id.rv_trail_style;
                                                                                                        RecyclerView rvTrailStyle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (rvTrailStyle != null) {
                                                                                                            id = R.id.status_bar_layout;
                                                                                                            // The included status bar is first found as a plain
                                                                                                            // View and wrapped only after its null check, so a
                                                                                                            // missing include reports status_bar_layout rather
                                                                                                            // than failing inside the nested binding.
                                                                                                            View statusBarView = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (statusBarView != null) {
                                                                                                                // This call runs before tab_layout is looked up, so
                                                                                                                // it executes even when a later lookup fails and the
                                                                                                                // whole bind throws; if it raises an exception
                                                                                                                // itself, bind ends here with that exception instead
                                                                                                                // of the missing-view message.
                                                                                                                StatusbarBinding statusBarLayout = StatusbarBinding.bind(statusBarView);
                                                                                                                id = R.id.tab_layout;
                                                                                                                // TabLayout comes from the Material Components
                                                                                                                // library; the element under tab_layout must be that
                                                                                                                // class or a subclass.
                                                                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tabLayout != null) {
                                                                                                                    id = R.id.tv_chart_describe;
                                                                                                                    AppCompatTextView tvChartDescribe = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvChartDescribe != null) {
                                                                                                                        id = R.id.tv_custom;
                                                                                                                        AppCompatTextView tvCustom = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvCustom != null) {
                                                                                                                            id = R.id.tv_desc;
                                                                                                                            AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvDesc != null) {
                                                                                                                                id = R.id.tv_kcal;
                                                                                                                                AppCompatTextView tvKcal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvKcal != null) {
                                                                                                                                    id = R.id.tv_kcal_tip;
                                                                                                                                    TextView tvKcalTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvKcalTip != null) {
                                                                                                                                        id = R.id.tv_km;
                                                                                                                                        AppCompatTextView tvKm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvKm != null) {
                                                                                                                                            id = R.id.tv_km_unit;
                                                                                                                                            AppCompatTextView tvKmUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvKmUnit != null) {
                                                                                                                                                id = R.id.tv_label_heart;
                                                                                                                                                AppCompatTextView tvLabelHeart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvLabelHeart != null) {
                                                                                                                                                    id = R.id.tv_label_heart_unit;
                                                                                                                                                    AppCompatTextView tvLabelHeartUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvLabelHeartUnit != null) {
                                                                                                                                                        id = R.id.tv_label_speed;
                                                                                                                                                        AppCompatTextView tvLabelSpeed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvLabelSpeed != null) {
                                                                                                                                                            id = R.id.tv_label_speed_unit;
                                                                                                                                                            AppCompatTextView tvLabelSpeedUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvLabelSpeedUnit != null) {
                                                                                                                                                                id = R.id.tv_label_step;
                                                                                                                                                                AppCompatTextView tvLabelStep = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvLabelStep != null) {
                                                                                                                                                                    id = R.id.tv_label_step_unit;
                                                                                                                                                                    AppCompatTextView tvLabelStepUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvLabelStepUnit != null) {
                                                                                                                                                                        id = R.id.tv_name;
                                                                                                                                                                        AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvName != null) {
                                                                                                                                                                            id = R.id.tv_pace;
                                                                                                                                                                            AppCompatTextView tvPace = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvPace != null) {
                                                                                                                                                                                id = R.id.tv_pace_tip;
                                                                                                                                                                                TextView tvPaceTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvPaceTip != null) {
                                                                                                                                                                                    id = R.id.tv_play;
                                                                                                                                                                                    AppCompatTextView tvPlay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvPlay != null) {
                                                                                                                                                                                        id = R.id.tv_time;
                                                                                                                                                                                        AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvTime != null) {
                                                                                                                                                                                            id = R.id.tv_time_tip;
                                                                                                                                                                                            TextView tvTimeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvTimeTip != null) {
                                                                                                                                                                                                id = R.id.view_pager;
                                                                                                                                                                                                // view_pager is the last check, so reaching the
                                                                                                                                                                                                // construction below means every lookup in this
                                                                                                                                                                                                // method succeeded.
                                                                                                                                                                                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (viewPager != null) {
                                                                                                                                                                                                    // The root is cast here, after all children are
                                                                                                                                                                                                    // found, so a layout whose top element is not a
                                                                                                                                                                                                    // ConstraintLayout passes every lookup and then
                                                                                                                                                                                                    // fails with ClassCastException at this point.
                                                                                                                                                                                                    // Arguments follow the constructor's parameter
                                                                                                                                                                                                    // order, and two views of the same type swapped here
                                                                                                                                                                                                    // would still compile but bind to the wrong fields.
                                                                                                                                                                                                    return new ActivitySportDynamicTrailBinding((ConstraintLayout) rootView, chartView, clInfo, clUser, flContainer, ivAvatar, ivBack, ivCommit, ivLogo, ivMasksBottom, ivMasksTop, ivType, llBottom, llKcal, llLabel, llLabelHeart, llLabelSpeed, llLabelStep, llPace, llPlay, llTime, maskView, maskView2, rvMapStyle, rvMusic, rvTrailStyle, statusBarLayout, tabLayout, tvChartDescribe, tvCustom, tvDesc, tvKcal, tvKcalTip, tvKm, tvKmUnit, tvLabelHeart, tvLabelHeartUnit, tvLabelSpeed, tvLabelSpeedUnit, tvLabelStep, tvLabelStepUnit, tvName, tvPace, tvPaceTip, tvPlay, tvTime, tvTimeTip, viewPager);
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null. getResourceName turns the numeric id into
        // its full package:type/entry name, ending in id/cl_user in the example above, so the
        // message names the missing view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no throws clause; this failure means
        // the layout and this binding disagree about which views exist.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
