/*
 * Assigns each @BindView field of TransactionStatusActivity from the view tree after the base
 * binding runs. Each lookup throws, naming the field, if its id is missing or the view has another
 * type. The confirm screen therefore fails at bind time instead of on first use.
 */
package com.belretec.intent.modules.status;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.belretec.intent.common.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.ids.ViewIds;

public class TransactionStatusActivity_ViewBinding<T extends TransactionStatusActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public TransactionStatusActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.circularProgressBar = Utils.findRequiredViewAsType(source, ViewIds.circularProgressBar, "field 'circularProgressBar'", ProgressBar.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, ViewIds.timeTextView, "field 'timeTextView'", TextView.class);
    target.payerVpaTextView = Utils.findRequiredViewAsType(source, ViewIds.payerVpaTextView, "field 'payerVpaTextView'", TextView.class);
    target.payerNameTextView = Utils.findRequiredViewAsType(source, ViewIds.payerNameTextView, "field 'payerNameTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, ViewIds.titleTextView, "field 'titleTextView'", TextView.class);
    target.confirmTextView = Utils.findRequiredViewAsType(source, ViewIds.confirmTextView, "field 'confirmTextView'", TextView.class);
  }
}
