/*
 * RecyclerView adapter that shows withdrawal rows from a list supplied by the caller, using the
 * same row layout and status styling rules as TransAddFundsAdapter. Here cancelled also counts as
 * a red failure status. Each holder keeps its own default status colours, and each bound row gets
 * a click listener built from this adapter and its position. The navController and viewModel are
 * public, so the click listener can reach them through the adapter.
 */
package app.portfolio.funds.transactions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.constants.SyncConfig
import app.format.NumberFormats
import app.ui.ids.ViewIds
import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel
import com.spark.angelbroking.R
import com.squareup.picasso.Picasso
import spark.fund.v1.FundOuterClass.ClientTransaction

/**
 * transactions is a public var, and assigning a new list does not notify the adapter on its own.
 */
class WithdrawAdapter(
    private val context: Context,
    var transactions: List<ClientTransaction>,
    val navController: NavController,
    val viewModel: FundsViewModel
) : RecyclerView.Adapter<WithdrawAdapter.WithdrawViewHolder>() {

    inner class WithdrawViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val layout: ConstraintLayout = view.findViewById(ViewIds.clWithdrawRow)
        val icon: AppCompatImageView = view.findViewById(ViewIds.img_icon)
        val bankText: AppCompatTextView = view.findViewById(ViewIds.txt_bank)
        val accountText: AppCompatTextView = view.findViewById(ViewIds.txt_account)
        val dateText: AppCompatTextView = view.findViewById(ViewIds.txt_date_time)
        val amountText: AppCompatTextView = view.findViewById(ViewIds.txt_amt)
        val statusText: AppCompatTextView = view.findViewById(ViewIds.txt_status)
        /**
         * These colours are captured when the holder is built, before any bind changes them, so
         * each bind can restore them on a reused row.
         */
        val defaultStatusColors = statusText.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_trans_funds_details, parent, false)
        return WithdrawViewHolder(view)
    }

    override fun onBindViewHolder(holder: WithdrawViewHolder, position: Int) {
        // An empty logo URL skips the Picasso request and shows the default bank icon.
        if (transactions[position].bankLogo.isNotEmpty()) {
            Picasso.get().load(transactions[position].bankLogo).apply {
                placeholder(R.drawable.ic_default_bank)
                error(R.drawable.ic_default_bank)
                into(holder.icon)
            }
        } else {
            holder.icon.setImageResource(R.drawable.ic_default_bank)
        }

        // A blank status clears the status text, colour and icon. Otherwise the status
        // is lowercased before matching, so "FAILED" is compared as "failed" and shown as
        // "Failed".
        holder.statusText.text = ""
        // This resets the recycled holder to its own captured colours and clears the icon, so a
        // blank status shows no leftover styling.
        holder.statusText.setTextColor(holder.defaultStatusColors)
        holder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        if (transactions[position].transactionStatus.isNotBlank()) {
            val status = transactions[position].transactionStatus.toLowerCase()
            holder.statusText.text = status.capitalize()
            val syncConfig = SyncConfig.instance
            when {
                status == syncConfig.getFailedLower() || status == syncConfig.getFailureLower() ||
                        status == syncConfig.getRejectedStatus() || status == syncConfig.getExpiredStatus() ||
                        status == syncConfig.getCancelledStatus() -> {
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.sell_red))
                    holder.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cancelled_sm_icon, 0, 0, 0)
                }
                // Approved gets the same yellow pending style as pending. A status matching no
                // branch keeps the default colour and no icon.
                status == syncConfig.getApprovedStatus() || status == syncConfig.getPendingLower() -> {
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.secondary_yellow))
                    holder.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending_sm_icon, 0, 0, 0)
                }
                status == syncConfig.getSuccessLower() -> {
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.buy_green))
                    holder.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_exeuted_sm_icon, 0, 0, 0)
                }
            }
        }

        // As in the funds adapter, "AXIS BANK A/C" becomes "Axis bank a/c", and the replace then
        // restores "A/C".
        var bankName = transactions[position].bankName.toLowerCase().capitalize()
        if (bankName.contains("A/C", ignoreCase = true)) {
            bankName = bankName.replace("a/c", "A/C")
        }
        holder.bankText.text = bankName

        // Only the last four digits of the account number are shown
        holder.accountText.text = transactions[position].accountNo.takeLast(4)
        // Unlike TransAddFundsAdapter, this replaces only "|", so any spaces around it stay: "12
        // Jan | 10:30" becomes "12 Jan at 10:30".
        holder.dateText.text = transactions[position].transactionDate.replace("|", "at")
        holder.amountText.text = NumberFormats.formatRupeeRaw(transactions[position].amount.toString())

        // The listener captures the position at bind time and gets this adapter, which gives it
        // access to transactions, navController and viewModel.
        holder.layout.setOnClickListener(PendingTransactionClickListener(this, position))
    }

    /**
     * The count follows whichever list is currently assigned to transactions.
     */
    override fun getItemCount(): Int = transactions.size
}
