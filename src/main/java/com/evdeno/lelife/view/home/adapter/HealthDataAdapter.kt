/*
 * Builds the cards of the health home screen. Each HealthMultiItemEntity is drawn with one of
 * sixteen view-binding layouts, keyed by an integer registered in init. onCreateDefViewHolder
 * inflates the layout for a view type and sizes it from the window width. convert then picks a
 * filler by the binding's class and, where several kinds of data share one layout, by
 * item.dataType. Filled cards go to one shared ShowCardHelper, while the two placeholder layouts
 * are filled here from string, mipmap and color resources through initEmpty/setNoneData and
 * initBigCardEmpty/setBigNoneData.
 */
package com.evdeno.lelife.view.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evdeno.common.log.LogUtils
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.viewHolder.BaseMultiAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.databinding.ItemBigNoneLayoutBinding
import com.evdeno.feature.health.databinding.ItemHolderActiveRainbowBinding
import com.evdeno.feature.health.databinding.ItemHolderAnnualReportBinding
import com.evdeno.feature.health.databinding.ItemHolderBsBinding
import com.evdeno.feature.health.databinding.ItemHolderHomeColumnarBinding
import com.evdeno.feature.health.databinding.ItemHolderMenstrualBinding
import com.evdeno.feature.health.databinding.ItemHolderNormalBinding
import com.evdeno.feature.health.databinding.ItemHolderSleepBinding
import com.evdeno.feature.health.databinding.ItemHolderSportBinding
import com.evdeno.feature.health.databinding.ItemHolderStandBinding
import com.evdeno.feature.health.databinding.ItemHolderStepBinding
import com.evdeno.feature.health.databinding.ItemHolderTemperatureBinding
import com.evdeno.feature.health.databinding.ItemHolderUaBinding
import com.evdeno.feature.health.databinding.ItemHolderValidBinding
import com.evdeno.feature.health.databinding.ItemHomeEditLayoutBinding
import com.evdeno.feature.health.databinding.LayoutNoneBinding
import com.evdeno.lelife.R
import com.evdeno.lelife.utils.UserUtils
import com.evdeno.lelife.view.home.data.HealthMultiItemEntity
import com.evdeno.lelife.view.home.data.ShowCardHelper

/**
 * Relies on the base adapter for context, bindings and the registration helpers. Each binding
 * class is registered under one integer key, and onCreateDefViewHolder reads bindings[viewType],
 * so an item's view type has to be one of the keys used in init.
 */
class HealthDataAdapter : BaseMultiAdapter<HealthMultiItemEntity>() {
    /**
     * One helper instance, created with the adapter, fills every data card for every holder.
     */
    private val showCardHelp = ShowCardHelper()

