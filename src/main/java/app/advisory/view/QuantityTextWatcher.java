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

/**
 * Reformats the quantity field with thousands separators, checks it against the mode's limits,
 * then recomputes max profit and loss and stores them on the item.
 */
public final class QuantityTextWatcher implements TextWatcher {
    public final AdvisoryCategoryItem item;
    public final AdvisoryCategoriesHelper.CategoryViewHolder holder;

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    public QuantityTextWatcher(AdvisoryCategoriesHelper.CategoryViewHolder categoryViewHolder, AdvisoryCategoryItem advisoryCategoryItem) {
        this.holder = categoryViewHolder;
        this.item = advisoryCategoryItem;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        int i;
        AppCompatEditText appCompatEditText = AdvisoryCategoriesHelper.CategoryViewHolder.getItemBinding(this.holder).itemProfit.etQuantity;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "itemBinding.itemProfit.etQuantity");
        boolean z = String.valueOf(appCompatEditText.getText()).length() > 0;
        // The current-filter check stops the reformatted text from being processed again as if it
        // were new input.
        if (z && !AdvisoryCategoriesHelper.getCurrentFilter(this.holder.this$0).equals(String.valueOf(editable))) {
            // Reformat the typed value with separators without re-triggering this watcher
            AdvisoryCategoriesHelper.setCurrentFilter(this.holder.this$0, String.valueOf(editable));
            // The watcher is detached while setText runs so it does not call itself recursively;
            // it is always re-attached below, even after a parse failure.
            AdvisoryCategoriesHelper.CategoryViewHolder.getItemBinding(this.holder).itemProfit.etQuantity.removeTextChangedListener(this.holder.getTextWatcher());
            try {
                String formatLongWithCommas = NumberFormats.formatLongWithCommas(AdvisoryCategoriesHelper.getCurrentFilter(this.holder.this$0));
                AdvisoryCategoriesHelper.CategoryViewHolder.getItemBinding(this.holder).itemProfit.etQuantity.setText(formatLongWithCommas);
                EditText editText = AdvisoryCategoriesHelper.CategoryViewHolder.getItemBinding(this.holder).itemProfit.etQuantity;
                AppCompatEditText appCompatEditText2 = AdvisoryCategoriesHelper.CategoryViewHolder.getItemBinding(this.holder).itemProfit.etQuantity;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "itemBinding.itemProfit.etQuantity");
                Editable text = appCompatEditText2.getText();
                Intrinsics.checkNotNull(text);
                // Puts the cursor at the end, since setText would otherwise move it.
                editText.setSelection(text.length());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            AdvisoryCategoriesHelper.CategoryViewHolder.getItemBinding(this.holder).itemProfit.etQuantity.addTextChangedListener(this.holder.getTextWatcher());
        }
        if (String.valueOf(editable).length() > 0) {
            String valueOf = String.valueOf(editable);
            String str = ",";
            String str2 = "";
            // Separators are stripped before parsing, e.g. "10,000" becomes 10000; an empty field
            // counts as 0, and values beyond int range throw.
            i = Integer.parseInt(StringsKt.replace(valueOf, str, str2, false));
        } else {
            i = 0;
        }
        int i2 = i;
        inputCheck:
        {
            // In percent mode an amount below the last traded price shows a toast and skips the
            // quantity check; the computation below still runs.
            if (this.holder.this$0.isPercentMode()) {
                AppCompatTextView appCompatTextView = AdvisoryCategoriesHelper.CategoryViewHolder.getItemBinding(this.holder).tvLtp;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "itemBinding.tvLtp");
                if (((double) i2) < Double.parseDouble(appCompatTextView.getText().toString())) {
                    Function1 showToastDelegate = AdvisoryCategoriesHelper.getShowToastDelegate(this.holder.this$0);
                    Resources resources = AppContext.companion.getInstance().getResources();
                    AppCompatTextView ltpView = AdvisoryCategoriesHelper.CategoryViewHolder.getItemBinding(this.holder).tvLtp;
                    Intrinsics.checkNotNullExpressionValue(ltpView, "itemBinding.tvLtp");
                    String string = resources.getString(R.string.toast_msg_amnt_greater, ltpView.getText());
                    Intrinsics.checkNotNullExpressionValue(string, "AppContext.getInstance()\u2026                        )");
                    showToastDelegate.invoke(string);
                    break inputCheck;
                }
            }
            if (!this.holder.this$0.isPercentMode() && i2 < 1) {
                AppContext.Companion companion = AppContext.companion;
                String string = companion.getInstance().getResources().getString(R.string.toast_msg_please_enter, "quantity");
                Intrinsics.checkNotNullExpressionValue(string, "AppContext.getInstance()\u2026                        )");
                AppCompatTextView appCompatTextView2 = AdvisoryCategoriesHelper.CategoryViewHolder.getItemBinding(this.holder).itemProfit.tvQty;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "itemBinding.itemProfit.tvQty");
                // The toast says "lot" instead of "quantity" when the label shows the lots hint.
                if (appCompatTextView2.getText().equals(companion.getInstance().getResources().getString(R.string.enter_lots))) {
                    string = companion.getInstance().getResources().getString(R.string.toast_msg_please_enter, "lot");
                    Intrinsics.checkNotNullExpressionValue(string, "AppContext.getInstance()\u2026                        )");
                }
                AdvisoryCategoriesHelper.getShowToastDelegate(this.holder.this$0).invoke(string);
            }
        }
        String maxLoss = "-";
        String maxProfit;
        // Without a profit-end percent, both max profit and max loss stay "-".
        if (this.item.getPercentProfitEnd().length() == 0) {
            maxProfit = "-";
        } else {
            maxProfit = AdvisoryCategoriesHelper.calculateMaxProfit(this.holder.this$0, this.item, i2);
        }
        if (this.item.getPercentProfitEnd().length() != 0) {
            maxLoss = AdvisoryCategoriesHelper.calculateMaxLoss(this.holder.this$0, this.item, i2);
        }
        TextView textView = AdvisoryCategoriesHelper.CategoryViewHolder.getItemBinding(this.holder).itemProfit.tvMaxProfitValue;
        Intrinsics.checkNotNullExpressionValue(textView, "itemBinding.itemProfit.tvMaxProfitValue");
        textView.setText(maxProfit);
        textView = AdvisoryCategoriesHelper.CategoryViewHolder.getItemBinding(this.holder).itemProfit.tvMaxLossValue;
        Intrinsics.checkNotNullExpressionValue(textView, "itemBinding.itemProfit.tvMaxLossValue");
        textView.setText(maxLoss);
        this.item.setMaxLoss(maxLoss);
        this.item.setMaxProfit(maxProfit);
        this.item.setQuantity(String.valueOf(i2));
    }
}
