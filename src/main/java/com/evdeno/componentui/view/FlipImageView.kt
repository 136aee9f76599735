/*
 * Shows an image that turns over once around its vertical axis to reveal a second image.
 * perFormFlip runs two 150 ms rotationY animators in sequence, 0→90° and then 90→180°. When the
 * first ends, the view is edge-on, so Glide swaps the picture and the view is mirrored. The
 * isClickEnabled and isAnimating flags reject calls while the flip runs. isFlipped is set when the
 * flip ends and is never cleared, so every later call only logs. setImageResources sets the
 * starting picture and keeps its id for the swap.
 */
package com.evdeno.componentui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * 带有翻转方向动画的ImageView
 */
class FlipImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Chooses the image loaded at 90°: the passed imageUrl while true, frontImageRes otherwise. It
     * is toggled only when the second half ends.
     */
    private var isFront = true
    var isAnimating = false
    private var frontImageRes: Int = 0
    private var isClickEnabled = true // 控制点击是否可用
    /**
     * Once true, every later perFormFlip call returns early.
     */
    private var isFlipped = false // 标记是否已经翻转过
    init {
        // 设置相机距离，使旋转效果更自然
        val scale = resources.displayMetrics.density
        // A large camera distance flattens the perspective while rotating; at density 3 it is
        // 24000.
        cameraDistance = 8000 * scale
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * 设置初始图片
     */
    fun setImageResources(frontRes: Int) {
        // The id is stored so the swap at 90° can load it when isFront is false.
        this.frontImageRes = frontRes
        setImageResource(this.frontImageRes)
    }

    /**
     * 执行翻转动画
     * @param imageUrl 第二图
     */
    fun perFormFlip(imageUrl: Any) {
        // 检查 View 的状态，防止在动画中重复触发
        if (!isClickEnabled || isAnimating || isFlipped) {
            // Blocked calls only log their flag values; nothing is queued.
            Log.d(
                "FlipImageView",
                "Click blocked: isClickEnabled=$isClickEnabled, isAnimating=$isAnimating, isFlipped=$isFlipped"
            )
            return
        }

        // 禁止点击并标记动画状态，确保翻转只触发一次
        isClickEnabled = false
        // Both flags are set before the animators start, so a second tap in the same frame is
        // already rejected.
        isAnimating = true

        // 第一段动画
        val firstAnim = ObjectAnimator.ofFloat(this, "rotationY", 0f, 90f).apply {
            duration = 150  // 第一段动画时长
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // 第一段动画完成后切换图片
                    val targetRes = if (isFront) imageUrl else frontImageRes
                    // imageUrl is typed Any so Glide can load whatever model it accepts, such as a
                    // url string or a resource id.
                    Glide.with(context).load(targetRes).into(this@FlipImageView)
                    // Rotating to 180° shows the view mirrored, so scaleX -1 cancels that and the
                    // new image reads the right way round.
                    scaleX = -1f // 在90度时改变水平翻转方向
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        // 第二段动画
        val secondAnim = ObjectAnimator.ofFloat(this, "rotationY", 90f, 180f).apply {
            duration = 150  // 第二段动画时长
            interpolator = DecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // 动画完成，切换状态
                    isFront = !isFront
                    isAnimating = false
                    isClickEnabled = true // 动画结束后恢复点击
                    isFlipped = true      // 标记已经翻转过
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        // 组合动画
        val animatorSet = AnimatorSet()
        // Running in sequence makes sure the image swap at 90° happens before the second half
        // starts.
        animatorSet.playSequentially(firstAnim, secondAnim)
        animatorSet.start()
    }
}
