/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_activity_sdkmain: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.kyc_activity_sdkmain

import com.welmero.kycsdkspark.R

val android.app.Activity.iv_back get() = findViewById<android.view.View>(R.id.iv_back)
val android.app.Activity.layout_steps get() = findViewById<android.view.View>(R.id.layout_steps)
val android.app.Activity.nav_host_fragment get() = findViewById<androidx.fragment.app.FragmentContainerView>(R.id.nav_host_fragment)
val android.app.Activity.progress_main get() = findViewById<android.view.View>(R.id.progress_main)
val android.app.Activity.toolbar get() = findViewById<android.view.View>(R.id.toolbar)
val android.app.Activity.tv_steps_value get() = findViewById<android.widget.TextView>(R.id.tv_steps_value)
val android.app.Activity.tv_title get() = findViewById<android.widget.TextView>(R.id.tv_title)
