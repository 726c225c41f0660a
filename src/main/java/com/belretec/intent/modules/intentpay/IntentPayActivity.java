package com.belretec.intent.modules.intentpay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belretec.intent.common.BaseActivity;
import com.belretec.intent.modules.checkvpa.CheckVirtualAddress;
import com.belretec.intent.modules.collect.CollectRequestActivity;
import com.belretec.intent.modules.receipt.IntentPayReceiptActivity;
import com.belretec.intent.modules.status.TransactionStatusActivity;

import app.ui.ids.ViewIds;
import app.resource.ids.IntentSdkLayouts;
import app.resource.ids.IntentSdkStrings;
import app.upi.util.DeviceUtils2;
import app.upi.util.HexAesCipher;
import app.upi.util.HttpRequester;
import app.support.dialog.AlertDialogHelper;
import app.core.MerchantConfig;
import app.core.ErrorLogger;
import app.core.model.PaymentResponse;
import app.core.model.PayeeInfo;
import app.ui.vpa.IntentAdapter;
import app.ui.vpa.VpaContract;
import app.ui.vpa.VpaPresenter;
import app.ui.vpa.VpaSelectListener;
import app.ui.vpa.VpaView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IntentPayActivity extends BaseActivity implements VpaContract
{
	public static final String TAG = IntentPayActivity.class.getSimpleName();

	/**
	 * Assigned by IntentPayActivity_ViewBinding, which throws if any of these ids is missing from
	 * the layout.
	 */
	@BindView(ViewIds.recyclerView)                        public RecyclerView recyclerView;
	@BindView(ViewIds.amountTextView)                      public TextView     amountTextView;
	@BindView(ViewIds.payeeNameTextView)                   public TextView     payeeNameTextView;
	@BindView(ViewIds.merchantTxnIdTextView)               public TextView     merchantTxnIdTextView;
	@BindView(ViewIds.payusinglabelTextView)               public TextView     payusinglabelTextView;
	@BindView(ViewIds.merchantImageView)                   public ImageView    merchantImageView;
	@BindView(ViewIds.merchantImageLinearLayout)           public LinearLayout merchantImageLinearLayout;

	/**
	 * Created in onCreate before the extras are read; later steps fetch its transaction through
	 * getTransaction().
	 */
	public VpaView presenter;
	public IntentAdapter adapter;


	/**
	 * Set when the user enters a VPA in the list, and copied into the collect-request transaction.
	 */
	public String selectedPackage;
	/**
	 * Filled from reply field 10 after the app list is built; read by openCollectRequest.
	 */
	public String merchantCategoryCode;
	/**
	 * Preferred apps from the fetch reply; launchPaymentApps compares each entry's trimmed
	 * getVpa() with installed package names.
	 */
	public ArrayList<PayeeInfo>  intentApps;

	/********************************************************
	 **** FIELD : FROM INTENT CALL FROM MERCHANT APP/SDK ****
	 ********************************************************/
	public String virtualAddress;
	public String mid;
	public String orderNo;
	/**
	 * Equal to orderNo after onCreate; written back into the presenter's transaction as orderNo
	 * and orderNoCopy before the status and receipt screens.
	 */
	public String orderNoCopy;
	public String merchantKey;
	public String sequenceNo;
	/**
	 * sequenceNo split on commas, so "3,1" gives {"3","1"}; stays null when the extra is empty,
	 * which the task treats as no ordering.
	 */
	public String[] sequenceNumbers;
	public String merchantPriSecKey;
	public String amount;
	public String txnNote;
	public String whitelistedAccnts;
	/**
	 * Compared with the collect string resource to choose between collect-only and launching an
	 * app.
	 */
	public String intentOrCollect;
	/**
	 * When blank, MerchantConfig.DEFAULT_REF_URL is used in the UPI link.
	 */
	public String refUrl;
	public String currency;
	public String expiryTime;
	public String payeeName;
	public String add1;
	public String add2;
	public String add3;
	public String add4;
	public String add5;
	public String add6;
	public String add7;
	public String add8;
	public String add9;
	public String add10;

	/***************************************
	 **** OVERRIDDEN METHODS FOR CONTRACT ***
	 ***************************************/

	public void setPayeeName(final String name)
	{
		payeeNameTextView.setText(name);
	}

	@Override public void setTransaction(PaymentResponse transaction)
	{
		// Sends the transaction to CheckVirtualAddress; its reply returns as request code 1, where
		// the status decides whether collect opens.
		ErrorLogger.logPair(TAG, transaction.toString());

		Intent intent = new Intent(IntentPayActivity.this, CheckVirtualAddress.class);

		Bundle bundle = toBundle(transaction);
		intent.putExtras(bundle);

		startActivityForResult(intent, 1);
	}

	@Override public void verifyConnection()
	{
		// With no network, no fetch runs and only a dialog is shown. Otherwise the fetching
		// message is shown and FetchAppsTask reports back in onPostExecute on the main thread.
		if(DeviceUtils2.isNetworkAvailable(IntentPayActivity.this))
		{
			showErrorOnUiThread(IntentSdkStrings.intentsdk_fetching_application);
			new FetchAppsTask().execute();
		}
		else
		{
			showDialog(getString(IntentSdkStrings.intentsdk_please_check_network));
		}
	}

	@Override public void showError(String errorMessage)
	{
		showErrorMessage(errorMessage);
	}

	@Override public void finishView()
	{
		Intent intent = new Intent(IntentPayActivity.this, TransactionStatusActivity.class);

		// Order numbers and expiry from the launching intent overwrite the ones in the presenter's
		// transaction before it goes to TransactionStatusActivity under request code 2.
		PaymentResponse response = presenter.getTransaction();
		response.merchantOrderNo = orderNo;
		response.orderNo = response.orderNoCopy = orderNoCopy;
		response.expiryTime = expiryTime;

		Bundle bundle = toBundle(response);

		intent.putExtras(bundle);

		startActivityForResult(intent, 2);
	}

	@Override public void onActivityResult2(Bundle bundle, int requestType)
	{
		// The transaction's order numbers are reset here. The receipt screen, however, gets only
		// the incoming bundle plus txnAmount and requestType, under request code 3.
		PaymentResponse transaction = presenter.getTransaction();
		transaction.merchantOrderNo = orderNo;
		transaction.orderNo = transaction.orderNoCopy = orderNoCopy;
		bundle.putString("txnAmount", amount);
		bundle.putInt("requestType", requestType);

		Intent receiptIntent = new Intent(IntentPayActivity.this, IntentPayReceiptActivity.class);
		receiptIntent.putExtras(bundle);
		startActivityForResult(receiptIntent, 3);
	}

	@Override public void onBackPressed()
	{
		// Back does not fall through to the default handling; the presenter's transaction goes to
		// returnCancelledResult instead.
		PaymentResponse response = presenter.getTransaction();
		returnCancelledResult(response);
	}

	public void finishWithStatus(String status, String message)
	{
		// Always returns RESULT_OK, so the outcome travels in status and statusDesc. Gateway
		// fields such as pgMeTrnRefNo and npciTxnId are blank, and only add1 to add5 come from the
		// presenter's transaction.
		Intent resultIntent = new Intent();

		Bundle bundle = new Bundle();
		bundle.putString("orderNo", presenter.getTransaction().orderNo);
		bundle.putString("pgMeTrnRefNo", "");
		bundle.putString("txnAmount", presenter.getTransaction().txnAmount);
		bundle.putString("status", status);
		bundle.putString("statusDesc", message);
		bundle.putString("payerVA", "");
		bundle.putString("payeeVA", "");
		bundle.putString("responsecode", "");
		bundle.putString("approvalCode", "");
		bundle.putString("npciTxnId", "");
		bundle.putString("refId", "");
		bundle.putString("custRefNo", "");
		bundle.putString("add1", presenter.getTransaction().add1);
		bundle.putString("add2", presenter.getTransaction().add2);
		bundle.putString("add3", presenter.getTransaction().add3);
		bundle.putString("add4", presenter.getTransaction().add4);
		bundle.putString("add5", presenter.getTransaction().add5);


		resultIntent.putExtras(bundle);
		setResult(Activity.RESULT_OK, resultIntent);
		finish();
	}

	@Override public boolean isNameValid()
	{
		// Each of these checks only that the field read in its body is non-empty;
		// TextUtils.isEmpty also treats null as empty.
		return !TextUtils.isEmpty(mid);
	}

	@Override public boolean isEmailValid()
	{
		return !TextUtils.isEmpty(txnNote);
	}

	@Override public boolean isPhoneValid()
	{
		return !TextUtils.isEmpty(merchantKey);
	}

	@Override public boolean isDateValid()
	{
		return !TextUtils.isEmpty(virtualAddress);
	}

	@Override public boolean isNoteValid()
	{
		return !TextUtils.isEmpty(amount);
	}

	@Override public boolean isAmountValid()
	{
		return !TextUtils.isEmpty(orderNo);
	}


	@Override public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Open dialogs are dismissed before dispatch, whatever the request code.
		dismissDialogsOnUiThread();

		switch(requestCode)
		{
			case 1:
				Bundle bundle = data.getExtras();
				ErrorLogger.logPair(TAG, "status : " + bundle.getString("status"));
				ErrorLogger.logPair(TAG, "statusDesc : " + bundle.getString("statusDesc"));
				// Collect opens when the status is "VE" or "S"; "VN" and every other status show
				// the not-available alert. The returned maskName is stored on the presenter's
				// transaction and also passed to the collect screen.
				if(bundle.getString("status").equals("VE") || !bundle.getString("status").equals("VN") && bundle
					.getString("status").equals("S"))
				{
					presenter.getTransaction().maskName = bundle.getString("maskName");
					openCollectRequest(bundle.getString("maskName"));
				}
				else
				{
					AlertDialogHelper.showMessage(IntentPayActivity.this, getString(IntentSdkStrings.intentsdk_vpa_not_available),
						getString(IntentSdkStrings.intentsdk_okay));
				}
				break;

			case 2:
			case 111:
				// Results from the status screen and the collect screen both go to the presenter,
				// which receives the code to tell them apart.
				presenter.onActivityResult(data.getExtras(), requestCode);
				break;

			case 3:
				returnResult(data.getExtras());
				break;

			case 4:
				// Code 4 comes from an app started by the adapter, and its result data is not
				// read. Codes not listed here are ignored.
				presenter.onBack();
				break;
		}
	}

	public void onAppsFetched(ArrayList<PayeeInfo> intentApps, String[] transactions)
	{

		// Collect mode skips the UPI link and shows only the collect entry that showAppChooser
		// appends; intent mode builds the link from the reply.
		if(intentOrCollect.equalsIgnoreCase(getResources().getString(IntentSdkStrings.intentsdk_collect)))
		{
			showAppChooser(new ArrayList<Intent>(), true);
		}
		else
		{
			launchPaymentApps(intentApps, transactions, true);
		}
	}

	public void launchPaymentApps(ArrayList<PayeeInfo> intentApps, String[] transactions, boolean shouldShowChooser)
	{
		Uri uri = Uri.parse(new StringBuilder()
			.append("upi://pay?pa=")
			.append(transactions[7])
			.append("&pn=")
			.append(Uri.encode(presenter.getTransaction().payeeName))
			.append("&mc=")
			.append(transactions[10])
			.append("&tr=")
			.append(transactions[1])
			.append("&tn=")
			.append(Uri.encode(txnNote))
			.append("&am=")
			.append(transactions[2])
			.append("&mam=&cu=")
			.append(currency)
			.append("&url=")
			.append(TextUtils.isEmpty(refUrl) ? MerchantConfig.DEFAULT_REF_URL : refUrl)
			.toString());

		List<Intent> supportedIntents = new ArrayList<>();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(uri);
		// queryIntentActivities with flags 0 lists the installed activities that can open this
		// link.
		List<ResolveInfo> pkgAppsList = getPackageManager().queryIntentActivities(intent, 0);

		// With nothing installed, a toast is shown, but showAppChooser still runs with the empty
		// list.
		if(pkgAppsList.isEmpty())
		{
			showToastResource(IntentSdkStrings.intentsdk_no_app_listed);
		}
		else
		{
			// With no preferred list in the reply, every resolving app is offered in resolve
			// order.
			if(intentApps.isEmpty())
			{
				for(ResolveInfo resolveInfoAppLIst : pkgAppsList)
				{
					String packageName = resolveInfoAppLIst.activityInfo.packageName;
					Intent appIntent = new Intent(Intent.ACTION_VIEW);
					appIntent.setData(uri);
					appIntent.setPackage(packageName);
					appIntent.setFlags(0);
					appIntent.putExtra("type", 0);
					supportedIntents.add(appIntent);
				}
			}
			else
			{
				// With a preferred list, the outer loop keeps its order, so apps appear in the
				// reply's or the merchant's sequence. Preferred entries with no installed match
				// are dropped, and matching is case-insensitive.
				for(int i = 0; i < intentApps.size(); i++)
				{
					for(ResolveInfo resolveInfo : pkgAppsList)
					{
						String pkgName = resolveInfo.activityInfo.packageName;
						if(pkgName.equalsIgnoreCase(intentApps.get(i).getVpa().trim()))
						{
							Intent filteredIntent = new Intent(Intent.ACTION_VIEW);
							filteredIntent.setData(uri);
							filteredIntent.putExtra("type", 0);
							filteredIntent.setPackage(pkgName);
							supportedIntents.add(filteredIntent);
						}
					}
				}
			}
		}

		showAppChooser(supportedIntents, shouldShowChooser);
	}


	/*******************************
	 **** ACTIVITY LIFE CYCLE *****
	 *******************************/

	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(IntentSdkLayouts.intentsdk_activity_intentpay);

		// The presenter must exist before it is given the transaction, and before finishWithStatus
		// reads that transaction.
		presenter = new VpaPresenter(this);
		intentApps = new ArrayList<>();
		Bundle extras = getIntent().getExtras();

		if(extras != null)
		{
			fromBundle(extras);

			presenter.setTransaction(fromBundle(getIntent().getExtras()));

			virtualAddress = DeviceUtils2.nullToEmpty(extras.getString("virtualAddress"));
			txnNote = DeviceUtils2.nullToEmpty(extras.getString("txnNote"));
			mid = DeviceUtils2.nullToEmpty(extras.getString("mid"));
			merchantKey = DeviceUtils2.nullToEmpty(extras.getString("merchantKey"));
			orderNo = DeviceUtils2.nullToEmpty(extras.getString("orderNo"));
			// The reference label is the Ref_id string followed directly by the order number.
			merchantTxnIdTextView.setText(getResources().getString(IntentSdkStrings.intentsdk_Ref_id) + orderNo);
			orderNoCopy = orderNo;
			// Read from the key "seqeunceNo" exactly as spelled. A comma list such as "2,1"
			// becomes sequenceNumbers {"2","1"}.
			sequenceNo = DeviceUtils2.nullToEmpty(extras.getString("seqeunceNo"));

			if(!TextUtils.isEmpty(sequenceNo))
			{
				sequenceNumbers = sequenceNo.split(",");
			}
			merchantPriSecKey = DeviceUtils2.nullToEmpty(extras.getString("merchantPriSecKey"));
			amount = DeviceUtils2.nullToEmpty(extras.getString("amount"));
			whitelistedAccnts = DeviceUtils2.nullToEmpty(extras.getString("whitelistedAccnts"));
			// These extra keys ("intentorCollect", "refurl") differ in case from the fields, and
			// Bundle lookups are case-sensitive.
			intentOrCollect = DeviceUtils2.nullToEmpty(extras.getString("intentorCollect"));
			refUrl = DeviceUtils2.nullToEmpty(extras.getString("refurl"));
			currency = DeviceUtils2.nullToEmpty(extras.getString("currency"));
			expiryTime = DeviceUtils2.nullToEmpty(extras.getString("expiryTime"));
			payeeName = DeviceUtils2.nullToEmpty(extras.getString("payeeName"));
			add1 = DeviceUtils2.nullToEmpty(extras.getString("add1"));
			add2 = DeviceUtils2.nullToEmpty(extras.getString("add2"));
			add3 = DeviceUtils2.nullToEmpty(extras.getString("add3"));
			add4 = DeviceUtils2.nullToEmpty(extras.getString("add4"));
			add5 = DeviceUtils2.nullToEmpty(extras.getString("add5"));
			add6 = DeviceUtils2.nullToEmpty(extras.getString("add6"));
			add7 = DeviceUtils2.nullToEmpty(extras.getString("add7"));
			add8 = DeviceUtils2.nullToEmpty(extras.getString("add8"));
			add9 = DeviceUtils2.sanitize(extras.getString("add9"));
			add10 = DeviceUtils2.sanitize(extras.getString("add10"));

			amountTextView.setText(formatAmountSpan(formatAmount(amount)));
			setPayeeName(payeeName);

			// The logo arrives as a Base64 string; absent or undecodable input hides the logo
			// area.
			String lgBase64String = extras.getString("logoByteCode");
			setMerchantLogo(lgBase64String);

			// Only a valid form starts the presenter flow. Otherwise the activity finishes at once
			// with an invalid-parameters status, as it also does when there are no extras.
			if(presenter.isFormValid())
			{
				presenter.onProceed();
			}
			else
			{
				finishWithStatus(getResources().getString(IntentSdkStrings.intentsdk_f),
					getResources().getString(IntentSdkStrings.intentsdk_invalid_parameters));
			}


		}
		else
		{
			finishWithStatus(getResources().getString(IntentSdkStrings.intentsdk_f),
				getResources().getString(IntentSdkStrings.intentsdk_invalid_parameters));
		}
	}

	public void setMerchantLogo(String lgBase64String)
	{
		// Base64 flag 0 is DEFAULT. The layout is switched to the logo arrangement before
		// decoding, so a decode exception reaches the catch, which hides the logo area again and
		// logs the error.
		try
		{
			if(!TextUtils.isEmpty(lgBase64String))
			{
				setMerchantImageAlignment(true);
				byte[] bytes = Base64.decode(lgBase64String, 0);
				merchantImageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
			}
			else
			{
				setMerchantImageAlignment(false);
			}
		}
		catch(Exception e)
		{
			setMerchantImageAlignment(false);
			ErrorLogger.logObject(e);
		}
	}

	public final void showAppChooser(List<Intent> supportedIntents, boolean shouldShowChooser)
	{
		// When shouldShowChooser is set, a collect entry is appended last: an Intent whose package
		// is the collect string, tagged type 1, while app intents carry type 0. The passed list is
		// modified, so it must be mutable.
		if(shouldShowChooser)
		{
			if(supportedIntents.isEmpty())
			{
				payusinglabelTextView.setVisibility(View.GONE);
			}
			else
			{
				payusinglabelTextView.setVisibility(View.GONE);
			}

			Intent intent2 = new Intent();
			intent2.setPackage(getResources().getString(IntentSdkStrings.intentsdk_collect));
			intent2.putExtra("type", 1);
			supportedIntents.add(intent2);
		}

		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
		recyclerView.setLayoutManager(mLayoutManager);

		// Entering a VPA records selectedPackage and passes the name to the presenter. Picking an
		// app starts it under request code 4; if the launch fails, the exception is only logged.
		adapter = new IntentAdapter(this, supportedIntents, new VpaSelectListener()
		{
			@Override public void onVpaEntered(String name)
			{
				selectedPackage = name;
				presenter.onVpaEntered(name);
			}

			@Override public void onIntentSelected(Intent intent)
			{
				try
				{
					startActivityForResult(intent, 4);
				}
				catch(Exception e)
				{
					ErrorLogger.logObject(e);
				}
			}
		});
		recyclerView.setAdapter(adapter);
	}

	public final void setMerchantImageAlignment(boolean isVisible)
	{
		// With the logo shown, the payee and reference texts align left beside it; with it hidden,
		// they are centred.
		if(isVisible)
		{
			merchantImageLinearLayout.setVisibility(View.VISIBLE);
			payeeNameTextView.setGravity(Gravity.LEFT);
			merchantTxnIdTextView.setGravity(Gravity.LEFT);
		}
		else
		{
			merchantImageLinearLayout.setVisibility(View.GONE);
			payeeNameTextView.setGravity(Gravity.CENTER);
			merchantTxnIdTextView.setGravity(Gravity.CENTER);
		}
	}

	public final void openCollectRequest(String maskName)
	{
		// Builds a new transaction rather than reusing the presenter's. It sets paymentMode
		// "EXPAFT", add1 "Collect" and add2 to the whitelisted accounts, and leaves the payer
		// fields blank. Its result returns as request code 111.
		PaymentResponse transaction = new PaymentResponse();
		transaction.mid = mid;
		transaction.merchantKey = merchantKey;
		transaction.orderNo = orderNoCopy;
		transaction.selectedPackage = selectedPackage;
		transaction.txnAmount = amount;
		transaction.txnNote = txnNote;
		transaction.paymentMode = "EXPAFT";
		// Expiry falls back to "3" when the presenter's value is empty; for example "" gives "3",
		// while "15" stays "15".
		transaction.expiryTime = TextUtils.isEmpty(presenter.getTransaction().expiryTime) ? "3" : presenter.getTransaction().expiryTime;
		// Still null here until FetchAppsTask has stored reply field 10.
		transaction.merchantCategoryCode = merchantCategoryCode;
		transaction.maskName = maskName;
		transaction.payerName = "";
		transaction.payerMobile = "";
		transaction.payerEmail = "";
		transaction.payerDate = "";
		transaction.payerNote = "";
		transaction.payerVpa = "";
		transaction.customerRefNo = "";
		transaction.approvalCode = "";
		transaction.responseCode = "";
		transaction.statusDesc = "";

		transaction.virtualAddress = virtualAddress;
		transaction.add1 = "Collect";
		transaction.add2 = whitelistedAccnts;
		transaction.add3 = add3;
		transaction.add4 = add4;
		transaction.add5 = add5;
		transaction.add6 = add6;
		transaction.add7 = add7;
		transaction.add8 = add8;
		transaction.add9 = add9;
		transaction.add10 = add10;

		Intent intent = new Intent(IntentPayActivity.this, CollectRequestActivity.class);

		Bundle bundle = toBundle(transaction);
		intent.putExtras(bundle);

		startActivityForResult(intent, 111);
	}

	/*******************************
	 **** ASYNCTASK TO FETCH APPS ***
	 *******************************/
	public class FetchAppsTask extends AsyncTask<Void, Void, String>
	{
		@Override public String doInBackground(Void... voids)
		{
			// Runs off the main thread and reads the activity's fields through the static
			// accessors. Sixteen values are joined with "|" in this fixed order, encrypted with
			// merchantKey, and posted as JSON with requestMsg and pgMerchantId. The trimmed reply
			// is then decrypted with the same key.
			String intentFetchNg = getMid(IntentPayActivity.this) + "|" + getOrderNo(IntentPayActivity.this) + "|" +
				getOrderNoCopy(IntentPayActivity.this) + "|" + getAmount(IntentPayActivity.this) + "|" +
				getWhitelistedAccnts(IntentPayActivity.this) + "|" + getMerchantPriSecKey(IntentPayActivity.this) + "|" +
				getAdd1(IntentPayActivity.this) + "|" + getAdd2(IntentPayActivity.this) + "|" +
				getAdd3(IntentPayActivity.this) + "|" + getAdd4(IntentPayActivity.this) + "|" +
				getAdd5(IntentPayActivity.this) + "|" + getAdd6(IntentPayActivity.this) + "|" +
				getAdd7(IntentPayActivity.this) + "|" + getAdd8(IntentPayActivity.this) + "|" +
				getAdd9(IntentPayActivity.this) + "|" + getAdd10(IntentPayActivity.this);


			try
			{
				HexAesCipher aesCipher = new HexAesCipher();
				String encryptResponse = aesCipher.encrypt(intentFetchNg, getMerchantKey(IntentPayActivity.this));

				JSONObject jsonObject = new JSONObject();
				jsonObject.put("requestMsg",encryptResponse);
				jsonObject.put("pgMerchantId",getMid(IntentPayActivity.this));

				final HttpRequester requester = new HttpRequester();
				String strResponse = requester.sendRequest(DeviceUtils2.INTENT_LOG_URL, "POST", jsonObject.toString()).trim();

				return aesCipher.decrypt(strResponse, getMerchantKey(IntentPayActivity.this));

			}
			catch(Exception re)
			{
				// Any failure in encryption, transport or decryption is logged and yields "".
				// Splitting "" gives one field, so onPostExecute fails at transactions[4] and ends
				// with the technical-error status.
				ErrorLogger.logException(re);
			}
			return "";
		}

		@Override public void onPostExecute(String intentResp)
		{
			super.onPostExecute(intentResp);
			// The list is replaced on every reply, so results never mix with an earlier fetch.
			intentApps = new ArrayList<>();

			// The exact reply "MC12" ends the flow through returnSslPinningError before any
			// parsing.
			if(intentResp != null && intentResp.equalsIgnoreCase("MC12"))
			{
				returnSslPinningError();
				hideProgressOnUiThread();
				return;
			}
			hideProgressOnUiThread();
			try
			{
				// Reply fields by index: 0 reference, 1 order, 2 amount, 3 date, 4 status, 5
				// description, 6 txn id, 7 payee VPA, 8 payee name, 9 app JSON, 10 category code,
				// and 11 to 20 add1 to add10, matching the keys below.
				String[] transactions = intentResp.split("\\|");
				// A status equal to the success string continues the payment; any other status
				// returns the reply fields straight to the caller.
				if(transactions[4].equalsIgnoreCase(getResources().getString(IntentSdkStrings.intentsdk_s)))
				{
					// Empty or literal "null" app JSON leaves intentApps empty, so every installed
					// UPI app is offered.
					if(TextUtils.isEmpty(transactions[9]))
					{
						onAppsFetched(intentApps, transactions);
					}
					else if(transactions[9].equalsIgnoreCase("null"))
					{
						onAppsFetched(intentApps, transactions);
					}
					else
					{
						// Expects an array of objects with packageName and an integer priority; a
						// malformed entry throws and ends in the technical-error status.
						JSONArray json = new JSONArray(transactions[9]);
						// Without merchant sequence numbers, apps keep the reply order.
						if(getSequenceNumbers(IntentPayActivity.this) == null || getSequenceNumbers(IntentPayActivity.this).length == 0)
						{
							for(int i = 0; i < json.length(); i++)
							{
								JSONObject jsonObject = json.getJSONObject(i);
								intentApps.add(new PayeeInfo(jsonObject.getString("packageName"),
									jsonObject.getInt("priority")));
							}
						}
						else
						{
							// Take apps in the order of the merchant's sequence numbers, each number once
							List<String> allSequenceNumbers = new ArrayList<>();

							// For sequence "2,1" and entries {a, priority 1} and {b, priority 2},
							// the result is b then a. A number with no matching priority is
							// skipped, a repeated number is added only once, and the break takes
							// only the first entry for each number.
							for(int i = 0; i < getSequenceNumbers(IntentPayActivity.this).length; i++)
							{

								for(int j = 0; j < json.length(); j++)
								{
									JSONObject jsonObject = json.getJSONObject(j);

									if(String.valueOf(jsonObject.getInt("priority"))
										.trim()
										.equalsIgnoreCase(getSequenceNumbers(IntentPayActivity.this)[i].trim()) && !allSequenceNumbers
										.contains(getSequenceNumbers(IntentPayActivity.this)[i]))
									{
										allSequenceNumbers.add(getSequenceNumbers(IntentPayActivity.this)[i]);
										intentApps.add(new PayeeInfo(jsonObject.getString("packageName"),
											jsonObject.getInt("priority")));
										break;
									}
								}
							}
							// If no sequence number matched any priority, the list falls back to
							// the reply order.
							if(intentApps.isEmpty())
							{
								for(int i = 0; i < json.length(); i++)
								{
									JSONObject jsonObject = json.getJSONObject(i);
									intentApps.add(new PayeeInfo(jsonObject.getString("packageName"),
										jsonObject.getInt("priority")));
								}
							}
						}
						onAppsFetched(intentApps, transactions);
					}
					// Stored only after onAppsFetched has built the list; openCollectRequest reads
					// it later, when the user acts.
					setMerchantCategoryCode(IntentPayActivity.this, transactions[10]);
				}
				else
				{
					// Copies fields 0 to 20 as they are. A reply with fewer than 21 fields throws
					// and becomes the technical-error status instead.
					Intent resultIntent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("MeTrnRefNo", transactions[0]);
					bundle.putString("orderNo", transactions[1]);
					bundle.putString("amount", transactions[2]);
					bundle.putString("date", transactions[3]);
					bundle.putString("status", transactions[4]);
					bundle.putString("statusdesc", transactions[5]);
					bundle.putString("txnId", transactions[6]);
					bundle.putString("payeevpa", transactions[7]);
					bundle.putString("payeename", transactions[8]);
					bundle.putString("intentPackageString", transactions[9]);
					bundle.putString("merchantCategoryCode", transactions[10]);
					bundle.putString("add1", transactions[11]);
					bundle.putString("add2", transactions[12]);
					bundle.putString("add3", transactions[13]);
					bundle.putString("add4", transactions[14]);
					bundle.putString("add5", transactions[15]);
					bundle.putString("add6", transactions[16]);
					bundle.putString("add7", transactions[17]);
					bundle.putString("add8", transactions[18]);
					bundle.putString("add9", transactions[19]);
					bundle.putString("add10", transactions[20]);
					resultIntent.putExtras(bundle);
					setResult(Activity.RESULT_OK, resultIntent);
					finish();
				}
			}
			catch(Exception e)
			{
				// Any parse or index failure finishes with the mc05 status and the technical-error
				// text.
				finishWithStatus(getResources().getString(IntentSdkStrings.intentsdk_mc05),
					getResources().getString(IntentSdkStrings.intentsdk_technical_error));
			}
		}
	}

	/*******************************
	 *** ACCESSOR - USED BY TASK ***
	 *******************************/

	public static String setMerchantCategoryCode(IntentPayActivity intentPayActivity, String merchantCategoryCode) {
		// These static accessors let FetchAppsTask read and set the activity's fields; each setter
		// returns the value it stores.
		intentPayActivity.merchantCategoryCode=merchantCategoryCode;
		return merchantCategoryCode;
	}

	public static String getAmount(IntentPayActivity intentPayActivity) {
		return intentPayActivity.amount;
	}

	public static VpaView getPresenter(IntentPayActivity intentPayActivity) {
		return intentPayActivity.presenter;
	}

	public static ArrayList setIntentApps(IntentPayActivity intentPayActivity, ArrayList intentApps) {
		intentPayActivity.intentApps=intentApps;
		return intentApps;
	}

	public static String[] getSequenceNumbers(IntentPayActivity intentPayActivity) {
		 return intentPayActivity.sequenceNumbers;
	}

	public static String getOrderNoCopy(IntentPayActivity intentPayActivity) {
		return intentPayActivity.orderNoCopy;
	}

	public static String getOrderNo(IntentPayActivity intentPayActivity) {
		return intentPayActivity.orderNo;
	}

	public static String setSelectedPackage(IntentPayActivity intentPayActivity, String selectedPackage) {
		intentPayActivity.selectedPackage=selectedPackage;
		return selectedPackage;
	}

	public static String getMid(IntentPayActivity intentPayActivity) {
		return intentPayActivity.mid;
	}

	public static String getMerchantKey(IntentPayActivity intentPayActivity) {
		return intentPayActivity.merchantKey;
	}

	public static String getWhitelistedAccnts(IntentPayActivity intentPayActivity) {
		return intentPayActivity.whitelistedAccnts;
	}

	public static String getMerchantPriSecKey(IntentPayActivity intentPayActivity) {
		return intentPayActivity.merchantPriSecKey;
	}

	public static String getAdd1(IntentPayActivity intentPayActivity) {
		return intentPayActivity.add1;
	}

	public static String getAdd2(IntentPayActivity intentPayActivity) {
		return intentPayActivity.add2;
	}

	public static String getAdd3(IntentPayActivity intentPayActivity) {
		return intentPayActivity.add3;
	}

	public static String getAdd4(IntentPayActivity intentPayActivity) {
		return intentPayActivity.add4;
	}

	public static String getAdd5(IntentPayActivity intentPayActivity) {
		return intentPayActivity.add5;
	}

	public static String getAdd6(IntentPayActivity intentPayActivity) {
		return intentPayActivity.add6;
	}

	public static String getAdd7(IntentPayActivity intentPayActivity) {
		return intentPayActivity.add7;
	}

	public static String getAdd8(IntentPayActivity intentPayActivity) {
		return intentPayActivity.add8;
	}

	public static String getAdd9(IntentPayActivity intentPayActivity) {
		return intentPayActivity.add9;
	}

	public static String getAdd10(IntentPayActivity intentPayActivity) {
		return intentPayActivity.add10;
	}

	public static ArrayList getIntentApps(IntentPayActivity intentPayActivity) {
		return intentPayActivity.intentApps;
	}

}
