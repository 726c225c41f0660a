/*
 * Hosts the confirm-payment screen and hands the status query to TransactionStatus. onCreate sets
 * the layout, shows the confirm message, and stores the launching extras as the presenter's
 * transaction. verifyConnection copies that transaction's mid, merchantKey, orderNo and txnAmount
 * into the extras TransactionStatus reads, then starts it with request code 10. The result bundle
 * from that request is passed straight to returnResult. A result for request code 1 forces the
 * countdown to finish if isCompleted is still false.
 */
package com.belretec.intent.modules.status;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.belretec.intent.common.BaseActivity;

import app.ui.ids.ViewIds;
import app.resource.ids.IntentSdkLayouts;
import app.resource.ids.IntentSdkStrings;
import app.ui.status.TransactionHolder;
import app.ui.status.TransactionPresenter;
import app.ui.status.TransactionView;

public class TransactionStatusActivity extends BaseActivity implements TransactionView {


    @BindView(ViewIds.circularProgressBar)
    public ProgressBar circularProgressBar;

    @BindView(ViewIds.timeTextView)
    public TextView timeTextView;

    @BindView(ViewIds.payerVpaTextView)
    public TextView payerVpaTextView;

    @BindView(ViewIds.payerNameTextView)
    public TextView payerNameTextView;

    @BindView(ViewIds.titleTextView)
    public TextView titleTextView;

    @BindView(ViewIds.confirmTextView)
    public TextView confirmTextView;

    /**
     * Checked when request 1 returns; while it is false, the countdown is cut short.
     */
    public boolean isCompleted = false;


    public TransactionHolder presenter;
    /**
     * Must be assigned before a request-1 result arrives with isCompleted false, because it is
     * cancelled and finished there.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void verifyConnection() {
        Bundle returnBundle = new Bundle();
        returnBundle.putString("mid", presenter.getTransaction().mid);
        returnBundle.putString("merchantKey", presenter.getTransaction().merchantKey);
        returnBundle.putString("merchantTxnID", presenter.getTransaction().orderNo);
        // yblTxnId and refranceId go out empty, so TransactionStatus turns them into "". add9 and
        // add10 are sent as "NA", the same defaults it applies.
        returnBundle.putString("yblTxnId", "");
        returnBundle.putString("refranceId", "");
        returnBundle.putString("txnAmount", presenter.getTransaction().txnAmount);
        returnBundle.putString("add1", "");
        returnBundle.putString("add2", "");
        returnBundle.putString("add3", "");
        returnBundle.putString("add4", "");
        returnBundle.putString("add5", "");
        returnBundle.putString("add6", "");
        returnBundle.putString("add7", "");
        returnBundle.putString("add8", "");
        returnBundle.putString("add9", "NA");
        returnBundle.putString("add10", "NA");

        Intent returnIntent = new Intent(getApplicationContext(), TransactionStatus.class);
        returnIntent.putExtras(returnBundle);
        // Request code 10 routes the reply to the case 10 branch of onActivityResult.
        startActivityForResult(returnIntent, 10);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(IntentSdkLayouts.intentsdk_activity_transaction_status);

        // Runs before the presenter exists, so it may only touch views.
        showConfirmPayment();

        presenter = new TransactionPresenter(this);
        presenter.setTransaction(fromBundle(getIntent().getExtras()));
    }

    public final void showConfirmPayment() {
        timeTextView.setText("");
        titleTextView.setVisibility(View.GONE);
        confirmTextView.setVisibility(View.VISIBLE);
        confirmTextView.setText(IntentSdkStrings.intentsdk_confirm_payment);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dismissDialogsOnUiThread();
        switch (requestCode) {
            case 1:
                if (!isCompleted) {
                    // cancel stops further ticks, then onFinish is called directly, so its
                    // completion work runs now rather than when the timer would have expired.
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                }
                break;

            case 10:

                // data must be non-null here; the status bundle that TransactionStatus put in its
                // result Intent is forwarded unchanged.
                returnResult(data.getExtras());
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the cancel result is built from the presenter's
        // transaction.
        returnCancelledResult(presenter.getTransaction());
    }
}
