/*
 * Reacts to each modify-order reply by its status code. A 200 passes the sheet's error message to
 * its result callback and closes the sheet, a 204 shows a fixed toast, and a 401 does nothing. Any
 * other code acts on the reply's message.
 */
package app.buysell.listeners;

import androidx.lifecycle.Observer;

import com.welmero.spark.extensions.ExtensionsKt;
import com.welmero.spark.uiModules.buysell.AdvanceTradeEditOrderBottomSheet;
import com.spark.angelbroking.R;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;



import spark.trade.v1.TradeOuterClass.ModifyOrderResponse;

public final class ModifyOrderObserver implements Observer<ModifyOrderResponse> {
    public ModifyOrderObserver(AdvanceTradeEditOrderBottomSheet sheet) {
        this.sheet = sheet;
    }

    public final AdvanceTradeEditOrderBottomSheet sheet;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(ModifyOrderResponse modifyOrderResponse) {
        Intrinsics.checkNotNullExpressionValue(modifyOrderResponse, "it");
        // The status code is narrowed to int before it is compared.
        int statusCode = (int) modifyOrderResponse.getStatusCode();
        if (statusCode != 200) {
            if (statusCode != 204) {
                if (statusCode != 401) {
                    String message = modifyOrderResponse.getMessage();
                    Intrinsics.checkNotNullExpressionValue(message, "it.message");
                    // A blank message with an unhandled code is ignored, and the sheet stays open.
                    if (!StringsKt.isBlank(message)) {
                        String message2 = modifyOrderResponse.getMessage();
                        Intrinsics.checkNotNullExpressionValue(message2, "it.message");
                        // A message containing "Gui" in any letter case reports that there is no
                        // counterparty and then closes the sheet: an open order with trans type
                        // "B" gets "Sellers", and any other gets "Buyers".
                        if (StringsKt.contains(message2, "Gui", true)) {
                            Function1<String, Unit> resultCallback = sheet.getResultCallback();
                            if (resultCallback != null) {
                                Unit invoke = resultCallback.invoke("Order can not be edited as there are no " + (Intrinsics.areEqual(AdvanceTradeEditOrderBottomSheet.getOpenOrder(sheet).getTransType(), "B") ? "Sellers" : "Buyers"));
                            }
                            sheet.dismiss();
                        } else {
                            // Any other non-blank message is shown as a toast as it stands, and
                            // the sheet stays open for another try.
                            Function1<String, Job> toastHandler = ExtensionsKt.getToastHandler();
                            String message3 = modifyOrderResponse.getMessage();
                            Intrinsics.checkNotNullExpressionValue(message3, "it.message");
                            toastHandler.invoke(message3);
                        }
                    }
                }
            } else {
                // On 204 the sheet also stays open.
                ExtensionsKt.getToastHandler().invoke(sheet.getText(R.string.order_cannot_be_modified).toString());
            }
        } else {
            Function1<String, Unit> resultCallback2 = sheet.getResultCallback();
            // The result callback is optional, and the sheet is dismissed whether or not one was
            // set.
            if (resultCallback2 != null) {
                Unit invoke2 = resultCallback2.invoke(AdvanceTradeEditOrderBottomSheet.getErrorMessage(sheet));
            }
            sheet.dismiss();
        }
    }
}
