/*
 * Text watcher for the quantity or amount field of an advisory item row. After each edit it
 * re-sets the text in comma-formatted form and parses the value with commas stripped. It shows a
 * toast when the value breaks the percent-mode or minimum rule, then recomputes two derived
 * figures, shows them in the row and stores them with the quantity on the item. The owner's
 * current filter holds the last text it reformatted, which keeps the reformat from looping. Only
 * afterTextChanged does any work.
 */
package app.advisory.view;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.welmero.spark.AppContext;
import com.welmero.spark.entity.advisory.AdvisoryCategoryItem;
import com.spark.angelbroking.R;

import app.format.NumberFormats;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class QuantityTextWatcher implements TextWatcher {
    public final AdvisoryCategoryItem item;
    public final AdvisoryCategoryAdapter.CategoryViewHolder holder;

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }

    public QuantityTextWatcher(AdvisoryCategoryAdapter.CategoryViewHolder categoryViewHolder, AdvisoryCategoryItem advisoryCategoryItem) {
        this.holder = categoryViewHolder;
        this.item = advisoryCategoryItem;
    }

    /**
     * Runs on every edit. The filter comparison, together with detaching the holder's watcher,
     * keeps the programmatic setText below from feeding back into this method.
     */
    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        int quantity;
        AppCompatEditText appCompatEditText = this.holder.getItemBinding().chipBinding.editText;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "itemBinding.chipBinding.editText");
        boolean hasText = String.valueOf(appCompatEditText.getText()).length() > 0;
        if (hasText && !this.holder.getOwner().getCurrentFilter().equals(String.valueOf(editable))) {
            // Reformat the typed value with separators without re-triggering this watcher
            this.holder.getOwner().setCurrentFilter(String.valueOf(editable));
            // Detached before setText so the programmatic change does not fire the watcher again.
            // It is re-attached after the try, so a formatting failure still leaves it registered.
            this.holder.getItemBinding().chipBinding.editText.removeTextChangedListener(this.holder.getTextWatcher());
            try {
                String formatLongWithCommas = NumberFormats.formatLongWithCommas(this.holder.getOwner().getCurrentFilter());
                this.holder.getItemBinding().chipBinding.editText.setText(formatLongWithCommas);
                EditText editText = this.holder.getItemBinding().chipBinding.editText;
                AppCompatEditText appCompatEditText2 = this.holder.getItemBinding().chipBinding.editText;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "itemBinding.chipBinding.editText");
                Editable text = appCompatEditText2.getText();
                Intrinsics.checkNotNull(text);
                // Moves the cursor to the end of the replaced text, so typing continues after the
                // last digit.
                editText.setSelection(text.length());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            this.holder.getItemBinding().chipBinding.editText.addTextChangedListener(this.holder.getTextWatcher());
        }
        // Empty text counts as 0. Commas are stripped before parsing, so "1,250" gives 1250. Any
        // other non-digit, or a value beyond the int range, throws here.
        if (String.valueOf(editable).length() > 0) {
            quantity = Integer.parseInt(StringsKt.replace(String.valueOf(editable), ",", "", false));
        } else {
            quantity = 0;
        }
        // The labelled block lets a percent-mode failure skip the minimum check through break.
        // Either way, execution continues to the recalculation below, so a warning never stops the
        // update.
        inputCheck:
        {
            // In percent mode the value must be at least the number shown in nameText. For
            // example, 500 against a shown 620.5 triggers the toast with 620.5 in its message.
            // That text is parsed as a double, so it must be plain numeric.
            if (this.holder.getOwner().getPercentMode()) {
                AppCompatTextView appCompatTextView = this.holder.getItemBinding().nameText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "itemBinding.tvLtp");
                if (((double) quantity) < Double.parseDouble(appCompatTextView.getText().toString())) {
                    Function1 showToastDelegate = this.holder.getOwner().getShowToast();
                    Resources resources = AppContext.companion.getInstance().getResources();
                    AppCompatTextView ltpView = this.holder.getItemBinding().nameText;
                    Intrinsics.checkNotNullExpressionValue(ltpView, "itemBinding.tvLtp");
                    String string = resources.getString(R.string.toast_msg_amnt_greater, ltpView.getText());
                    Intrinsics.checkNotNullExpressionValue(string, "AppContext.getInstance()\u2026                        )");
                    showToastDelegate.invoke(string);
                    break inputCheck;
                }
            }
            // Outside percent mode, any value below 1, including empty input, prompts for
            // "quantity". It prompts for "lot" instead when the hint currently shows the
            // enter-lots string.
            if (!this.holder.getOwner().getPercentMode() && quantity < 1) {
                AppContext.Companion companion = AppContext.companion;
                String string = companion.getInstance().getResources().getString(R.string.toast_msg_please_enter, "quantity");
                Intrinsics.checkNotNullExpressionValue(string, "AppContext.getInstance()\u2026                        )");
                AppCompatTextView appCompatTextView2 = this.holder.getItemBinding().chipBinding.hintText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "itemBinding.chipBinding.hintText");
                if (appCompatTextView2.getText().equals(companion.getInstance().getResources().getString(R.string.enter_lots))) {
                    string = companion.getInstance().getResources().getString(R.string.toast_msg_please_enter, "lot");
                    Intrinsics.checkNotNullExpressionValue(string, "AppContext.getInstance()\u2026                        )");
                }
                this.holder.getOwner().getShowToast().invoke(string);
            }
        }
        String maxLoss = "-";
        String maxProfit;
        // Without a lot size, both max profit and max loss stay "-".
        if (this.item.getRegularLot().length() == 0) {
            maxProfit = "-";
        } else {
            // The owner computes both figures from the item and the parsed quantity. The percent
            // result goes to labelText and askPrice, and the amount result goes to subtitleText
            // and bidPrice.
            maxProfit = this.holder.getOwner().formatProfitPercent(this.item, quantity);
        }
        if (this.item.getRegularLot().length() != 0) {
            maxLoss = this.holder.getOwner().formatProfitAmount(this.item, quantity);
        }
        TextView textView = this.holder.getItemBinding().chipBinding.labelText;
        Intrinsics.checkNotNullExpressionValue(textView, "itemBinding.chipBinding.labelText");
        textView.setText(maxProfit);
        textView = this.holder.getItemBinding().chipBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView, "itemBinding.chipBinding.subtitleText");
        textView.setText(maxLoss);
        // Writes the displayed strings and the parsed quantity back onto the item, so later reads
        // of the item match what the row shows.
        this.item.setBidPrice(maxLoss);
        this.item.setAskPrice(maxProfit);
        this.item.setQuantityOrAmount(String.valueOf(quantity));
    }
}
