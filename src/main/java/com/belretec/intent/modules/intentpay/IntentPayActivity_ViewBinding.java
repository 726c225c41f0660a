/*
 * Binds IntentPayActivity's seven view fields after the base binding has run. Each view is looked
 * up in the source view by its id and cast to the field's type. Utils.findRequiredViewAsType
 * throws when a view is missing, so the layout must contain every id used here.
 */
package com.belretec.intent.modules.intentpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.intent.common.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.ids.ViewIds;

public class IntentPayActivity_ViewBinding<T extends IntentPayActivity> extends BaseActivity_ViewBinding<T>
{
	@UiThread public IntentPayActivity_ViewBinding(T target, View source)
	{
		// The base binding runs first, so the fields it binds are in place before these are
		// assigned.
		super(target, source);

		target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.amountTextView = Utils.findRequiredViewAsType(source, ViewIds.amountTextView, "field 'amountTextView'", TextView.class);
		target.payeeNameTextView = Utils.findRequiredViewAsType(source, ViewIds.payeeNameTextView, "field 'payeeNameTextView'", TextView.class);
		target.merchantTxnIdTextView = Utils.findRequiredViewAsType(source, ViewIds.merchantTxnIdTextView, "field 'merchantTxnIdTextView'",
			TextView.class);
		target.payusinglabelTextView = Utils.findRequiredViewAsType(source, ViewIds.payusinglabelTextView, "field 'payusinglabelTextView'",
			TextView.class);
		target.merchantImageView = Utils.findRequiredViewAsType(source, ViewIds.merchantImageView, "field 'merchantImageView'", ImageView.class);
		target.merchantImageLinearLayout = Utils.findRequiredViewAsType(source, ViewIds.merchantImageLinearLayout, "field 'merchantImageLinearLayout'",
			LinearLayout.class);
	}
}
