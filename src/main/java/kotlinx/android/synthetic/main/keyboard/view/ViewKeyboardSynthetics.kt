/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.keyboard (on a View holding it): each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.keyboard.view

import com.spark.angelbroking.R

/**
 * Each property here is a getter, so every read calls findViewById again and nothing is cached.
 * The search covers the receiver and its descendants, and yields null when none of them has the
 * id.
 */
val android.view.View.clKeyboardBestFive get() = findViewById<android.view.View>(R.id.clKeyboardBestFive)
val android.view.View.clKeyboardFourRows get() = findViewById<android.view.View>(R.id.clKeyboardFourRows)
/**
 * The only key typed as ImageView, so callers can set its image without a cast of their own.
 */
val android.view.View.ivKeyBestFive get() = findViewById<android.widget.ImageView>(R.id.ivKeyBestFive)
val android.view.View.ivKeyClose get() = findViewById<android.view.View>(R.id.ivKeyClose)
val android.view.View.ivKeyDelete get() = findViewById<android.view.View>(R.id.ivKeyDelete)
/**
 * Digit and dot keys come back as plain View, so any text access needs a cast by the caller.
 */
val android.view.View.tvKey0 get() = findViewById<android.view.View>(R.id.tvKey0)
val android.view.View.tvKey1 get() = findViewById<android.view.View>(R.id.tvKey1)
val android.view.View.tvKey2 get() = findViewById<android.view.View>(R.id.tvKey2)
val android.view.View.tvKey3 get() = findViewById<android.view.View>(R.id.tvKey3)
val android.view.View.tvKey4 get() = findViewById<android.view.View>(R.id.tvKey4)
val android.view.View.tvKey5 get() = findViewById<android.view.View>(R.id.tvKey5)
val android.view.View.tvKey6 get() = findViewById<android.view.View>(R.id.tvKey6)
val android.view.View.tvKey7 get() = findViewById<android.view.View>(R.id.tvKey7)
val android.view.View.tvKey8 get() = findViewById<android.view.View>(R.id.tvKey8)
val android.view.View.tvKey9 get() = findViewById<android.view.View>(R.id.tvKey9)
val android.view.View.tvKeyDot get() = findViewById<android.view.View>(R.id.tvKeyDot)
