/*
 * Ends a slow status check with a pending outcome. ScheduleTimeoutRunnable posts it on a Handler
 * 60 seconds after running. When it fires, it cancels the status task, returns a result bundle
 * marked "P" to the screen that owns the task, and finishes that screen. The order number, the
 * amount and five custom fields are copied from that screen. Fields with no known value are sent
 * as empty strings rather than left out.
 */
package app.ui.status;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.resource.ids.IntentSdkStrings;

public class PendingStatusRunnable implements Runnable {

    public final ScheduleTimeoutRunnable statusTask;

    public PendingStatusRunnable(ScheduleTimeoutRunnable statusTask) {

        this.statusTask = statusTask;
    }

    @Override
    public void run() {

        // Stops the status check and returns a pending result
        statusTask.status.cancel(true);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", statusTask.status.transactionStatus.merchantTxnId);
        // Keys left out would read back as null; empty strings keep every key present for the
        // caller.
        bundle.putString("pgMeTrnRefNo", "");
        bundle.putString("txnAmount", statusTask.status.transactionStatus.txnAmount);
        // "P" marks the pending state, and statusDesc carries the matching localized text.
        bundle.putString("status", "P");
        bundle.putString("statusDesc", statusTask.status.transactionStatus.getStringRes(IntentSdkStrings.intentsdk_transaction_pending));
        bundle.putString("payerVA", "");
        bundle.putString("payeeVA", "");
        bundle.putString("responsecode", "");
        bundle.putString("approvalCode", "");
        bundle.putString("npciTxnId", "");
        bundle.putString("refId", "");
        bundle.putString("custRefNo", "");
        bundle.putString("add1", statusTask.status.transactionStatus.customField1);
        bundle.putString("add2", statusTask.status.transactionStatus.customField2);
        bundle.putString("add3", statusTask.status.transactionStatus.customField3);
        bundle.putString("add4", statusTask.status.transactionStatus.customField4);
        bundle.putString("add5", statusTask.status.transactionStatus.customField5);


        intent.putExtras(bundle);
        // RESULT_OK is used even for a pending outcome, so the caller must read the status field,
        // not the result code, to tell outcomes apart.
        statusTask.status.transactionStatus.setResult(Activity.RESULT_OK, intent);
        statusTask.status.transactionStatus.finish();
    }
}
