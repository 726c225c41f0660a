/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_add_fund: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_add_fund

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.clEnterAmount: android.view.View get() = requireView().findViewById<android.view.View>(R.id.clEnterAmount)!!
val androidx.fragment.app.Fragment.clGooglePay: android.view.View get() = requireView().findViewById<android.view.View>(R.id.clGooglePay)!!
val androidx.fragment.app.Fragment.clNetBanking: android.view.View get() = requireView().findViewById<android.view.View>(R.id.clNetBanking)!!
val androidx.fragment.app.Fragment.clPhonePay: android.view.View get() = requireView().findViewById<android.view.View>(R.id.clPhonePay)!!
val androidx.fragment.app.Fragment.clUPI: android.view.View get() = requireView().findViewById<android.view.View>(R.id.clUPI)!!
val androidx.fragment.app.Fragment.edEnterAmount: android.widget.EditText get() = requireView().findViewById<android.widget.EditText>(R.id.edEnterAmount)!!
val androidx.fragment.app.Fragment.ivBack: android.view.View get() = requireView().findViewById<android.view.View>(R.id.ivBack)!!
val androidx.fragment.app.Fragment.ivBank: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivBank)!!
val androidx.fragment.app.Fragment.tvAccountNumber: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvAccountNumber)!!
val androidx.fragment.app.Fragment.tvAddChangeBank: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvAddChangeBank)!!
val androidx.fragment.app.Fragment.tvBankName: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvBankName)!!
val androidx.fragment.app.Fragment.tvRupeeSymbol: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvRupeeSymbol)!!
val androidx.fragment.app.Fragment.tvUPI: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvUPI)!!
val androidx.fragment.app.Fragment.tvUPIName: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvUPIName)!!
val androidx.fragment.app.Fragment.tv_invaild_amnt: android.view.View get() = requireView().findViewById<android.view.View>(R.id.tv_invaild_amnt)!!
