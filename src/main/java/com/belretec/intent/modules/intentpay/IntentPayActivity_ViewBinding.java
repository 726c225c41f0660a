package com.belretec.intent.modules.intentpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.intent.common.BaseActivity_ViewBinding;

import binding.util.BindingUtils;

import app.resource.ids.IdRes2;

/**
 * Assigns each view field of IntentPayActivity from the inflated layout. It must run before
 * onCreate touches those fields, and it fails if a listed id is missing or has another view type.
 */
public class IntentPayActivity_ViewBinding<T extends IntentPayActivity> extends BaseActivity_ViewBinding<T>
{
	@UiThread public IntentPayActivity_ViewBinding(T target, View source)
	{
		super(target, source);

		// The description strings name the field in the error message, so they must stay in step
		// with the field names.
		target.recyclerView = BindingUtils.findRequiredViewAsType(source, IdRes2.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.amountTextView = BindingUtils.findRequiredViewAsType(source, IdRes2.amountTextView, "field 'amountTextView'", TextView.class);
		target.payeeNameTextView = BindingUtils.findRequiredViewAsType(source, IdRes2.payeeNameTextView, "field 'payeeNameTextView'", TextView.class);
		target.merchantTxnIdTextView = BindingUtils.findRequiredViewAsType(source, IdRes2.merchantTxnIdTextView, "field 'merchantTxnIdTextView'",
			TextView.class);
		target.payusinglabelTextView = BindingUtils.findRequiredViewAsType(source, IdRes2.payusinglabelTextView, "field 'payusinglabelTextView'",
			TextView.class);
		target.merchantImageView = BindingUtils.findRequiredViewAsType(source, IdRes2.merchantImageView, "field 'merchantImageView'", ImageView.class);
		target.merchantImageLinearLayout = BindingUtils.findRequiredViewAsType(source, IdRes2.merchantImageLinearLayout, "field 'merchantImageLinearLayout'",
			LinearLayout.class);
	}
}
