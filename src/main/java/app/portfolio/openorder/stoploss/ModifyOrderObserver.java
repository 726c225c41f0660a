/*
 * Handles the modify-order response for the edit stop-loss sheet by status code. For 200 it passes
 * the modified order id to the sheet's callback and closes the sheet; 204 shows a fixed
 * cannot-be-modified toast; 401 does nothing. Any other code shows the server message as a toast
 * when that message is not blank.
 */
package app.portfolio.openorder.stoploss;

import com.welmero.spark.extensions.ExtensionsKt;
import com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio.EditStopLossOrderBottomSheet;
import com.spark.angelbroking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import spark.trade.v1.TradeOuterClass;

import androidx.lifecycle.Observer;

public final class ModifyOrderObserver implements Observer<TradeOuterClass.ModifyOrderResponse> {
    public final EditStopLossOrderBottomSheet sheet;

    public ModifyOrderObserver(EditStopLossOrderBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onChanged(TradeOuterClass.ModifyOrderResponse it) {
        // A null response fails here with an exception instead of reaching the switch.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        switch ((int) it.getStatusCode()) {
            case 200:


                Function1<String, Unit> onOrderModified = sheet.getCallback();
                // The callback is optional; without one the sheet still closes.
                if (onOrderModified != null) {
                    Unit result = (Unit) onOrderModified.invoke(EditStopLossOrderBottomSheet.getModifiedOrderId(sheet));
                }
                sheet.dismiss();
                break;
            case 401:
                // Unauthorized responses show no message here
                break;
            case 204:
                ExtensionsKt.getToastHandler().invoke(sheet.getText(R.string.order_cannot_be_modified).toString());
                break;
            default:
                String responseMessage = it.getMessage();
                Intrinsics.checkNotNullExpressionValue(responseMessage, "it.message");
                // For unhandled codes, an empty or whitespace-only message shows no toast at all.
                if (!StringsKt.isBlank(responseMessage)) {
                    Function1 toastHandler = ExtensionsKt.getToastHandler();
                    responseMessage = it.getMessage();
                    Intrinsics.checkNotNullExpressionValue(responseMessage, "it.message");
                    toastHandler.invoke(responseMessage);
                }
        }

    }
}
