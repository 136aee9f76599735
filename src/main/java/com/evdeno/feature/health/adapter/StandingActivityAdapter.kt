/*
 * Draws a row of stand slots for the check-in screen. getItemCount is targetTimes, and the first
 * currentTimes slots get one background. A finish badge appears on slot taskStandTarget-1 or
 * targetTimes-1 once currentTimes reaches that target. startAnimationAtPosition rebinds a single
 * slot with a "startAnimation" payload, which plays a Lottie pop, redraws that slot and reports
 * start and end through AnimationCallback. addNewDataSource adds one trailing slot. The three
 * counters are public vars, so a caller that changes them must notify the adapter itself.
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

class StandingActivityAdapter(
    var targetTimes : Int,
    var currentTimes : Int,
    var taskStandTarget : Int,
    val animationCallback: AnimationCallback) : RecyclerView.Adapter<StandingActivityAdapter.MyViewHolder>() {
    /**
     * Holds the animation layer, the slot background and the badge used for both finish markers.
     */
    class MyViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val lottieAnimationView : LottieAnimationView = itemView.findViewById(R.id.lottie_animation_view)
        val backgroundImageView : ImageView = itemView.findViewById(R.id.background_image)
        val iv_finish : ImageView = itemView.findViewById(R.id.iv_finish)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_holder_stand_activity_lauyout, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Slots before currentTimes count as done. With currentTimes=3, positions 0–2 get the
        // "unmarrk" image and the rest get "marrk".
        if (position < currentTimes) {
            holder.backgroundImageView.setImageResource(R.mipmap.img_stand_unmarrk)
        } else {
            holder.backgroundImageView.setImageResource(R.mipmap.img_stand_marrk)
        }

        // The badge is reset first because recycled views keep the visibility set by an earlier
        // bind.
        holder.iv_finish.visibility = View.GONE
        if(currentTimes >= targetTimes && position == targetTimes-1){
            holder.iv_finish.setImageResource(R.mipmap.ico_checkin_water_limit)
            holder.iv_finish.visibility = View.VISIBLE
        }

        // This check runs after the targetTimes one, so when both targets land on the same slot,
        // the taskStandTarget icon is the one shown. Example: targetTimes=8, taskStandTarget=6 and
        // currentTimes=8 put the finish icon on position 5 and the limit icon on position 7.
        if(currentTimes >= taskStandTarget && position == taskStandTarget-1){
            holder.iv_finish.setImageResource(R.mipmap.ico_checkin_water_finish)
            holder.iv_finish.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return targetTimes
    }

    fun startAnimationAtPosition(position: Int) {
        // This uses a payload instead of a full rebind, so only the payload overload below reacts
        // and the normal bind state is left in place.
        notifyItemChanged(position,"startAnimation")
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the super call falls through to the full bind above. A non-empty list
        // whose entries are all something other than "startAnimation" does nothing.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }else {
            for (p in payloads) {
                if (p == "startAnimation"){
                    // Old listeners are removed first so that a reused view does not fire
                    // callbacks for an earlier slot.
                    holder.lottieAnimationView.removeAllAnimatorListeners()
                    holder.lottieAnimationView.setAnimation(R.raw.pop_checkin_stand)
                    holder.lottieAnimationView.playAnimation()
                    holder.lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener{
                        override fun onAnimationStart(animation: Animator) {
                            holder.backgroundImageView.visibility = View.GONE
                            // Hiding the static background lets the Lottie pop show in its place.
                            // The position given to the callback is the one from this bind.
                            animationCallback.onAnimationStart(position)
                        }
                        // On finish, the slot is redrawn as done and the badges are applied. Here
                        // the targetTimes check runs last, so it wins when both targets share a
                        // slot.
                        override fun onAnimationEnd(animation: Animator) {
                            holder.backgroundImageView.setImageResource(R.mipmap.img_stand_unmarrk)
                            holder.backgroundImageView.visibility = View.VISIBLE
                             if(position == taskStandTarget - 1){
                                 holder.iv_finish.setImageResource(R.mipmap.ico_checkin_water_finish)
                                 holder.iv_finish.visibility = View.VISIBLE
                             }
                            if(position == targetTimes - 1){
                                holder.iv_finish.setImageResource(R.mipmap.ico_checkin_water_limit)
                                holder.iv_finish.visibility = View.VISIBLE
                            }
                            animationCallback.onAnimationEnd(position)
                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
            }
        }
    }

    /**
     * Adds one slot at the end unless the argument is 16; currentTimes is left unchanged. For
     * example, with targetTimes=8 the count becomes 9 and index 8 is reported as inserted.
     */
    fun addNewDataSource(currentDrinkTimes : Int) {
      if(currentDrinkTimes == 16) return
        targetTimes++
        notifyItemInserted(targetTimes-1)
    }

    /**
     * 动画回调接口
     */
    interface AnimationCallback {

        /**
         * 动画开始
         * */
        fun onAnimationStart(position: Int)

        /**
         * 动画结束
         * */
        fun onAnimationEnd(position: Int)
    }
}