    /**
     * The keys are not contiguous, and -1 is used for the edit row. A new card layout also needs
     * an entry in the sizing when of onCreateDefViewHolder, or it keeps the size given in its XML.
     */
    init {
        addViewBinding(0, ItemHolderNormalBinding::inflate)
        addViewBinding(3, ItemHolderSleepBinding::inflate)
        addViewBinding(5, ItemHolderTemperatureBinding::inflate)
        addViewBinding(6, ItemHolderBsBinding::inflate)
        addViewBinding(15, ItemHolderUaBinding::inflate)
        addViewBinding(4, ItemHolderValidBinding::inflate)

        addViewBinding(1, LayoutNoneBinding::inflate)
        addViewBinding(2, ItemBigNoneLayoutBinding::inflate)
        addViewBinding(-1, ItemHomeEditLayoutBinding::inflate)
        addViewBinding(7, ItemHolderHomeColumnarBinding::inflate)
        addViewBinding(9, ItemHolderSportBinding::inflate)
        addViewBinding(10, ItemHolderAnnualReportBinding::inflate)

        addViewBinding(14, ItemHolderActiveRainbowBinding::inflate)

        addViewBinding(12, ItemHolderStepBinding::inflate)

        addViewBinding(13, ItemHolderStandBinding::inflate)

        addViewBinding(8, ItemHolderMenstrualBinding::inflate)

        // tv_holder_start is the button text that setBigNoneData fills on the big placeholder
        // card, registered here for child-click handling.
        addChildClickViewIds(R.id.tv_holder_start)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding> {
        // The unchecked cast assumes that the stored value is an inflate function taking inflater,
        // parent and attach flag, like the references passed to addViewBinding.
        val function = bindings[viewType] as Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding>
        // Passing parent with attachToRoot false makes the inflater build layout params from the
        // parent without attaching the view, so binding.root.layoutParams below is not null.
        val binding = function.invoke(LayoutInflater.from(parent.context), parent, false)

        val layoutParams = binding.root.layoutParams
        val windowWidth = UIHelper.getWindowWidth(context)
        val margin = UIHelper.dp2px(6f)
        // Example: with a 1080 px window and a margin of 18 px (6 dp at density 3), cardSize =
        // (1080 - 36) / 2 = 522 px, roughly half the window per card.
        val cardSize = (windowWidth - 2 * margin) / 2
        // Every data card and the big placeholder become squares of cardSize. The edit row matches
        // neither branch and keeps its inflated size.
        when {
            (binding is ItemHolderNormalBinding
                    || binding is ItemHolderSleepBinding
                    || binding is ItemHolderTemperatureBinding
                    || binding is ItemHolderValidBinding
                    || binding is ItemBigNoneLayoutBinding
                    || binding is ItemHolderBsBinding
                    || binding is ItemHolderHomeColumnarBinding
                    || binding is ItemHolderSportBinding
                    || binding is ItemHolderAnnualReportBinding
                    || binding is ItemHolderUaBinding
                    || binding is ItemHolderActiveRainbowBinding
                    || binding is ItemHolderStepBinding
                    || binding is ItemHolderStandBinding
                    || binding is ItemHolderMenstrualBinding) -> {
                layoutParams.width = cardSize
                layoutParams.height = cardSize
            }

            binding is LayoutNoneBinding -> {
                layoutParams.width = cardSize
                // This is a half-height placeholder. With cardSize 522 and margin 18 it is (522 -
                // 18) / 2 + 18 / 2 = 252 + 9 = 261 px, so two stacked ones add up to 522. Integer
                // division can lose a pixel when cardSize - margin or margin is odd.
                layoutParams.height = (cardSize - margin) / 2 + margin / 2
            }

        }
        return BaseViewHolder(binding)
    }

    /**
     * Runs on every bind. Views are reused across items, so a branch that sets nothing leaves
     * whatever the previous item showed.
     */
    override fun convert(holder: BaseViewHolder<ViewBinding>, item: HealthMultiItemEntity) {
        // Logs once per bind with the entity count and both type fields, so it fires again on each
        // rebind and scroll.
        LogUtils.i(
            "HealthDataAdapter",
            "data = ${item.entity.size} ; dataType = ${item.dataType} ; type = ${item.type}"
        )
        // The branch is chosen by the inflated binding's class, not by item.type. The item's view
        // type alone therefore decides which filler runs.
        when (val viewBinding = holder.binding) {
            is LayoutNoneBinding -> initEmpty(viewBinding, item.dataType)
            is ItemBigNoneLayoutBinding -> initBigCardEmpty(viewBinding, item.dataType)
            is ItemHomeEditLayoutBinding -> (viewBinding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                true

            is ItemHolderSportBinding -> showCardHelp.showSport(viewBinding, item)
            is ItemHolderSleepBinding -> showCardHelp.showSleep(viewBinding, item)
            is ItemHolderNormalBinding -> {
                // Four kinds of data share the normal layout. Only dataType 2, 3, 8 and 13 are
                // filled, and any other value leaves the views untouched.
                when (item.dataType) {
                    2 -> showCardHelp.showHeart(viewBinding, item)
                    3 -> showCardHelp.showBloodOxygen(
                        viewBinding,
                        item
                    )

                    8 -> showCardHelp.showBloodPressure(
                        viewBinding,
                        item
                    )

                    13 -> showCardHelp.showBloodFat(
                        viewBinding,
                        item
                    )

                }
            }

            is ItemHolderStepBinding -> {
                // The step layout serves dataType 4, 6 and 7 only.
                when (item.dataType) {
                    4 -> showCardHelp.showStep(viewBinding, item)
                    6 -> showCardHelp.showHeat(viewBinding, item)
                    7 -> showCardHelp.showStrength(
                        viewBinding,
                        item
                    )
                }
            }

            is ItemHolderStandBinding -> showCardHelp.showStand(viewBinding, item)

            is ItemHolderTemperatureBinding -> showCardHelp.showTemperature(viewBinding, item)

            is ItemHolderBsBinding -> showCardHelp.showBloodSugar(viewBinding, item)

            is ItemHolderActiveRainbowBinding -> showCardHelp.showCloverData(viewBinding)

            is ItemHolderUaBinding -> showCardHelp.showUricAcid(viewBinding, item)

            is ItemHolderMenstrualBinding -> {
                // When the user is not logged in nothing is bound, so the card keeps its inflated
                // or recycled content.
                if (UserUtils.isLogin()) {
                    showCardHelp.showMenstrual(viewBinding, item)
                }
            }

        }
    }

    /**
     * Fills the half-height placeholder for dataType 8, 9, 10, 12 and 13. Any other type leaves
     * the text and icon unchanged.
     */
    private fun initEmpty(binding: LayoutNoneBinding, type: Int) {
        // Selection is what lets a TextView set to marquee ellipsizing scroll, and it is set
        // before the title text.
        binding.tvHolderTitle.isSelected = true
        when (type) {

            8 -> {
                val title = context.getString(R.string.home_bloodpressure)
                val desc = context.getString(R.string.blood_pressure_desc)

                setNoneData(binding, title, desc, R.mipmap.ico_home_bp)
            }

            9 -> {
                val title = context.getString(R.string.home_temperature)
                val desc = context.getString(R.string.temperature_desc)

                setNoneData(binding, title, desc, R.mipmap.ico_home_tep)

            }


            10 -> {
                val title = context.getString(R.string.home_bs)
                val desc = context.getString(R.string.blood_sugar_desc)

                setNoneData(binding, title, desc, R.mipmap.ico_home_bloodglucose)
            }

            12 -> {
                val title = context.getString(R.string.home_ua)
                val desc = context.getString(R.string.uric_acid_desc)

                setNoneData(binding, title, desc, R.mipmap.ico_home_uric_acid)
            }

            13 -> {
                val title = context.getString(R.string.home_blood_fat)
                val desc = context.getString(R.string.blood_fat_desc)

                setNoneData(binding, title, desc, R.mipmap.ico_home_bloodfat)
            }
        }
    }

    /**
     * Writes title, description and icon directly onto the small placeholder. Both strings are
     * already resolved by the caller.
     */
    private fun setNoneData(
        mBinding: LayoutNoneBinding,
        title: String,
        desc: String,
        @DrawableRes icon: Int
    ) {
        mBinding.tvHolderTitle.text = title
        mBinding.tvHolderDesc.text = desc
        // The icon is set synchronously from the resource id with no transformation, unlike the
        // Glide path used for the big placeholder.
        mBinding.ivHolderIcon.setImageResource(icon)

    }


    /**
     * Fills the square placeholder for dataType 0 to 7 and 14. Each branch resolves a title, a
     * description, a button label and a button color, then hands them to setBigNoneData. Any other
     * type leaves the card as it was.
     */
    private fun initBigCardEmpty(binding: ItemBigNoneLayoutBinding, type: Int) {
        when (type) {
            0 -> {
                val title = context.getString(R.string.home_sport)
                val desc = context.getString(R.string.sport_desc)
                val btnDesc = context.getString(R.string.sport_tip)

                setBigNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.bg_home_activity,
                    btnDesc,
                    ContextCompat.getColor(context, R.color.color_theme_green)
                )
            }


            1 -> {
                val title = context.getString(R.string.sleep)
                val desc = context.getString(R.string.sleep_desc)
                val btnDesc = context.getString(R.string.sleep_tip)

                setBigNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.bg_home_sleep,
                    btnDesc,
                    ContextCompat.getColor(context, R.color.color_7872E0)
                )
            }

            2 -> {
                val title = context.getString(R.string.heart_healthy)
                val desc = context.getString(R.string.heart_desc)
                val btnDesc = context.getString(R.string.heart_tip)

                setBigNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.bg_home_hr,
                    btnDesc,
                    ContextCompat.getColor(context, R.color.color_FF576E)
                )
            }

            3 -> {
                val title = context.getString(R.string.home_bloodoxygen)
                val desc = context.getString(R.string.bloodOxygen_desc)
                val btnDesc = context.getString(R.string.bloodOxygen_tip)

                setBigNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.bg_home_spo2,
                    btnDesc,
                    ContextCompat.getColor(context, R.color.color_fe5544)
                )
            }

