/*
 * Shows a bottom sheet that the user cannot dismiss by back press or outside tap, telling them
 * they lack beta access and offering to open another app or exit. Android calls onCreateView to
 * inflate the layout, then onViewCreated, which registers a one-shot layout listener that expands
 * the sheet and sets its peek height. onActivityCreated runs after that: it styles the annotated
 * parts of the message, logs an impression, and wires the two debounced buttons. Every analytics
 * event is built by AnalyticsEventFactory and sent through the shared EventClient.
 */
package com.welmero.spark.uiModules.signuplogin.login

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.spark.angelbroking.R
import app.format.AnalyticsEventFactory
import app.ui.ids.ViewIds
import app.ui.order.CustomTypefaceSpan
import app.viewmodel.BaseSheetFragment

internal class NoBetaAccessBottomSheet : BaseSheetFragment() {
    /**
     * Package of the other app, used for the install check, the launch component and the store
     * URI.
     */
    private val appPackageName: String = "com.msf.angelmobile"
    private val screenName = "s-nobetaaccess"
    private val analyticsFactory = AnalyticsEventFactory()
    /**
     * Lazy, so the shared client is looked up only when the first event is sent.
     */
    private val eventClient: EventClient by lazy { EventClient.instance }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent, so finishing the
     * call means true; with no activity the safe call skips the lookup and the method still
     * returns true.
     */
    private fun isAppInstalled(appPackageName: String): Boolean {
        return try {
            activity?.packageManager?.getApplicationInfo(appPackageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With this false, the cancel text's dismissAllowingStateLoss is the only way this code
        // closes the sheet.
        isCancelable = false
        // The cast needs the resource to contain markup; a plain string comes back as String and
        // the cast throws.
        val text = getText(R.string.no_beta_access_message) as SpannedString
        // These are the spans that come from <annotation> tags in the string resource.
        val markdownSpans = text.getSpans(0, text.length, Annotation::class.java)
        // SpannedString is immutable, so spans are added to this mutable copy while positions are
        // still read from the original.
        val spannableString = SpannableString(text)
        markdownSpans.forEach {
            // Only annotations with key font and value text_emphasis are styled; any others are
            // left as plain text.
            if (it.key == "font" && it.value == "text_emphasis") {
                // The text view's context resolves the font and colour, and both spans cover
                // exactly the annotated range.
                requireView().findViewById<AppCompatTextView>(ViewIds.tvOrderPlacedSubTitle)!!.context.let { context ->
                    spannableString.setSpan(
                        CustomTypefaceSpan(
                            ResourcesCompat.getFont(context, R.font.barlow_medium)
                        ),
                        text.getSpanStart(it), text.getSpanEnd(it),
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The second span colours the same range that the first one set in the medium
                    // font.
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.title_black)
                        ),
                        text.getSpanStart(it), text.getSpanEnd(it),
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        view?.findViewById<AppCompatTextView>(ViewIds.tvOrderPlacedSubTitle)?.text =
            spannableString

        // The impression is logged each time onActivityCreated runs, so a recreated fragment logs
        // it again.
        eventClient.trackClick(
            analyticsFactory.createAnalyticsEvent(
                screenName,
                "impression",
                "bottomsheet",
                screenName,
                "1.0.0.9.0",
                "",
                "{Unfortunately, you don't have early access to the beta version. We will upgrade your account and notify you, till then please use the existing Northwind Trading app.}"
            )
        )

        requireView().findViewById<MaterialButton>(ViewIds.btnProceed)!!.setOnClickWithDebounce {
            eventClient.trackClick(
                analyticsFactory.createAnalyticsEvent(
                    screenName,
                    "click",
                    "button",
                    "openexistingapp",
                    "1.0.0.9.1",
                    "",
                    ""
                )
            )

            // If the app is installed, its home screen is started through an explicit component;
            // otherwise its store listing is opened.
            if (isAppInstalled(appPackageName)) {
                val intent =
                    Intent().setClassName(appPackageName, appPackageName + ".home.HomeScreen")
                // NEW_TASK starts the other app in its own task instead of on top of this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                // Not installed: open the store listing instead
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The market scheme is handled by the installed store app, which opens the listing
                // for this package id.
                intent.data = Uri.parse(
                    "market://details?id="
                            + appPackageName
                )
                startActivity(intent)
            }
        }

        requireView().findViewById<AppCompatTextView>(ViewIds.tvCancelButton)!!
            .setOnClickWithDebounce {
                eventClient.trackClick(
                    analyticsFactory.createAnalyticsEvent(
                        screenName,
                        "click",
                        "text",
                        "exit",
                        "1.0.0.9.2",
                        "",
                        ""
                    )
                )
                // Allowing state loss means dismissing does not throw if the activity state has
                // already been saved.
                dismissAllowingStateLoss()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.no_beta_access_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog's sheet container can only be found and sized once layout has run, so the
        // work waits for a layout pass.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = dialog as BottomSheetDialog?
                val bottomSheet =
                    dialog?.findViewById<View>(com.karumi.dexter.R.id.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Half the screen height: for example, a 2000 px tall display gives a peek height
                // of 1000.
                val height = (activity?.resources?.displayMetrics?.heightPixels!! * .5).toInt()
                BottomSheetBehavior.from(bottomSheet).peekHeight = height
                // Removing the listener makes this run once, not on every later layout pass.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * This style is also the theme that onCreateDialog passes to the BottomSheetDialog.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
