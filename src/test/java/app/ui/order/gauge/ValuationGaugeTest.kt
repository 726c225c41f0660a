/*
 * Tests the valuation gauge pieces: SeekBarProgressAnimation driving a ValuationSeekBar from its
 * current progress toward a target, the bar clamping progress into 0..1, and IndexArcDrawable
 * turning a progress value into a sweep angle.
 */
package app.ui.order.gauge

import android.app.Activity
import android.graphics.PointF
import app.ui.order.widget.gauge.IndexArcDrawable
import com.welmero.spark.custom.valuation.ValuationSeekBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValuationGaugeTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun fillAnimationMovesTheBarByTheDistanceFromItsStartingProgress() {
        val bar = ValuationSeekBar(activity)
        bar.progress = 0.2f
        val animation = SeekBarProgressAnimation(bar, 0.8f)
        // The start value is the bar's progress when the animation was built, so halfway gives 0.2
        // + (0.8 - 0.2) * 0.5 = 0.5; at 1 the bar lands exactly on the target 0.8.
        animation.applyTransformation(0.5f, null)
        assertEquals(0.5f, bar.progress, 1e-6f)
        animation.applyTransformation(1f, null)
        assertEquals(0.8f, bar.progress, 1e-6f)
    }

    @Test
    fun progressIsClampedToTheGaugeAndTheArcCoversItsShareOfTheSweep() {
        val bar = ValuationSeekBar(activity)
        // Out-of-range writes snap to the nearest end: 1.3 reads back as 1 and -0.2 as 0.
        bar.progress = 1.3f
        assertEquals(1f, bar.progress, 0f)
        bar.progress = -0.2f
        assertEquals(0f, bar.progress, 0f)
        // a gap of 90 degrees each side leaves 180 degrees; half the progress is 90
        val arc = IndexArcDrawable(PointF(50f, 50f), 0f, 50f, 5f, intArrayOf(1, 2), 90f, 4f, null)
        assertEquals(90f, arc.sweepFor(0.5f), 0f)
    }
}
