package com.belretec.intent.modules.status;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.belretec.intent.common.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

import app.resource.ids.IdRes2;

/**
 * Binding for the status screen. All six views are required, so the layout must hold each id with
 * the right type, or binding fails. The base binding runs first.
 */
public class TransactionStatusActivity_ViewBinding<T extends TransactionStatusActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public TransactionStatusActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.circularProgressBar = Utils.findRequiredViewAsType(source, IdRes2.circularProgressBar, "field 'circularProgressBar'", ProgressBar.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, IdRes2.timeTextView, "field 'timeTextView'", TextView.class);
    target.payerVpaTextView = Utils.findRequiredViewAsType(source, IdRes2.payerVpaTextView, "field 'payerVpaTextView'", TextView.class);
    target.payerNameTextView = Utils.findRequiredViewAsType(source, IdRes2.payerNameTextView, "field 'payerNameTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, IdRes2.titleTextView, "field 'titleTextView'", TextView.class);
    target.confirmTextView = Utils.findRequiredViewAsType(source, IdRes2.confirmTextView, "field 'confirmTextView'", TextView.class);
  }
}
