/*
 * Runs a staged reveal animation over a set of views supplied by a RippleAnimatorBuilder.
 * startExploreAnimation hides the quick-tip and circle views, then starts a 1200 ms fade animator
 * whose frames go to RevealUpdateListener; that listener fades the root layout in, and once the
 * value first reaches 0.6 it calls triggerScaleAnimation and triggerExplore. triggerExplore posts
 * a CircularRevealRunnable on the circle layout, built from the circle's centre and radius. The
 * companion accessors let other code read and set the lateinit exploreAnimator and scaleAnimator.
 * cancelAll does nothing until exploreAnimator has been set; after that it stops every animation,
 * hides the views, reports the end and drops the pending runnable.
 */
package app.format

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.ScaleAnimation
import com.welmero.spark.extensions.markUserVisitedScreen
import com.spark.angelbroking.R
import kotlin.jvm.internal.Ref

class ExploreAnimationController(builder: RippleAnimatorBuilder) {
    private val animationDuration = 400L
    /**
     * Set only through the companion's setScaleAnimator; cancelAll cancels and ends it.
     */
    private lateinit var scaleAnimator: ValueAnimator
    /**
     * Set through the companion's setExploreAnimator; whether it is initialized decides if
     * cancelAll does any work.
     */
    internal lateinit var exploreAnimator: Animator
    private var fadeAnimator: ValueAnimator? = null
    /**
     * Kept so that cancelAll can remove the reveal runnable from the circle layout's queue if it
     * has not run yet.
     */
    private var postedAction: Runnable? = null
    private val context = builder.context
    internal val rootLayout = builder.opacityLayout
    val rippleBackground = builder.rippleBackground
    val circleLayout = builder.circleView
    val elevatedView = builder.focusedView
    val innerView = builder.firstScaleView
    val outerView = builder.secondScaleView
    var scaleView = builder.quickTipView
    /**
     * Passed to markUserVisitedScreen when everything is hidden.
     */
    private val resetValue = builder.duration
    var optionalView = builder.optionalScaleView
    private val listener = builder.animationListener
    /**
     * When true, hideAll also hides the elevated view.
     */
    private val hideElevated = builder.clipToCircle
    /**
     * When false, startExplore raises the elevated view to the dp_7 dimension before the reveal.
     */
    private val elevate = builder.loopEnabled

    companion object {
        /**
         * Length of the fade animator; its value runs from -0.5 to 1, so the first part of the run
         * produces no visible change.
         */
        val exploreDuration = 1200L

        // Accessors for the reveal runnable and its listeners.
        @JvmStatic
        fun setExploreAnimator(controller: ExploreAnimationController, animator: Animator) {
            controller.exploreAnimator = animator
        }

        @JvmStatic
        fun getExploreAnimator(controller: ExploreAnimationController): Animator = controller.exploreAnimator

        @JvmStatic
        fun getContainer(controller: ExploreAnimationController): View = controller.rootLayout

        @JvmStatic
        fun setScaleAnimator(controller: ExploreAnimationController, animator: ValueAnimator) {
            controller.scaleAnimator = animator
        }

        @JvmStatic
        fun getScaleAnimator(controller: ExploreAnimationController): ValueAnimator = controller.scaleAnimator

        @JvmStatic
        fun getAnimationDuration(controller: ExploreAnimationController): Long = controller.animationDuration
    }

    private fun refreshId() {
        elevatedView.id
    }

    fun startExploreAnimation() {
        hideScaleView()
        hideCircle()

        // Shared with RevealUpdateListener so that the scale and reveal steps start only once in
        // each run, even though the update listener fires on every frame.
        val started = Ref.BooleanRef()
        started.element = false

        listener?.onAnimationStart()

        // Starting below zero delays the visible fade, because the listener ignores values of zero
        // or less.
        fadeAnimator = ValueAnimator.ofFloat(-0.5f, 1f).apply {
            duration = exploreDuration
            addUpdateListener(RevealUpdateListener(this@ExploreAnimationController, started))
        }
        fadeAnimator?.start()
    }

    internal fun triggerExplore() {
        startExplore()
    }

    internal fun triggerScaleAnimation() {
        startScaleAnimation()
    }

    fun hideCircle() {
        circleLayout?.run {
            clearAnimation()
            visibility = View.GONE
        }
    }

    fun cancelAll() {
        if (::exploreAnimator.isInitialized) {
            // Each animator is cancelled and then ended, so it stops and is left at its end state.
            fadeAnimator?.cancel()
            fadeAnimator?.end()
            // Listeners are removed before cancel, so the explore animator's listeners get no
            // callbacks caused by this shutdown.
            exploreAnimator.removeAllListeners()
            exploreAnimator.cancel()
            exploreAnimator.end()
            scaleAnimator.cancel()
            scaleAnimator.end()
            circleLayout?.clearAnimation()
            innerView.clearAnimation()
            outerView.clearAnimation()
            optionalView?.clearAnimation()
            hideAll()
            refreshId()
            listener?.onAnimationEnd()
            hideScaleView()
            hideCircle()
            // Stops a reveal that is still queued from starting after the cancel.
            postedAction?.let {
                circleLayout.removeCallbacks(it)
            }
        }
    }

    private fun hideScaleView() {
        scaleView?.run {
            clearAnimation()
            visibility = View.GONE
        }
    }

    private fun startScaleAnimation() {
        scaleView?.run {
            visibility = View.VISIBLE
            // Grows the view from nothing to full size around its own centre; fillAfter keeps it
            // at full size after the 400 ms run.
            val scale = ScaleAnimation(
                0f, 1f,
                0f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                fillAfter = true
                duration = animationDuration
            }
            startAnimation(scale)
        }
    }

    private fun startExplore() {
        if (!elevate) {
            elevatedView.elevation = context.resources.getDimension(R.dimen.dp_7)
        }
        // The reveal centre uses the measured size and the radius uses the laid-out size, so a 300
        // by 200 circle layout gives x 150, y 100 and end radius 150.
        val x: Int = circleLayout.measuredWidth / 2
        val y: Int = circleLayout.measuredHeight / 2
        val endRadius = Math.max(circleLayout.width, circleLayout.height) / 2
        postedAction = CircularRevealRunnable(
            this,
            x,
            y,
            endRadius
        )

        circleLayout.post(postedAction)
    }


    /**
     * Hides every view the animation used, stops the ripple, and records the visit with
     * resetValue.
     */
    private fun hideAll() {
        rootLayout.visibility = View.GONE
        circleLayout.visibility = View.GONE
        innerView.visibility = View.GONE
        outerView.visibility = View.GONE
        optionalView?.visibility = View.GONE
        if (hideElevated) elevatedView.visibility = View.GONE
        rippleBackground.stop()
        markUserVisitedScreen(context, resetValue)
    }
}
