/*
 * Plays a 3-2-1-GO countdown before a workout and then hands over to SportActivity with the same
 * sport type. initViews starts the animation chain and, when the broadcast switch is on, one voice
 * clip; each animation end calls startCountDownAnim again until GO has faded in. Back is ignored,
 * so the screen leaves only by reaching SportActivity.
 */
package com.evdeno.feature.sport.activity

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseViewModel
import com.evdeno.feature.sport.databinding.ActivitySportGoBinding
import com.evdeno.feature.sport.manager.BroadcastManager
import com.evdeno.feature.sport.utils.SportUtils

class SportGoActivity:BaseActivity<BaseViewModel, ActivitySportGoBinding>() {

    private val mType: Int by lazy {
        // Defaults to 1001 when the launcher gave no type, and is passed on unchanged in
        // toSportActivity.
        intent.getIntExtra("TJD_SPORT_TYPE",1001)
    }

    override fun initViews() {
        super.initViews()
        startCountDownAnim(3,1f)
        if(BroadcastManager.getInstance().getBroadcastFrequencySwitch()) {
            mediaPlayer =  MediaPlayer.create(this, SportUtils.getVoice(0))
            mediaPlayer?.start()
            // The player releases itself and clears the field when the clip ends, so it is never
            // reused.
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.reset()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }

    private var mediaPlayer: MediaPlayer? = null


    override fun onBackPressed() {
        // Back is disabled during the countdown
    }

    override fun onDestroy() {
        // Stops the running step; its end callback also returns early once isDestroyed is true, so
        // no further step or navigation starts.
        mBinding.tvRolling.animate().cancel()
        super.onDestroy()
    }

    /**
     * 开启倒计时动画
     *
     * @param count 倒计时，当为0的时候表示已经结束
     * @param value 动画执行的进度，为1时表态动画已经执行完成
     */
    fun startCountDownAnim(count: Int, value: Float) {

        mBinding.tvRolling.text = if (count > 0) "$count" else "GO"
        mBinding.tvRolling
            .animate()
            .alpha(value)
            .scaleX(value)
            .scaleY(value)
            .setDuration(500)
            .setStartDelay(0)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (isDestroyed) return
                    // Each number fades in to 1, then out to 0, before the next count starts:
                    // (3,1f), (3,0f), (2,1f), and so on until (0,1f) shows GO. At 500ms a step,
                    // six steps take 3000ms, so GO finishes appearing at 3.5 seconds.
                    if (value == 1f) {
                        if (count == 0 && !isDestroyed) {
                            // GO stays at full size while the whole countdown block shrinks away,
                            // and SportActivity starts at once without waiting for that shrink.
                            mBinding.countdownRoot
                                .animate()
                                .alpha(0f)
                                .translationX(-1f)
                                .scaleX(0f)
                                .scaleY(0f)
                                .setDuration(500)
                                .start()
                            toSportActivity()
                        } else {
                            startCountDownAnim(count, 0f)
                        }
                    } else {
                        startCountDownAnim(count - 1, 1f)
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .start()

    }

    fun toSportActivity() {
        startActivity(
            Intent(this,SportActivity::class.java)
                .putExtra("TJD_SPORT_TYPE",mType))
        // Cross-fades between the screens; finish removes this one, so going back from
        // SportActivity skips the countdown.
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
        finish()
    }

}
