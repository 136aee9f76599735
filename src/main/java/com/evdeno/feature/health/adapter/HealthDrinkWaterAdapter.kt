/*
 * Draws a row of water-cup cards, one per allowed drink, with cups filled up to the current count
 * and badges on the goal cup and the limit cup. The plain bind redraws each card from the three
 * public counters. startAnimationAtPosition sends a payload so that one card plays a Lottie pour,
 * switches to a full cup when it ends, and reports both moments through AnimationCallback.
 * addNewDataSource adds one card to the end. Callers change the counters directly, so they must
 * set them before notifying.
 */
package com.evdeno.feature.health.adapter

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.evdeno.feature.health.R

/**
 * targetDrinkTimes is both the item count and the index after the limit cup; taskTarget marks the
 * goal cup; currentDrinkTimes counts filled cups.
 */
class HealthDrinkWaterAdapter(
    var targetDrinkTimes: Int,
    var currentDrinkTimes: Int,
    var taskTarget: Int,
    val animationCallback: AnimationCallback // 添加回调接口参数
) : RecyclerView.Adapter<HealthDrinkWaterAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lottieAnimationView: LottieAnimationView = itemView.findViewById(R.id.lottie_animation_view)
        val backgroundImageView: ImageView = itemView.findViewById(R.id.background_image)

        val iv_finish: ImageView = itemView.findViewById(R.id.iv_finish)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_holder_drink_water_lauyout, parent, false)

        return MyViewHolder(itemView)
    }


    /**
     * Example with current 3, task 3, target 8: positions 0 to 2 show full cups and 3 to 7 empty
     * ones. Position 2 gets the finish badge, and no card gets the limit badge because 3 < 8.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //回收会把之前加载的都销毁，导致之前设置过的目标任务图标失去，必须要每次进行重新加载检测
        if (position<currentDrinkTimes){
            holder.backgroundImageView.setImageResource(R.mipmap.img_checkin_card_water_100)
        }else{
            holder.backgroundImageView.setImageResource(R.mipmap.img_checkin_card_water_0)
        }

        // Reset first, since a recycled holder may still show a badge bound to another position.
        holder.iv_finish.setVisibility(View.GONE)
        //这里是当前任务(目标)的最后一个位置的索引判断
        if (currentDrinkTimes >= taskTarget && position == taskTarget-1) {
            holder.iv_finish.setImageResource(R.mipmap.ico_checkin_water_finish)
            holder.iv_finish.setVisibility(View.VISIBLE)
        }
        //这里是当前额度的最后一个位置的索引判断
        if (currentDrinkTimes >= targetDrinkTimes && position == targetDrinkTimes-1) {
            holder.iv_finish.setImageResource(R.mipmap.ico_checkin_water_limit)
            holder.iv_finish.setVisibility(View.VISIBLE)
        }
    }


    override fun getItemCount(): Int {
        return targetDrinkTimes
    }


    // 添加一个方法来触发特定位置的动画
    fun startAnimationAtPosition(position: Int) {
        // The non-null payload routes the call to the three-argument bind, so only the animation
        // runs instead of a full redraw.
        notifyItemChanged(position, "startAnimation")
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full bind, which super hands to the two-argument
            // onBindViewHolder above.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                if (payload is String && payload == "startAnimation") {
                    // 设置Lottie动画资源
                    holder.lottieAnimationView.setAnimation(R.raw.pop_checkin_water)
                    holder.lottieAnimationView.playAnimation()

                    // 监听动画结束事件来更新平板图片
                    holder.lottieAnimationView.removeAllAnimatorListeners()
                    holder.lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // The static cup is hidden so that only the Lottie frames show while
                            // the pour plays.
                            holder.backgroundImageView.visibility = View.GONE
                            animationCallback.onAnimationStart(position) // 调用回调方法

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Assuming the last image in the sequence is the fully filled cup, replace the background image with a filled cup image
                            holder.backgroundImageView.setImageResource(R.mipmap.img_checkin_card_water_100) // Use the filled cup image resource

                            // Make the background image view visible again
                            holder.backgroundImageView.visibility = View.VISIBLE
                            animationCallback.onAnimationEnd(position) // 调用回调方法


                            // 如果当前动画对应的是最后一个任务目标，则显示完成图标
                            if (position == taskTarget-1) {
                                holder.iv_finish.setImageResource(R.mipmap.ico_checkin_water_finish)
                                holder.iv_finish.visibility = View.VISIBLE
                            }
                            if (position == targetDrinkTimes-1) {
                                holder.iv_finish.setImageResource(R.mipmap.ico_checkin_water_limit)
                                holder.iv_finish.visibility = View.VISIBLE
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                }
            }
        }
    }





    //针对于多点的出现了添加的方式
    fun addNewDataSource(currentDrinkTimes:Int) {
        // The argument shadows the property of the same name, so this compares the caller's value.
        // An argument of 24 leaves the list unchanged.
        if (currentDrinkTimes == 24) return
        // The pre-increment grows the item count and yields the new last index. For example, 8
        // becomes 9 and the new card is inserted at position 8.
        val newPosition = ++targetDrinkTimes - 1
        notifyItemInserted(newPosition)


    }



    /**
     * 定义一个接口，用于在动画事件发生时通知外部。
     */
    interface AnimationCallback {
        /**
         * 当动画开始时调用。
         * @param position 动画改变的项目位置。
         */
        fun onAnimationStart(position: Int)

        /**
         * 当动画结束时调用。
         * @param position 动画改变的项目位置。
         */
        fun onAnimationEnd(position: Int)
    }

}
