/*
 * Both methods create one-second SeekBarProgressAnimation instances for the two arcs and start
 * them back to back, so the arcs move together toward the same target. Before starting,
 * animateFill clears the inner arc's empty flag, while animateEmpty marks the outer arc as
 * uncoloured and empty.
 */
package app.ui.order.gauge

import android.view.animation.Animation
import com.welmero.spark.custom.valuation.ValuationSeekBar

/**
 * Animates the outer and inner `ValuationSeekBar` arcs to a target value.
 */
class ValuationAnimator {

    fun animateFill(
        outerArc: ValuationSeekBar,
        innerArc: ValuationSeekBar,
        targetValue: Float
    ) {

        val leftAnimation = SeekBarProgressAnimation(
            outerArc,
            targetValue
        ).apply {
            duration = 1000
        }

        outerArc.startAnimation(leftAnimation)

        val rightAnimation = SeekBarProgressAnimation(
            innerArc,
            targetValue
        ).apply {
            duration = 1000
        }

        // The flag changes before startAnimation, so the arc already has its new state when the
        // animation begins.
        innerArc.setIsEmpty(false)
        innerArc.startAnimation(rightAnimation)
    }

    fun animateEmpty(
        outerArc: ValuationSeekBar,
        innerArc: ValuationSeekBar,
        targetValue: Float
    ) {

        val leftAnimation = SeekBarProgressAnimation(
            outerArc,
            targetValue
        ).apply {
            duration = 1000
        }
        // Only the outer arc's flags change here; the inner arc keeps whatever flags it already
        // had.
        outerArc.setIsColored(false)
        outerArc.setIsEmpty(true)
        outerArc.startAnimation(leftAnimation)

        val rightAnimation = SeekBarProgressAnimation(
            innerArc,
            targetValue
        ).apply {
            duration = 1000
        }

        innerArc.startAnimation(rightAnimation)
    }
}
