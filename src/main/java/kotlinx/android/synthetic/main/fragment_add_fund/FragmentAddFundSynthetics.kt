/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_add_fund: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_add_fund

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * The getter has no backing field, so every read calls SyntheticViews.find again; a method that
 * uses this view several times can keep it in a local val.
 */
val androidx.fragment.app.Fragment.clEnterAmount get() = SyntheticViews.find<android.view.View>(this, R.id.clEnterAmount)
val androidx.fragment.app.Fragment.clGooglePay get() = SyntheticViews.find<android.view.View>(this, R.id.clGooglePay)
val androidx.fragment.app.Fragment.clNetBanking get() = SyntheticViews.find<android.view.View>(this, R.id.clNetBanking)
val androidx.fragment.app.Fragment.clPhonePay get() = SyntheticViews.find<android.view.View>(this, R.id.clPhonePay)
val androidx.fragment.app.Fragment.clUPI get() = SyntheticViews.find<android.view.View>(this, R.id.clUPI)
/**
 * Typed as EditText, so callers reach its text and input API directly, while the View-typed
 * entries here, such as clEnterAmount, expose only View members.
 */
val androidx.fragment.app.Fragment.edEnterAmount get() = SyntheticViews.find<android.widget.EditText>(this, R.id.edEnterAmount)
/**
 * The same name ivBack in the fragment_webview package is typed AppCompatImageView, so the type a
 * caller gets depends on which package it imports, and importing both makes the name ambiguous.
 */
val androidx.fragment.app.Fragment.ivBack get() = SyntheticViews.find<android.view.View>(this, R.id.ivBack)
val androidx.fragment.app.Fragment.ivBank get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatImageView>(this, R.id.ivBank)
val androidx.fragment.app.Fragment.tvAccountNumber get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvAccountNumber)
val androidx.fragment.app.Fragment.tvAddChangeBank get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvAddChangeBank)
val androidx.fragment.app.Fragment.tvBankName get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvBankName)
val androidx.fragment.app.Fragment.tvRupeeSymbol get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvRupeeSymbol)
val androidx.fragment.app.Fragment.tvUPI get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvUPI)
val androidx.fragment.app.Fragment.tvUPIName get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvUPIName)
/**
 * The receiver is any Fragment, so the result comes from the view of whichever fragment it is
 * called on, not only one that inflated this layout.
 */
val androidx.fragment.app.Fragment.tv_invaild_amnt get() = SyntheticViews.find<android.view.View>(this, R.id.tv_invaild_amnt)
