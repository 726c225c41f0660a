/*
 * Shows a bottom sheet of seven time slots, three for today and four for tomorrow, and reports the
 * tapped slot to a TimeSelection callback. On creation, updateUiBasedOnTime first hides some of
 * today's rows, depending on which interval the current clock time falls in. Then setListeners
 * wires every row, and setTick marks the row whose display label equals the preselected time. Each
 * row reports a date from AppConstants, a short range and a longer display label, and then
 * dismisses the sheet. The display label is the string setTick matches, so passing a received
 * label back in as time reopens the sheet with that row ticked.
 */
package com.welmero.kycsdkspark.ui.modules.poa

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragment
import com.welmero.kycsdkspark.utils.AppConstants
import com.welmero.kycsdkspark.utils.invisible
import com.welmero.kycsdkspark.utils.isTimeWith_in_Interval
import com.welmero.kycsdkspark.utils.visible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The callback and the preselected label are taken as constructor parameters, not from arguments.
 * A sheet the system recreates has neither, so it dismisses itself.
 */
class PoaBottomSheetFragment(
    private val timeSelection: TimeSelection? = null,
    private val time: String = ""
) : BaseBottomSheetDialogFragment(R.layout.kyc_fragment_poa_bottom_sheet) {

    /**
     * Receives the chosen slot; the code that opens the sheet implements it and supplies it
     * through the constructor.
     */
    interface TimeSelection {
        /**
         * date is AppConstants.todaysDate or AppConstants.tomorrowsDate, time is the short range
         * such as 3PM to 7PM, and data is the display label that setTick compares against.
         */
        fun onTimeSelected(date: String, time: String, data: String)
    }

    /**
     * Every listener calls the callback before dismiss, so the receiver gets the slot while the
     * sheet is still showing. The !! on timeSelection holds because onViewCreated returns before
     * this call when it is null.
     */
    private fun setListeners() {
        requireView().findViewById<RelativeLayout>(R.id.layout_12_3).setOnClickListener {
            // AppConstants.todaysDate must already be non-null when a today row is tapped,
            // otherwise the !! throws NullPointerException.
            timeSelection!!.onTimeSelected(
                AppConstants.todaysDate!!, "12PM to 3PM",
                "Afternoon 12:00 PM - 3:00 PM"
            )
            dismiss()
        }
        requireView().findViewById<RelativeLayout>(R.id.layout_3_7_today).setOnClickListener {
            timeSelection!!.onTimeSelected(
                AppConstants.todaysDate!!,
                "3PM to 7PM", "Evening 3:00 PM - 7:00 PM"
            )
            dismiss()
        }
        requireView().findViewById<RelativeLayout>(R.id.layout_7_9_today).setOnClickListener {
            timeSelection!!.onTimeSelected(
                AppConstants.todaysDate!!,
                "7PM to 9PM", "Night 7:00 PM - 9:00 PM"
            )
            dismiss()
        }
        requireView().findViewById<RelativeLayout>(R.id.layout_8_12_tom).setOnClickListener {
            // Tomorrow's rows read AppConstants.tomorrowsDate instead, with the same non-null
            // requirement at tap time.
            timeSelection!!.onTimeSelected(
                AppConstants.tomorrowsDate!!,
                "8AM to 12AM", "Tomorrow 8:00 AM - 12:00 PM"
            )
            dismiss()
        }
        requireView().findViewById<RelativeLayout>(R.id.layout_12_3_tom).setOnClickListener {
            timeSelection!!.onTimeSelected(
                AppConstants.tomorrowsDate!!,
                "12PM to 3PM", "Tomorrow 12:00 PM - 3:00 PM"
            )
            dismiss()
        }
        requireView().findViewById<RelativeLayout>(R.id.layout_3_7_tom).setOnClickListener {
            timeSelection!!.onTimeSelected(
                AppConstants.tomorrowsDate!!,
                "3PM to 7PM", "Tomorrow 3:00 PM - 7:00 PM"
            )
            dismiss()
        }
        requireView().findViewById<RelativeLayout>(R.id.layout_7_9_tom).setOnClickListener {
            timeSelection!!.onTimeSelected(
                AppConstants.tomorrowsDate!!,
                "7PM to 9PM", "Tomorrow 7:00 PM - 9:00 PM"
            )
            dismiss()
        }
    }

    /**
     * Compares time by exact string equality against the seven display labels, shows the tick of
     * the matching row and hides the other six. Any other string, including the empty default,
     * matches no branch, so every tick keeps the state the layout gives it.
     */
    private fun setTick(time: String) {
        when (time) {
            "Afternoon 12:00 PM - 3:00 PM" -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_12_3_pm).visible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_3_7_today).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_7_9_today).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_8_12_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_12_3_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_3_7_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_7_9_tom).invisible()
            }
            "Tomorrow 8:00 AM - 12:00 PM" -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_12_3_pm).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_3_7_today).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_7_9_today).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_8_12_tom).visible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_12_3_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_3_7_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_7_9_tom).invisible()
            }
            "Tomorrow 12:00 PM - 3:00 PM" -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_12_3_pm).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_3_7_today).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_7_9_today).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_8_12_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_12_3_tom).visible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_3_7_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_7_9_tom).invisible()
            }
            "Tomorrow 3:00 PM - 7:00 PM" -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_12_3_pm).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_3_7_today).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_7_9_today).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_8_12_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_12_3_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_3_7_tom).visible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_7_9_tom).invisible()
            }
            "Tomorrow 7:00 PM - 9:00 PM" -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_12_3_pm).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_3_7_today).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_7_9_today).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_8_12_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_12_3_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_3_7_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_7_9_tom).visible()
            }
            "Evening 3:00 PM - 7:00 PM" -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_12_3_pm).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_3_7_today).visible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_7_9_today).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_8_12_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_12_3_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_3_7_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_7_9_tom).invisible()
            }
            "Night 7:00 PM - 9:00 PM" -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_12_3_pm).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_3_7_today).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_7_9_today).visible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_8_12_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_12_3_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_3_7_tom).invisible()
                requireView().findViewById<AppCompatImageView>(R.id.iv_time_7_9_tom).invisible()
            }
        }
    }

    /**
     * Removes today's rows with View.GONE according to the interval the current time falls in. For
     * example, at 16:30:00, if the helper reports it inside 15:00:00 to 19:00:00, the second
     * branch hides the 12 to 3 and 3 to 7 today rows, leaving 7 to 9 today and all tomorrow rows.
     */
    private fun updateUiBasedOnTime() {
        // 24 hr format
        val currentTime = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(Date())
        val intervalToday1 = isTimeWith_in_Interval(currentTime, "12:00:00", "15:00:00")
        val intervalToday2 = isTimeWith_in_Interval(currentTime, "15:00:00", "19:00:00")
        val intervalToday3 = isTimeWith_in_Interval(currentTime, "19:00:00", "21:00:00")
        // The first true interval wins, so at a shared bound such as 15:00:00 the earlier branch
        // decides if the helper counts both. A time outside all three intervals hides nothing, and
        // every row stays visible.
        when {
            intervalToday1 -> {
                requireView().findViewById<RelativeLayout>(R.id.layout_12_3).visibility = View.GONE
            }
            intervalToday2 -> {
                requireView().findViewById<RelativeLayout>(R.id.layout_12_3).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.layout_3_7_today).visibility =
                    View.GONE
            }
            // All three today rows go here, so the Today heading and the divider line are removed
            // too, leaving only tomorrow's section.
            intervalToday3 -> {
                requireView().findViewById<AppCompatTextView>(R.id.tv_today).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.layout_12_3).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.layout_3_7_today).visibility =
                    View.GONE
                requireView().findViewById<RelativeLayout>(R.id.layout_7_9_today).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.view_line).visibility = View.GONE
            }
        }
    }

    /**
     * Hiding runs before the listeners are set, and a GONE row takes no taps, so only the rows
     * left visible can report a slot.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning right after dismiss keeps the remaining setup, whose listeners dereference
        // timeSelection with !!, from running.
        if (timeSelection == null) { dismiss(); return }

        updateUiBasedOnTime()
        setListeners()
        // Runs last so the tick reflects the preselected label.
        setTick(time)
    }
}
