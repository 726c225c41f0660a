/*
 * Shows the final outcome of a payment from the launching Intent's extras. onCreate copies the
 * status, amount, order number and request type into fields. verifyConnection then paints the
 * header colour, text and icon for that status, and shows the amount, the current time and the
 * order number. It also starts a four-second countdown that hands the unchanged extras to
 * returnResult when it ends. A back press before then takes the pending or cancelled path instead,
 * chosen by requestType. The launching Intent must carry extras with a "status" string, because
 * both are dereferenced without checks.
 */
package com.belretec.intent.modules.receipt;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.resource.ids.ColorResources;
import app.resource.ids.DrawableResources;
import app.ui.ids.ViewIds;
import app.resource.ids.IntentSdkLayouts;
import app.resource.ids.IntentSdkStrings;
import app.core.ErrorLogger;
import app.core.StringProvider;
import app.core.model.PaymentResponse;

import com.belretec.intent.common.BaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class IntentPayReceiptActivity extends BaseActivity implements StringProvider {

    /**
     * The launching Intent's extras, kept whole so the countdown can return them unchanged through
     * returnResult.
     */
    public Bundle returnBundle;
    public String status;
    public String txnAmount;
    public String orderNo;
    /**
     * Read with getInt, so it is 0 when the extra is absent; only the value 111 switches the back
     * press to the pending result.
     */
    public int requestType;

    /**
     * Built from the same extras by fromBundle, and handed to the pending or cancelled result on
     * back press.
     */
    public PaymentResponse presenter;


    @BindView(ViewIds.successTextView)
    public TextView successTextView;

    @BindView(ViewIds.amountTextView)
    public TextView amountTextView;

    @BindView(ViewIds.successImageView)
    public ImageView successImageView;

    @BindView(ViewIds.timedateTextView)
    public TextView timedateTextView;

    @BindView(ViewIds.transactionidTextView)
    public TextView transactionidTextView;

    @BindView(ViewIds.secondsCoundownTextView)
    public TextView secondsCoundownTextView;

    @BindView(ViewIds.poweredByLinearLayout)
    public LinearLayout poweredByLinearLayout;

    @BindView(ViewIds.errorIcon)
    public ImageView errorIcon;

    @BindView(ViewIds.errorMessageTitle)
    public TextView errorMessageTitle;

    @BindView(ViewIds.errorMessageTextView)
    public TextView errorMessageTextView;

    @BindView(ViewIds.tryAgainTextView)
    public TextView tryAgainTextView;

    @BindView(ViewIds.errorContentView)
    public RelativeLayout errorContentView;

    @BindView(ViewIds.unAuthMessageTextView)
    public TextView unAuthMessageTextView;

    @BindView(ViewIds.closeTextView)
    public TextView closeTextView;

    @BindView(ViewIds.unReliableLayout)
    public RelativeLayout unReliableLayout;

    @BindView(ViewIds.successRelativeLayout)
    public RelativeLayout successRelativeLayout;

    @BindView(ViewIds.noConnectionLayout)
    public RelativeLayout noConnectionLayout;

    @BindView(ViewIds.rootedDeviceLayout)
    public RelativeLayout rootedDeviceLayout;

    @BindView(ViewIds.sessionExpiredLayout)
    public RelativeLayout sessionExpiredLayout;

    @BindView(ViewIds.noConnectionIcon)
    public ImageView noConnectionIcon;

    @BindView(ViewIds.rootedIcon)
    public ImageView rootedIcon;

    @BindView(ViewIds.connectionMessageTitle)
    public TextView connectionMessageTitle;

    @BindView(ViewIds.connectionMessageSubTitle)
    public TextView connectionMessageSubTitle;

    @BindView(ViewIds.networkRetryTextView)
    public TextView networkRetryTextView;

    @BindView(ViewIds.rootedMessageTitle)
    public TextView rootedMessageTitle;

    @BindView(ViewIds.rootedMessageSubTitle)
    public TextView rootedMessageSubTitle;

    @BindView(ViewIds.rootedKillTextView)
    public TextView rootedKillTextView;

    @BindView(ViewIds.sessionExpiredTextView)
    public TextView sessionExpiredTextView;


    @Override
    public void onBackPressed() {
        // request type 111 goes back through the pending result
        if (requestType == 111) {
            returnPendingResult(presenter);
        } else {
            returnCancelledResult(presenter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before verifyConnection runs, because that method writes to the
        // views declared above.
        setContentView(IntentSdkLayouts.intentsdk_activity_intentpay_receipt);
        returnBundle = getIntent().getExtras();
        status = returnBundle.getString("status");
        returnBundle.getString("statusDesc");
        txnAmount = returnBundle.getString("txnAmount");
        orderNo = returnBundle.getString("orderNo");
        requestType = returnBundle.getInt("requestType");
        presenter = fromBundle(getIntent().getExtras());
        verifyConnection();
    }

    public final void verifyConnection() {

        // The amount is shown first, then the header. Status is matched case-insensitively, branch
        // by branch, so "success" and "S" both give the success colour, text and icon. "MC05" is
        // treated like "F". "T" and "TIMEOUT" reuse the pending colour but get their own text and
        // icon.
        amountTextView.setText(formatAmountSpan(nullToEmpty(txnAmount)));

        // check for status
        if (status.equalsIgnoreCase("S") || status.equalsIgnoreCase("SUCCESS")) {
            successRelativeLayout.setBackgroundColor(getResources().getColor(ColorResources.intentsdk_successColor));
            successTextView.setText(getResources().getString(IntentSdkStrings.intentsdk_transaction_success));
            successImageView.setImageResource(DrawableResources.intentsdk_ic_success);
        } else if (status.equalsIgnoreCase("F") || status.equalsIgnoreCase("FAILURE") || status.equalsIgnoreCase("MC05")) {
            successRelativeLayout.setBackgroundColor(getResources().getColor(ColorResources.intentsdk_failureColor));
            successTextView.setText(getResources().getString(IntentSdkStrings.intentsdk_transaction_failed));
            successImageView.setImageResource(DrawableResources.intentsdk_ic_failed);
        } else if (status.equalsIgnoreCase("P") || status.equalsIgnoreCase("PENDING")) {
            successRelativeLayout.setBackgroundColor(getResources().getColor(ColorResources.intentsdk_pendingColor));
            successTextView.setText(getResources().getString(IntentSdkStrings.intentsdk_transaction_pending));
            successImageView.setImageResource(DrawableResources.intentsdk_ic_pending);
        } else if (status.equalsIgnoreCase("T") || status.equalsIgnoreCase("TIMEOUT")) {
            successRelativeLayout.setBackgroundColor(getResources().getColor(ColorResources.intentsdk_pendingColor));
            successTextView.setText(getResources().getString(IntentSdkStrings.intentsdk_transaction_timeout));
            successImageView.setImageResource(DrawableResources.intentsdk_ic_timeout);
        } else {
            successRelativeLayout.setBackgroundColor(getResources().getColor(ColorResources.intentsdk_failureColor));
            // Any code not matched above, for example "MC07", keeps the failure colour and icon
            // but shows the raw code itself as the header text.
            successTextView.setText(status);
            successImageView.setImageResource(DrawableResources.intentsdk_ic_failed);
        }


        try {
            // set time
            DateFormat dateFormat = new SimpleDateFormat("h:mm a, dd MMM yyyy");
            // Shows the device's current time, not a time from the payment extras. The pattern
            // gives an unpadded 12-hour hour, minutes and an AM/PM marker, then a two-digit day,
            // the short month name and a four-digit year, in the default locale.
            timedateTextView.setText(dateFormat.format(Calendar.getInstance().getTime()));

        } catch (Exception e) {
            // A formatting failure is only logged and leaves the time text as it was; the
            // countdown and order number below are still set.
            ErrorLogger.logObject(e);
        }


        // Runs for 4000 ms with a tick every 1000 ms; the timer is an anonymous instance started
        // in place and not stored in a field.
        new CountDownTimer(4000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so a tick with 3999 ms left shows 3; the label
                // counts down toward the moment onFinish returns the result.
                long second = millisUntilFinished / 1000L;
                secondsCoundownTextView.setText(String.valueOf(second));

            }

            @Override
            public void onFinish() {
                // Returns the original extras, so the caller receives the same status and amount
                // that were displayed on this screen.
                returnResult(returnBundle);
            }
        }.start();

        // set transaction id
        transactionidTextView.setText(orderNo);
    }

}
