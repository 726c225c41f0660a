package app.format

import android.content.res.Resources

// ResourceUtils.dpToPx in the form Kotlin callers use.
fun dpToPx(resources: Resources, dp: Float): Float = ResourceUtils.dpToPx(resources, dp)
