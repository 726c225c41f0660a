/*
 * Cancels the controller's explore animator if one is set; null is skipped.
 */
package com.welmero.spark.utils

import app.format.ExploreAnimationController

fun ExploreAnimationController.clearExploreAnim() {
    exploreAnimator.let {
        it?.cancel()
    }
}
