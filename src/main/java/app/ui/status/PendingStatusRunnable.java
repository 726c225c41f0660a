package app.ui.status;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.resource.ids.IntentSdkStrings;

/**
 * Ends the status screen with a pending result when the status check is abandoned.
 */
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
        Bundle bundle1 = new Bundle();
        // Fields not known while pending are sent as empty strings, not omitted.
        bundle1.putString("orderNo", statusTask.status.transactionStatus.merchantTxnId);
        bundle1.putString("pgMeTrnRefNo", "");
        bundle1.putString("txnAmount", statusTask.status.transactionStatus.txnAmount);
        // "P" marks the transaction as pending for the caller.
        bundle1.putString("status", "P");
        bundle1.putString("statusDesc", statusTask.status.transactionStatus.getStringRes(IntentSdkStrings.intentsdk_transaction_pending));
        bundle1.putString("payerVA", "");
        bundle1.putString("payeeVA", "");
        bundle1.putString("responsecode", "");
        bundle1.putString("approvalCode", "");
        bundle1.putString("npciTxnId", "");
        bundle1.putString("refId", "");
        bundle1.putString("custRefNo", "");
        // The five custom fields are passed back unchanged.
        bundle1.putString("add1", statusTask.status.transactionStatus.customField1);
        bundle1.putString("add2", statusTask.status.transactionStatus.customField2);
        bundle1.putString("add3", statusTask.status.transactionStatus.customField3);
        bundle1.putString("add4", statusTask.status.transactionStatus.customField4);
        bundle1.putString("add5", statusTask.status.transactionStatus.customField5);


        intent.putExtras(bundle1);
        // Reported as RESULT_OK; the pending state is carried only in the "status" extra.
        statusTask.status.transactionStatus.setResult(Activity.RESULT_OK, intent);
        statusTask.status.transactionStatus.finish();
    }
}
