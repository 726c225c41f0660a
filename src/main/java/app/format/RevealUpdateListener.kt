/*
 * Drives each frame of the controller's fade animator. Once the value turns positive, it sets the
 * root layout's alpha to that value. When the value first reaches 0.6, it starts the scale and
 * reveal steps once, guarded by the shared flag.
 */
package app.format

import android.animation.ValueAnimator
import android.view.View
import kotlin.jvm.internal.Ref

class RevealUpdateListener(
    private val controller: ExploreAnimationController,
    private val started: Ref.BooleanRef
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        if (value <= 0) return
        val theView = controller.rootLayout
        theView.alpha = value
        controller.rootLayout.visibility = View.VISIBLE
        if (!started.element && value >= 0.6f) {
            started.element = true
            controller.triggerScaleAnimation()
            controller.triggerExplore()
        }
    }
}
