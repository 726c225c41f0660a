/*
 * Assigns every @BindView field of IntentPayReceiptActivity from the inflated view tree, using
 * ButterKnife's required lookup. A missing view, or one of another type, therefore fails when
 * binding happens rather than later in verifyConnection. The type parameter T lets a subclass of
 * the activity reuse this binding.
 */
package com.belretec.intent.modules.receipt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.belretec.intent.common.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.ids.ViewIds;

public class IntentPayReceiptActivity_ViewBinding<T extends IntentPayReceiptActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public IntentPayReceiptActivity_ViewBinding(T target, View source) {
    // The base binding runs first, before any receipt field is assigned.
    super(target, source);

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // field name goes into that error message, so the failing field can be identified.
    target.successTextView = Utils.findRequiredViewAsType(source, ViewIds.successTextView, "field 'successTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, ViewIds.amountTextView, "field 'amountTextView'", TextView.class);
    target.successImageView = Utils.findRequiredViewAsType(source, ViewIds.successImageView, "field 'successImageView'", ImageView.class);
    target.timedateTextView = Utils.findRequiredViewAsType(source, ViewIds.timedateTextView, "field 'timedateTextView'", TextView.class);
    target.transactionidTextView = Utils.findRequiredViewAsType(source, ViewIds.transactionidTextView, "field 'transactionidTextView'", TextView.class);
    target.secondsCoundownTextView = Utils.findRequiredViewAsType(source, ViewIds.secondsCoundownTextView, "field 'secondsCoundownTextView'", TextView.class);
    target.poweredByLinearLayout = Utils.findRequiredViewAsType(source, ViewIds.poweredByLinearLayout, "field 'poweredByLinearLayout'", LinearLayout.class);
    // The error, connection, rooted-device and session-expired groups below are required lookups
    // too. Any layout given to the receipt activity must therefore include every one of these ids.
    target.errorIcon = Utils.findRequiredViewAsType(source, ViewIds.errorIcon, "field 'errorIcon'", ImageView.class);
    target.errorMessageTitle = Utils.findRequiredViewAsType(source, ViewIds.errorMessageTitle, "field 'errorMessageTitle'", TextView.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, ViewIds.errorMessageTextView, "field 'errorMessageTextView'", TextView.class);
    target.tryAgainTextView = Utils.findRequiredViewAsType(source, ViewIds.tryAgainTextView, "field 'tryAgainTextView'", TextView.class);
    target.errorContentView = Utils.findRequiredViewAsType(source, ViewIds.errorContentView, "field 'errorContentView'", RelativeLayout.class);
    target.unAuthMessageTextView = Utils.findRequiredViewAsType(source, ViewIds.unAuthMessageTextView, "field 'unAuthMessageTextView'", TextView.class);
    target.closeTextView = Utils.findRequiredViewAsType(source, ViewIds.closeTextView, "field 'closeTextView'", TextView.class);
    target.unReliableLayout = Utils.findRequiredViewAsType(source, ViewIds.unReliableLayout, "field 'unReliableLayout'", RelativeLayout.class);
    // This layout carries the status-dependent background colour that verifyConnection sets.
    target.successRelativeLayout = Utils.findRequiredViewAsType(source, ViewIds.successRelativeLayout, "field 'successRelativeLayout'", RelativeLayout.class);
    target.noConnectionIcon = Utils.findRequiredViewAsType(source, ViewIds.noConnectionIcon, "field 'noConnectionIcon'", ImageView.class);
    target.connectionMessageTitle = Utils.findRequiredViewAsType(source, ViewIds.connectionMessageTitle, "field 'connectionMessageTitle'", TextView.class);
    target.connectionMessageSubTitle = Utils.findRequiredViewAsType(source, ViewIds.connectionMessageSubTitle, "field 'connectionMessageSubTitle'", TextView.class);
    target.networkRetryTextView = Utils.findRequiredViewAsType(source, ViewIds.networkRetryTextView, "field 'networkRetryTextView'", TextView.class);
    target.noConnectionLayout = Utils.findRequiredViewAsType(source, ViewIds.noConnectionLayout, "field 'noConnectionLayout'", RelativeLayout.class);
    target.rootedIcon = Utils.findRequiredViewAsType(source, ViewIds.rootedIcon, "field 'rootedIcon'", ImageView.class);
    target.rootedMessageTitle = Utils.findRequiredViewAsType(source, ViewIds.rootedMessageTitle, "field 'rootedMessageTitle'", TextView.class);
    target.rootedMessageSubTitle = Utils.findRequiredViewAsType(source, ViewIds.rootedMessageSubTitle, "field 'rootedMessageSubTitle'", TextView.class);
    target.rootedKillTextView = Utils.findRequiredViewAsType(source, ViewIds.rootedKillTextView, "field 'rootedKillTextView'", TextView.class);
    target.rootedDeviceLayout = Utils.findRequiredViewAsType(source, ViewIds.rootedDeviceLayout, "field 'rootedDeviceLayout'", RelativeLayout.class);
    target.sessionExpiredTextView = Utils.findRequiredViewAsType(source, ViewIds.sessionExpiredTextView, "field 'sessionExpiredTextView'", TextView.class);
    target.sessionExpiredLayout = Utils.findRequiredViewAsType(source, ViewIds.sessionExpiredLayout, "field 'sessionExpiredLayout'", RelativeLayout.class);
  }
}
