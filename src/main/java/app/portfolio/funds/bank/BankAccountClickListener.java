package app.portfolio.funds.bank;

import android.view.View;

import app.format.ResourceUtils;

import com.welmero.spark.extensions.ExtensionsKt;
import com.spark.angelbroking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import spark.fund.v1.FundOuterClass;

/**
 * Click handler for one bank row in the funds bank list. Tapping a row whose radio button is not
 * checked passes that bank and its position to the adapter's listener. Tapping the already checked
 * row only shows a toast.
 */
public final class BankAccountClickListener implements View.OnClickListener {
    public final FundBankAdapter adapter;
    public final FundBankAdapter.BankViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The position is read from the holder at click time, so it follows the row's current
        // place in the adapter.
        if (!this.holder.getRadioButton().isChecked()) {
            ((FundOuterClass.Bank) this.adapter.getBanks().get(this.holder.getAdapterPosition())).getBankName();
            ((FundOuterClass.Bank) this.adapter.getBanks().get(this.holder.getAdapterPosition())).getAccountNo();
            ((FundOuterClass.Bank) this.adapter.getBanks().get(this.holder.getAdapterPosition())).getBankLogo();
            Function2 onBankSelected = this.adapter.getListener();
            // With no listener set, a click on an unchecked row has no effect.
            if (onBankSelected != null) {
                Unit result = (Unit) onBankSelected.invoke(this.adapter.getBanks().get(this.holder.getAdapterPosition()), Integer.valueOf(this.holder.getAdapterPosition()));
            }
        } else {
            // The message comes from the already_primary_account string resource.
            ExtensionsKt.getToastHandler().invoke(ResourceUtils.getAppString(R.string.already_primary_account));
        }
    }

    public BankAccountClickListener(FundBankAdapter adapter, FundBankAdapter.BankViewHolder bankViewHolder) {
        this.adapter = adapter;
        this.holder = bankViewHolder;
    }
}