            /**
             * 步数 卡片
             */
            4 -> {
                val title = context.getString(R.string.home_step)
                val desc = context.getString(R.string.step_desc)
                // Types 4 to 7 all reuse edit_tip as the button text, while 0 to 3 each have their
                // own tip string.
                val btnDesc = context.getString(R.string.edit_tip)

                setBigNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.bg_home_step,
                    btnDesc,
                    ContextCompat.getColor(context, R.color.color_3988ff)
                )
            }


            /**
             * 站立 卡片
             */
            5 -> {
                val title = context.getString(R.string.home_stand)
                val desc = context.getString(R.string.stand_desc)
                val btnDesc = context.getString(R.string.edit_tip)

                setBigNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.bg_home_stand,
                    btnDesc,
                    ContextCompat.getColor(context, R.color.color_07c05d)
                )
            }

            /**
             * 消耗 卡片
             */
            6 -> {
                val title = context.getString(R.string.home_activity_qh)
                val desc = context.getString(R.string.activity_desc)
                val btnDesc = context.getString(R.string.edit_tip)

                setBigNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.bg_home_cal,
                    btnDesc,
                    ContextCompat.getColor(context, R.color.color_fb9929)
                )
            }

            /**
             * 心率强度 卡片
             */
            7 -> {
                val title = context.getString(R.string.home_strength)
                val desc = context.getString(R.string.strength_desc)
                val btnDesc = context.getString(R.string.edit_tip)

                setBigNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.bg_home_high,
                    btnDesc,
                    ContextCompat.getColor(context, R.color.color_ff8c3f)
                )
            }

            // 女性卡片
            14 -> {
                val title = context.getString(R.string.home_women_health)
                val desc = context.getString(R.string.physiological_cycle_desc)
                // Unlike the other branches, the female card's button uses home_start_prediction.
                val btnDesc = context.getString(R.string.home_start_prediction)

                setBigNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.bg_home_period_female,
                    btnDesc,
                    ContextCompat.getColor(context, R.color.color_fa406f)
                )
            }

        }
    }

    /**
     * btnColor must be a resolved color value, as the callers get from ContextCompat.getColor, not
     * a resource id; setTextColor would treat an id as a raw ARGB value.
     */
    private fun setBigNoneData(
        mBinding: ItemBigNoneLayoutBinding,
        title: String, desc: String,
        @DrawableRes
        icon: Int,
        btnDesc: String,
        @ColorInt
        btnColor: Int
    ) {
        // Selected for marquee scrolling, as in initEmpty.
        mBinding.tvHolderTitle.isSelected = true
        mBinding.tvHolderTitle.text = title
        mBinding.tvHolderDesc.text = desc

        // The background image loads asynchronously. CenterCrop runs before RoundedCorners(12), so
        // the 12 px corner radius is cut on the cropped bitmap that fills the view, not on the
        // uncropped source.
        Glide.with(context)
            .load(icon)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(CenterCrop(), RoundedCorners(12))
                )
            )
            .into(mBinding.ivHolderIcon)

        // The button label and its color change per type, while tv_holder_start keeps the
        // child-click registration made in init.
        mBinding.tvHolderStart.text = btnDesc
        mBinding.tvHolderStart.setTextColor(btnColor)
    }


}
