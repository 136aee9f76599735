/*
 * Binds each home card to a grid tile by turning its numeric type into a title and an icon, and
 * choosing the corner button image from the card's position sign. The corner image ivDel is
 * registered as a child-click view, so the hosting screen receives its taps through
 * setOnItemChildClickListener. DraggableModule adds drag-to-reorder, which a host turns on per
 * adapter.
 */
package com.evdeno.feature.health.home

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.module.DraggableModule
import com.evdeno.common.storage.model.HomeCardModel
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ItemCustomizehomeBinding

class CustomizeHomeAdapter(data: MutableList<HomeCardModel>? = null) : BaseAdapter<HomeCardModel, ItemCustomizehomeBinding>({
    inflater, parent, attachToParent ->
    ItemCustomizehomeBinding.inflate(inflater,parent,attachToParent)

}, data), DraggableModule {
    init {
        // Without this registration, the child-click listeners set in EditHomeCardActivity would
        // never fire for the corner button.
        addChildClickViewIds(R.id.ivDel)
    }
    override fun convert(holder: BaseViewHolder<ItemCustomizehomeBinding>, item: HomeCardModel) {

        // Every branch of the when below overwrites this starting title, including else.
        var tiltle = Utils.getApp().getString(R.string.home_hr)
        // Zero is only kept by the else branch.
        var imgResoutInt = 0
        when (item.type) {
            // Types 0 and 6 both use ico_card_activity, so only their titles tell them apart.
            0 -> {
                tiltle = Utils.getApp().getString(R.string.home_sport)
                imgResoutInt = R.mipmap.ico_card_activity
            }
            1 -> {
                tiltle = Utils.getApp().getString(R.string.home_sleep)
                imgResoutInt = R.mipmap.ico_card_sleep

            }
            2 -> {
                tiltle = Utils.getApp().getString(R.string.home_hr)
                imgResoutInt = R.mipmap.ico_card_hr
            }
            3 -> {
                tiltle = Utils.getApp().getString(R.string.home_bloodoxygen)
                imgResoutInt = R.mipmap.ico_card_spo2
            }
            4 -> {
                tiltle = Utils.getApp().getString(R.string.home_step)
                imgResoutInt = R.mipmap.ico_card_step
            }
            5 -> {
                tiltle = Utils.getApp().getString(R.string.home_stand)
                imgResoutInt = R.mipmap.ico_card_stand
            }
            6 -> {
                tiltle = Utils.getApp().getString(R.string.home_activity_qh)
                imgResoutInt = R.mipmap.ico_card_activity
            }
            7 -> {
                tiltle = Utils.getApp().getString(R.string.home_strength)
                imgResoutInt = R.mipmap.ico_card_high
            }
            8 ->{
                tiltle = Utils.getApp().getString(R.string.home_bloodpressure)
                imgResoutInt = R.mipmap.ico_home_bp
            }
            9 ->{
                tiltle = Utils.getApp().getString(R.string.home_temperature)
                imgResoutInt = R.mipmap.ico_home_tep
            }
            10 ->{
                tiltle = Utils.getApp().getString(R.string.home_bs)
                imgResoutInt = R.mipmap.ico_home_bloodglucose
            }
            11 ->{
                tiltle = Utils.getApp().getString(R.string.home_clover)
                imgResoutInt = R.mipmap.ico_card_fourclover
            }
            12 -> {
                tiltle = Utils.getApp().getString(R.string.home_ua)
                imgResoutInt = R.mipmap.ico_home_uric_acid
            }
            13 -> {
                tiltle = Utils.getApp().getString(R.string.home_blood_fat)
                imgResoutInt = R.mipmap.ico_home_bloodfat
            }
            14 ->{
                tiltle = Utils.getApp().getString(R.string.home_physiological_cycle)
                imgResoutInt = R.mipmap.ico_card_period_female
            }else -> {
            tiltle = Utils.getApp().getString(R.string.home_hr)
            imgResoutInt = 0
            }
        }

        ImageUtil.load(context,holder.binding.ivItem,imgResoutInt)
        holder.binding.tvName.text = tiltle
        // The position sign picks the button: zero or above shows delete, below zero shows plus.
        // EditHomeCardActivity sets -(hidden count + 1) when it hides a card, so a hidden card is
        // always negative and shows plus. It sets shown count + 1 when it shows a card, so a shown
        // card is positive and shows delete.
        holder.binding.ivDel.setImageResource(if(item.position >= 0) R.drawable.ic_contact_del else R.drawable.ic_plus)

    }
}
