/*
 * Builds both prompts from one layout made in code by promptView: title, message and two tappable
 * text buttons stacked vertically with 16dp padding. showAlertDialog puts that layout in a plain
 * dialog and returns it already shown. showConfirmationSheet passes header and message as fragment
 * arguments, so the sheet can build its view again after recreation. The caller attaches the
 * answer listener to the returned sheet.
 */
package app.client.core.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The yes/no prompts of the open orders screen: a dialog whose two buttons run the caller's
 * listeners, and a bottom sheet that reports which button was tapped.
 */
fun showAlertDialog(
    context: Context,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    positiveListener: View.OnClickListener,
    negativeListener: View.OnClickListener
): Dialog {
    val dialog = Dialog(context)
    // Back and outside taps do not close it, and the buttons only run the caller's listeners, so
    // closing is left to the caller through the returned Dialog.
    dialog.setCancelable(false)
    dialog.setContentView(promptView(context, title, message, positiveText, negativeText, positiveListener, negativeListener))
    dialog.show()
    return dialog
}

fun showConfirmationSheet(fragmentManager: FragmentManager, header: String, message: String): ConfirmationSheet {
    val sheet = ConfirmationSheet().apply {
        arguments = Bundle().apply {
            putString("header", header)
            putString("message", message)
        }
    }
    sheet.show(fragmentManager, "ConfirmationSheet")
    return sheet
}

class ConfirmationSheet : BottomSheetDialogFragment() {
    /**
     * Not kept with the fragment's saved state, so after recreation a tap reports nothing until a
     * listener is set again.
     */
    private var yesClickListener: ((Boolean) -> Unit)? = null

    fun setOnYesClickListener(listener: (Boolean) -> Unit) {
        yesClickListener = listener
    }

    /**
     * A missing header or message reads as empty text; requireArguments throws if the sheet was
     * made without arguments.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        promptView(
            requireContext(),
            requireArguments().getString("header", ""),
            requireArguments().getString("message", ""),
            "Yes",
            "No",
            { yesClickListener?.invoke(true) },
            { yesClickListener?.invoke(false) }
        )
}

private fun promptView(
    context: Context,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    positiveListener: View.OnClickListener,
    negativeListener: View.OnClickListener
): View {
    // 16dp in pixels. E.g. density 2.0 gives 32 pixels.
    val padding = (16 * context.resources.displayMetrics.density).toInt()
    return LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply { text = title })
        addView(TextView(context).apply { text = message })
        addView(TextView(context).apply {
            text = positiveText
            setPadding(0, padding, 0, 0)
            setOnClickListener(positiveListener)
        })
        addView(TextView(context).apply {
            text = negativeText
            setPadding(0, padding, 0, 0)
            setOnClickListener(negativeListener)
        })
    }
}
