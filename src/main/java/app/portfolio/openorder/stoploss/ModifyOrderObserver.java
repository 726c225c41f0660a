package app.portfolio.openorder.stoploss;

import com.welmero.spark.extensions.ExtensionsKt;
import com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio.EditStopLossOrderBottomSheet;
import com.spark.angelbroking.R;

import runtime.NoResult;
import runtime.jvm.functions.UnaryFunction;
import runtime.jvm.internal.RuntimeChecks;
import runtime.text.TextChecks;

import spark.trade.v1.TradeOuterClass;

import support.lifecycle.ChangeObserver;

/**
 * Handles the modify order response: closes the sheet on success and otherwise shows a toast.
 */
public final class ModifyOrderObserver<T> implements ChangeObserver<TradeOuterClass.ModifyOrderResponse> {
    public final EditStopLossOrderBottomSheet sheet;

    public ModifyOrderObserver(EditStopLossOrderBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onChanged(TradeOuterClass.ModifyOrderResponse it) {
        RuntimeChecks.checkExpressionNotNull(it, "it");
        switch ((int) it.getStatusCode()) {
            case 200:


                // The callback is optional; the sheet is dismissed on 200 either way.
                UnaryFunction<String, NoResult> onOrderModified = sheet.getOnOrderModified();
                if (onOrderModified != null) {
                    NoResult result = (NoResult) onOrderModified.invoke(EditStopLossOrderBottomSheet.getModifiedOrderId(sheet));
                }
                sheet.dismiss();
                break;
            case 401:
                // Unauthorized responses show no message here
                break;
            // 204 means the order could not be modified and gets a fixed message instead of the
            // server text.
            case 204:
                ExtensionsKt.getToastHandler().invoke(sheet.getText(R.string.order_cannot_be_modified).toString());
                break;
            default:
                String responseMessage = it.getMessage();
                RuntimeChecks.checkExpressionNotNull(responseMessage, "it.message");
                // A blank server message shows no toast.
                if (!TextChecks.isBlank(responseMessage)) {
                    UnaryFunction toastHandler = ExtensionsKt.getToastHandler();
                    responseMessage = it.getMessage();
                    RuntimeChecks.checkExpressionNotNull(responseMessage, "it.message");
                    toastHandler.invoke(responseMessage);
                }
        }

    }
}
