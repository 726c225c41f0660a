/*
 * Lets the user pick a dark, light or system-default theme in a bottom sheet. Once the sheet's
 * view exists, the radio button for the stored theme is checked and then a listener is attached.
 * For each selection, the listener saves the mode, applies it through ThemeManager, writes a chart
 * theme preference, logs a click with a per-mode code and closes the sheet. Each time the sheet
 * resumes, it logs an impression that carries the stored theme.
 */
package com.welmero.spark.accountSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import app.preferences.AppPrefs2
import app.format.AnalyticsEventFactory
import app.format.ThemeManager
import app.viewmodel.BaseSheetFragment
import com.welmero.spark.analytics.EventClient
import com.google.android.material.radiobutton.MaterialRadioButton
import com.spark.angelbroking.R

class ThemeChooserBottomSheet : BaseSheetFragment() {
    private val eventClient: EventClient by lazy { EventClient.instance }
    private val eventBuilder = AnalyticsEventFactory()
    val screenName = "bs-choosetheme"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.theme_chooser_bottom_sheet, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Preselection runs before the listener is attached, so checking the stored option here
        // does not save, re-apply or dismiss anything. A stored value other than the three handled
        // here leaves no button checked.
        when (AppPrefs2.getDarkModeTheme()) {
            "dark" -> {
                requireView().findViewById<MaterialRadioButton>(R.id.rb_dark_mode).isChecked = true
            }

            "light" -> {
                requireView().findViewById<MaterialRadioButton>(R.id.rb_light_mode).isChecked = true
            }

            "systemdefault" -> {
                requireView().findViewById<MaterialRadioButton>(
                    R.id.rb_system_default_mode
                ).isChecked = true
            }
        }
        view?.findViewById<RadioGroup>(R.id.rg_theme_choose)
            ?.setOnCheckedChangeListener { _, checkedId -> // checkedId is the RadioButton selected
                val mode = when (checkedId) {
                    R.id.rb_dark_mode -> "dark"
                    R.id.rb_light_mode -> "light"
                    else -> "systemdefault"
                }
                AppPrefs2.saveDarkModeTheme(mode)
                // Apply theme via ThemeManager
                ThemeManager.instance.applyTheme(mode)
                AppPrefs2.saveStringPref("", "APP_PREF_V.1", "chart_theme_type")
                // The code depends on the mode: choosing light logs 3.0.0.28.1, dark logs
                // 3.0.0.28.2, and anything else logs 3.0.0.28.3.
                eventClient.trackClick(
                    eventBuilder.createAnalyticsEvent(
                        screenName,
                        "click",
                        "themeoption",
                        mode,
                        when (mode) {
                            "light" -> "3.0.0.28.1"
                            "dark" -> "3.0.0.28.2"
                            else -> "3.0.0.28.3"
                        },
                        "",
                        ""
                    )
                )
                dismiss()
            }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the sheet logs another impression. The last
        // argument embeds the stored theme, for example {current_theme:dark}.
        eventClient.trackImpression(
            eventBuilder.createAnalyticsEvent(
                screenName,
                "impression",
                "bottomsheet",
                screenName,
                "3.0.0.28.0",
                "",
                "{current_theme:${AppPrefs2.getDarkModeTheme()}}"
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
