/*
 * Hosts a PaymentFragment inside an activity's container and passes it merchant requests one at a
 * time, each identified by a tag. initiate must run first: it adds the fragment and wraps the
 * caller's callback, so fragment events update the shared isDUIReady, isActive and activeTag
 * flags. Requests sent through process before the fragment reports DUI_READY are queued and
 * replayed by processQueue, while a request sent while another is active is only logged. terminate
 * removes the fragment and clears these flags, so a later initiate can attach a new one.
 */
package in.dortarix.services;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import in.dortarix.android_lib.core.DortarixLogger;
import in.dortarix.godel.PaymentActivity;
import in.dortarix.godel.data.DortarixResponseHandler;
import in.dortarix.godel.ui.DortarixPaymentsCallback;
import in.dortarix.godel.ui.DortarixWebView;
import in.dortarix.godel.ui.PaymentFragment;

import java.util.LinkedList;
import java.util.Queue;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class PaymentServices {

	private static final String LOG_TAG = "PaymentServices";
	@Nullable
	private PaymentFragment fragment;
	@Nullable
	private FragmentActivity activity;
	@Nullable
	private ViewGroup container;
	/**
	 * Pending requests, each stored as a request_id and payload pair until the fragment is ready.
	 */
	public Queue<JSONObject> queue = new LinkedList<JSONObject>();
	/**
	 * Set by the fragment's DUI_READY event and cleared by terminate; process hands nothing to the
	 * fragment before it is set.
	 */
	private boolean isDUIReady = false;
	/**
	 * True from the moment the fragment accepts a request until that request is answered; it
	 * blocks further requests.
	 */
	private boolean isActive;
	/**
	 * Tag of the last request handed to the fragment, matched against the request_id of incoming
	 * events.
	 */
	@Nullable
	private String activeTag;

  @Keep
	private PaymentServices() {
	}

  @Keep
	public PaymentServices(@NonNull FragmentActivity activity) {
		// Uses the window's content view as the container for the fragment.
		this(activity, (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
	}

  @Keep
	public PaymentServices(@NonNull FragmentActivity activity, @Nullable ViewGroup container) {
		this.activity = activity;
		this.container = container;
		this.isActive = false;
		this.activeTag = null;
	}

	private void addToQueue(@NonNull String requestId, @NonNull JSONObject payload){
		JSONObject json = new JSONObject();
		try {
			json.put("request_id", requestId);
			json.put("payload", payload);
			queue.add(json);
		} catch (JSONException e) {
			DortarixLogger.trackAndLogError(LOG_TAG, "Dortarix SDK, problem in adding queue");
			DortarixLogger.trackAndLogException(LOG_TAG, e);
		}
	}

	private void processQueue(){
		// Drains the queue recursively while ready and no request is active; one failed entry is
		// logged and the rest still run.
		if(queue != null && queue.peek() != null)
		{
			// Once process makes a request active, the recursive call stops here, and the
			// remaining entries wait for the next event or result.
			if(isDUIReady && !isActive){
				try {
					JSONObject json;
					json = queue.poll();
					String requestId = json.getString("request_id");
					JSONObject payload = json.getJSONObject("payload");
					process(requestId, payload);
				} catch (JSONException e) {
					DortarixLogger.trackAndLogError(LOG_TAG, "Dortarix SDK, problem in executing queue");
					DortarixLogger.trackAndLogException(LOG_TAG, e);
				}
				processQueue();
			}
		}
	}

	@Nullable
	public PaymentFragment getFragment() {
		return fragment;
	}

  @Keep
	public void initiate(@NonNull final Bundle arguments, final DortarixPaymentsCallback callback) {
		if (activity != null) {
			// Fragment transactions and the callback setup run on the UI thread.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Only one fragment exists at a time, so a second initiate before terminate
					// does nothing.
					if (activity != null && container != null && fragment == null) {
						// This flag is written into the caller's own bundle.
						arguments.putBoolean("service_based", true);
						isActive = false;
						fragment = new PaymentFragment();
						fragment.setArguments(arguments);
						fragment.setDortarixCallback(new DortarixPaymentsCallback() {
							@Override
							public void onEvent(String s, DortarixResponseHandler dortarixResponseHandler) {
								try {
									JSONObject json = new JSONObject(s);
									// Events without a request_id read as empty, which ends the
									// active process only when no tag is set.
									String responseId = json.optString("request_id", "");
									// Example: with three requests queued, DUI_READY sets the flag
									// and sends the first; if the fragment accepts it, the other
									// two wait until an event carrying that request's tag arrives.
									if (json.optString("action", "").equals("DUI_READY")) {
										isDUIReady = true;
										processQueue();
									}
                  //The running process ends when no tag is set or the event answers the active tag
									if (activeTag == null || (!activeTag.isEmpty() && activeTag.equals(responseId))) {
										isActive = false;
										processQueue();
									}
								} catch (Exception e) {
                  DortarixLogger.trackAndLogException(LOG_TAG, e);
								}
								// The caller's callback receives every event, even one that failed
								// to parse.
								callback.onEvent(s, dortarixResponseHandler);
							}

							@Override
							public void onResult(int requestCode, int resultCode, @NonNull Intent data) {
                // An activity result always ends the active request, whatever its tag.
                isActive = false;
								processQueue();
								callback.onResult(requestCode, resultCode, data);
							}

							@Override
							public void onWebViewReady(DortarixWebView webView) {
							}

							@Override
							public void onStartWaitingDialogCreated(@Nullable View dialog) {
								callback.onStartWaitingDialogCreated(dialog);
							}
						});
						// The fragment is placed into the container by the container's view id.
						FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
						transaction.add(container.getId(), fragment);
						transaction.commit();
					}
				}
			});
		}
  }

  @Keep
  public boolean onBackPressed(){
    // Back presses go to the fragment only while a request is active; true tells the caller the
    // press was handled.
    if(isActive && fragment!=null && fragment.isAdded()) {
      fragment.onBackPressed();
      return true;
    }
    return false;
  }

  @Keep
	public void process(@NonNull String tag, @NonNull JSONObject payload) {
		synchronized (this) {
			if (!isActive && fragment != null && fragment.isAdded() && isDUIReady) {
				// The fragment's return value decides whether the request stays active; activeTag
				// is recorded either way.
				isActive = fragment.onMerchantEvent(tag, payload);
				activeTag = tag;
			} else {
        // A request that arrives while another is active is logged and dropped rather than queued;
        // only requests sent before readiness are kept.
        if(isActive){
          DortarixLogger.trackAndLogError(LOG_TAG, "There's one active process already running: "+activeTag);
        } else if(!isDUIReady){
          addToQueue(tag, payload);
        } else {
          DortarixLogger.trackAndLogError(LOG_TAG, "There's a problem with attaching fragment");
        }
        return;
			}
		}
	}

	@Keep
	public void terminate() {
    // Terminating does not wait for the active request to finish.
    if(isActive){
      DortarixLogger.trackAndLogError(LOG_TAG, "Terminating while a process is running");
    }
    if(activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (fragment != null && fragment.isAdded() && activity != null) {
						// The fragment is reset before removal, and removal is skipped when the
						// activity is already finishing.
						PaymentActivity.reset(fragment, activity);
						if (!activity.isFinishing()) {
							FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
							transaction.remove(fragment);
							transaction.commit();
						}
						// The flags are cleared only when an attached fragment was found, and
						// clearing them lets a later initiate create a new one.
						fragment = null;
						isDUIReady = false;
						isActive = false;
						activeTag = null;
					}
				}
			});
		}
	}

}
