/*
 * Hosts the app's navigation graph under a bottom navigation bar, and wires up startup services:
 * locale, notification channels, analytics, push messaging, remote config, deep links and a
 * periodic event sync. onCreate applies the theme, inflates the layout, builds the connectivity
 * snackbar and then runs initializeResources, which sets up the NavController, the view-model
 * callbacks and the background sync thread. onResume registers the connectivity receiver and
 * onPause unregisters it. onStart and onStop log foreground and background impressions around the
 * visible lifetime. Back presses and destination changes both depend on the current navigation
 * destination: the first decides whether to exit, the second decides whether the bottom bar shows.
 */
package com.welmero.spark.uiModules

import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.ui.ids.AnalyticsManager
import app.viewmodel.ChartActivity
import app.constants.SyncConfig
import app.preferences.AppPrefs2
import app.config.parse.MessageCodec
import app.chart.download.ChartWebManager
import app.format.AnalyticsEventFactory
import app.format.AppLogger
import app.format.AppUtils
import app.format.ThemeManager
import com.welmero.spark.AppContext
import com.welmero.spark.accountSettings.UpdateProfilePicBottomSheet
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.broadcast.ConnectivityReceiver
import com.welmero.spark.constants.ParamConstants
import com.welmero.spark.custom.CustomBottomSheet
import com.welmero.spark.extensions.currentNavigationFragment
import com.welmero.spark.extensions.isConnectedToInternet
import com.welmero.spark.extensions.showSnackbar
import com.welmero.spark.extensions.showToast
import com.welmero.spark.extensions.getToastHandler
import com.welmero.spark.uiModules.explore.landing.OnBoardingFragment
import com.welmero.spark.uiModules.watchList.WatchListActivitiesFragment
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.spark.angelbroking.R
import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale

class MainActivity : ChartActivity(), ConnectivityReceiver.ConnectivityListener, NavController.OnDestinationChangedListener {
	/**
	 * Shared view model that supplies the message callback and the one-shot navigation options
	 * observed below.
	 */
	private val mainViewModel: MainViewModel by viewModels()
	/**
	 * One receiver instance for the whole activity, so unregisterReceiver in onPause removes the
	 * same object that onResume registered.
	 */
	private val connectivityReceiver = ConnectivityReceiver()
	private val eventClient by lazy { EventClient }
	private val eventParamsBuilder = AnalyticsEventFactory()

	private lateinit var navController: NavController

	private val backButtonSource = "devicebackbutton"
	/**
	 * True for two seconds after the first back press on the watch list or login screen; a second
	 * press inside that window finishes without showing the exit sheet.
	 */
	private var exitPending = false
	/**
	 * Assigned in onCreate before refreshConnectionSnackBar runs and before onResume registers the
	 * receiver, so every connectivity callback finds it initialised.
	 */
	private lateinit var snackBar: Snackbar

	/**
	 * Started in startPeriodicTask and quit in onDestroy; a thread can be started only once, so
	 * startPeriodicTask must run at most once per instance.
	 */
	private val handlerThread = HandlerThread("MyHandlerThread")
	private var refreshHandler: Handler? = null

	/**
	 * Starts true and is changed only through setInitialLaunch.
	 */
	private var initialLaunch: Boolean = true

	/**
	 * Id of the previous navigation destination, 0 before the first change; onDestinationChanged
	 * uses it to detect a return from the stock detail sheet.
	 */
	private var lastDestinationId = 0

	/**
	 * Bound to the looper of the constructing thread; activities are created on the main thread,
	 * so the posted watch-list refresh runs there.
	 */
	private val mainHandler: Handler = Handler(Looper.myLooper()!!)

	override fun addMessageCallBack() {
		// Any error shows the generic error string and ignores the message text; a non-error
		// message shows only if it is not blank.
		mainViewModel.setMessageCallback {message, isError ->
			if(isError) {
				val errorMessage = resources.getString(R.string.generic_error)
				showToast(errorMessage)
			} else {
				if(message.isNotBlank()) {
					getToastHandler()(message)
				}
			}
		}
	}

	private fun observeNavigationOptions() {
		// Treats navigationOptions as a one-shot event: each non-null value is handled once and
		// then cleared.
		mainViewModel.navigationOptions.observe(this) {
			if (it != null) {
				when (it) {
					ParamConstants.MainNavigationOptions.ADVISORY -> {
						val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavView)
						// Changing the selected tab navigates, because setupWithNavController in
						// initializeResources links the bar to the NavController.
						bottomNavigationView.selectedItemId = R.id.advisoryPeltetecFragment
					}
					else -> {}
				}

				// reset here
				mainViewModel.navigationOptions.value = null
			}
		}
	}

	private fun refreshConnectionSnackBar() {
		// Brings the snackbar in line with the network state at creation, before any receiver
		// broadcast arrives.
		if (!isConnectedToInternet()) {
			snackBar.show()
		} else if (snackBar.isShown) {
			snackBar.dismiss()
		}
	}

	override fun onConnectivityChanged(isConnected: Boolean) {
		if (isConnected) {
			if (snackBar.isShown) {
				snackBar.dismiss()
			}
		} else {
			// Closes the MessageCodec connection when the network drops; reconnecting only
			// dismisses the snackbar and does not reopen the connection.
			MessageCodec.disconnect()
			snackBar.show()
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only request code 1 is forwarded, and only when the visible navigation fragment is the
		// profile-picture sheet; other results stop at super.
		if (requestCode == 1) {
			val fragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)
			if (fragment != null) {
				val childFragmentManager = fragment.childFragmentManager
				val currentFragment = childFragmentManager.primaryNavigationFragment
				if (currentFragment is UpdateProfilePicBottomSheet) {
					currentFragment.onActivityResult(requestCode, resultCode, data)
				}
			}
		}
	}

	override fun onBackPressed() {
		// Every back press is logged first, including presses that are then ignored on the splash
		// and fingerprint screens.
		eventClient.trackClick(
				eventParamsBuilder.createAnalyticsEvent(
						"",
						"click",
						"button",
						backButtonSource,
						"0.0.0.0.18",
						backButtonSource,
						""
				)
		)

		try {
			// A null current destination falls through to else and gets the default back
			// behaviour.
			when (navController.currentDestination?.id) {
				R.id.splashFragment -> {
				}
				R.id.enableFingerPrintFragment -> {
					// Disable
				}
				R.id.onboardingFragment -> (supportFragmentManager.currentNavigationFragment() as OnBoardingFragment).onBackPressed()
				// Example: a press at 0 s sets exitPending and shows the sheet, a press at 1.5 s
				// finishes the activity, and a press at 2.5 s shows the sheet again.
				R.id.watchListActivitiesFragment -> {
					// Home -> Exit app
					if (exitPending) {
						super.onBackPressed()
						finish()
						return
					}

					// Reset exit flag after 2 seconds
					exitPending = true
					// Launched in lifecycleScope, so the reset is cancelled if the activity is
					// destroyed first.
					lifecycleScope.launch {
						delay(2000)
						exitPending = false
					}

					val bottomSheet = CustomBottomSheet.newInstance(resources.getString(R.string.app_name), resources.getString(R.string.app_exit_msg), "OKAY", "CANCEL", 2, isBackgroundClickAllowed = false, isSingleButton = false)
					bottomSheet.show(supportFragmentManager, "EXIT_APP")
					// A true result closes the activity through the default back handling plus
					// finish; false only dismisses the sheet.
					bottomSheet.setResultCallback {
						if (it) {
							super.onBackPressed()
							finish()
						} else {
							bottomSheet.dismiss()
						}
					}
				}
				// Same two-step exit as the watch list, applied to the login/sign-up screen.
				R.id.loginSignUpFragment -> {
					if (exitPending) {
						super.onBackPressed()
						finish()
						return
					}

					// Reset exit flag after 2 seconds
					exitPending = true
					lifecycleScope.launch {
						delay(2000)
						exitPending = false
					}

					val bottomSheet = CustomBottomSheet.newInstance(resources.getString(R.string.app_name), resources.getString(R.string.app_exit_msg), "OKAY", "CANCEL", 2, isBackgroundClickAllowed = false, isSingleButton = false)
					bottomSheet.show(supportFragmentManager, "EXIT_APP")
					bottomSheet.setResultCallback {
						if (it) {
							super.onBackPressed()
							finish()
						} else {
							bottomSheet.dismiss()
						}
					}
				}
				else -> {
					super.onBackPressed()
				}
			}
		} catch (e: NullPointerException) {
			// If the back dispatch throws a NullPointerException, the press falls back to the
			// default handling.
			super.onBackPressed()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Window features must be requested before setContentView, which is why this runs first.
		supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

		// The stored theme is applied before the layout is inflated, so the views are created with
		// it.
		ThemeManager.applyTheme(AppPrefs2.getDarkModeTheme())
		setContentView(R.layout.activity_main)

		val container = findViewById<ConstraintLayout>(R.id.container)
		// Indefinite length: the snackbar stays until the connectivity code dismisses it.
		snackBar = container.showSnackbar(resources.getString(R.string.internet_connectivity), Snackbar.LENGTH_INDEFINITE, false)

		refreshConnectionSnackBar()
		initializeResources()
		ChartWebManager.initialize(this)
		getGAClientID()
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		// Replaces the stored intent so that later reads of intent, such as in onStart, see the
		// new deep link data.
		setIntent(intent)

		val branch = Branch.sessionBuilder(this)
		branch.withCallback(DeepLinkCallback)
		// Restarts the Branch session for the new intent, with the same callback that onStart
		// uses.
		branch.reInit()
	}

	override fun onPause() {
		// Unregisters before super.onPause, mirroring onResume, which registers after
		// super.onResume.
		unregisterConnectivityReceiver()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		registerConnectivityReceiver()
		AppContext.getInstance().setCurrentActivity(this)
	}

	override fun onStart() {
		super.onStart()
		val branch = Branch.sessionBuilder(this)
		branch.withCallback(DeepLinkCallback)
		// pass the intent data in for deeplinking.
		branch.withData(intent?.data)
		// To start a session with Branch
		branch.init()

		// Only hierarchical URIs are logged; opaque data URIs pass silently.
		if(intent.data != null && intent.data!!.isHierarchical) {
			Log.i("MyApp", "Deep link clicked ${intent.dataString}")
		}
		eventClient.trackImpression(
				eventParamsBuilder.createAnalyticsEvent(
						"",
						"foreground",
						"applaunch",
						"appforeground",
						"0.0.0.0.3",
						"",
						""
				)
		)
	}

	override fun onStop() {
		eventClient.trackImpression(
				eventParamsBuilder.createAnalyticsEvent(
						"",
						"background",
						"applaunch",
						"appbackground",
						"0.0.0.0.2",
						"",
						""
				)
		)
		// The background impression is sent before super.onStop.
		super.onStop()
	}

	override fun onDestroy() {
		// Drops pending sync runs, then nulls the handler so a run already executing reposts into
		// nothing and the chain ends before the thread quits.
		refreshHandler?.removeCallbacksAndMessages(null)
		refreshHandler = null
		handlerThread.quit()
		super.onDestroy()
	}

	/**
	 * Reads the default display's pixel height into a new DisplayMetrics on every access.
	 */
	val screenHeight: Int
		get() {
			val displayMetrics = DisplayMetrics()
			windowManager.defaultDisplay.getMetrics(displayMetrics)
			return displayMetrics.heightPixels
		}

	/**
	 * Same as screenHeight, but returns the width in pixels.
	 */
	val screenWidth: Int
		get() {
			val displayMetrics = DisplayMetrics()
			windowManager.defaultDisplay.getMetrics(displayMetrics)
			return displayMetrics.widthPixels
		}

	private fun createNotificationChannels() {
		// Stores the CleverTap instance in AnalyticsManager before the channels are created.
		val cleverTapAPI = CleverTapAPI.getDefaultInstance(AppContext.getInstance())
		AnalyticsManager.setCleverTapApi(cleverTapAPI)
		// Notification Alerts Channel
		CleverTapAPI.createNotificationChannelGroup(
			applicationContext,
			resources.getString(R.string.notification_channel_alerts).toUpperCase(),
			resources.getString(R.string.notification_channel_alerts)
		)
		CleverTapAPI.createNotificationChannel(
			applicationContext,
			resources.getString(R.string.notification_channel_alerts).toUpperCase(),
			resources.getString(R.string.notification_channel_alerts), "",
			NotificationManager.IMPORTANCE_MAX,
			resources.getString(R.string.notification_channel_alerts).toUpperCase(),
			true
		)

		// Notification Promotion Channel
		CleverTapAPI.createNotificationChannelGroup(
			applicationContext,
			resources.getString(R.string.notification_channel_promotion).toUpperCase(),
			resources.getString(R.string.notification_channel_promotion)
		)
		CleverTapAPI.createNotificationChannel(
			applicationContext,
			resources.getString(R.string.notification_channel_promotion).toUpperCase(),
			resources.getString(R.string.notification_channel_promotion), "",
			NotificationManager.IMPORTANCE_MAX,
			resources.getString(R.string.notification_channel_promotion).toUpperCase(),
			true
		)

		// Notification Offer Channel
		CleverTapAPI.createNotificationChannelGroup(
			applicationContext,
			resources.getString(R.string.notification_channel_offer).toUpperCase(),
			resources.getString(R.string.notification_channel_offer)
		)
		CleverTapAPI.createNotificationChannel(
			applicationContext,
			resources.getString(R.string.notification_channel_offer).toUpperCase(),
			resources.getString(R.string.notification_channel_offer), "",
			NotificationManager.IMPORTANCE_MAX,
			resources.getString(R.string.notification_channel_offer).toUpperCase(),
			true
		)

		// Notification Transaction Channel
		CleverTapAPI.createNotificationChannelGroup(
			applicationContext,
			resources.getString(R.string.notification_channel_transaction).toUpperCase(),
			resources.getString(R.string.notification_channel_transaction)
		)
		CleverTapAPI.createNotificationChannel(
			applicationContext,
			resources.getString(R.string.notification_channel_transaction).toUpperCase(),
			resources.getString(R.string.notification_channel_transaction), "",
			NotificationManager.IMPORTANCE_MAX,
			resources.getString(R.string.notification_channel_transaction).toUpperCase(),
			true
		)
	}

	override fun initializeResources() {
		// Order matters: the locale is set before the channel ids are upper-cased, and the
		// NavController exists before the listeners and observers are attached.
		applyLocale()
		createNotificationChannels()
		AnalyticsManager.setAppsFlyerLib(AppsFlyerLib.getInstance())

		// This cast throws if the container is missing or is not a NavHostFragment.
		val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
		navController = navHostFragment.navController
		// The four bottom-tab destinations count as top level and get no up arrow; the fallback
		// lambda returns false, so navigating up beyond them does nothing.
		val appBarConfiguration = AppBarConfiguration(
				setOf(
						R.id.watchListActivitiesFragment,
						R.id.portfolioFundsFragment,
						R.id.advisoryPeltetecFragment,
						R.id.accountFragment
				)
		) {
			false
		}

		setupActionBarWithNavController(navController, appBarConfiguration)
		// A null tint list keeps the menu icons in their own colours.
		findViewById<BottomNavigationView>(R.id.bottomNavView).itemIconTintList = null
		findViewById<BottomNavigationView>(R.id.bottomNavView).setupWithNavController(navController)
		// The action bar is wired to navigation but kept hidden.
		supportActionBar?.hide()

		addMessageCallBack()
		setupFirebaseMessaging()
		startPeriodicTask()
		setupRemoteConfig()

		// Add Navigation destination change listener
		navController.addOnDestinationChangedListener(this)

		// Track app launch
		val deviceInfo = "{screen resolution: ${AppUtils.getScreenResolution(this)}}{Theme: ${AppPrefs2.getDarkModeTheme()}}{Active Language: English}"
		eventClient.trackImpression(
				eventParamsBuilder.createAnalyticsEvent(
						"",
						"applaunch",
						"applaunch",
						"applaunch",
						"0.0.0.0.1",
						"loadedtoram",
						deviceInfo
				)
		)

		// Null-safe calls skip these launch events if AnalyticsManager holds no instance.
		AnalyticsManager.getAppsFlyerLib()?.logEvent(this, "applaunch", HashMap())
		AnalyticsManager.getFirebaseAnalytics()?.logEvent(FirebaseAnalytics.Event.APP_OPEN) {
			param(FirebaseAnalytics.Param.ITEM_NAME, "applaunch")
			param(FirebaseAnalytics.Param.CONTENT_TYPE, "applaunch")
		}

		observeNavigationOptions()
	}

	fun isInitialLaunch(): Boolean {
		return initialLaunch
	}

	fun setInitialLaunch(initialLaunch: Boolean) {
		this.initialLaunch = initialLaunch
	}

	/**
	 * Shared by onStart and onNewIntent; on success it logs the referring parameters.
	 */
	object DeepLinkCallback : Branch.BranchReferralInitListener {
		override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
			if (error == null) {
				Log.i("BRANCH SDK", referringParams.toString())
			} else {
				error.errorCode
			}
		}
	}

	private fun startPeriodicTask() {
		handlerThread.start()
		// The handler runs on the background thread, so syncEvents stays off the main thread.
		val handler: Handler = Handler(handlerThread.looper)
		refreshHandler = handler;

		// The first sync runs one interval after startup, and then each run reposts itself: with
		// an interval of 30000 ms, syncs happen at 30 s, 60 s, 90 s and so on until onDestroy.
		handler.postDelayed(object : Runnable {
			override fun run() {
				eventClient.syncEvents()
				// The repost goes through refreshHandler rather than the local handler, so nulling
				// it in onDestroy breaks the loop.
				refreshHandler?.postDelayed(this, SyncConfig.instance.timeoutMillis)
			}
		}, SyncConfig.instance.timeoutMillis)
	}

	private fun getGAClientID() {
		// Runs on the IO dispatcher. It reads the tracker's client id, saves it under the
		// tvc_client_id preference and logs an openScreen event with it; the !! requires
		// AnalyticsManager to hold Firebase Analytics by then.
		lifecycleScope.launch(Dispatchers.IO) {
			val tracker: Tracker = GoogleAnalytics.getInstance(this@MainActivity).newTracker("UA-XXXXXXXX-X")

			val tvcClientId = tracker.get("&cid").toString()
			AppPrefs2.saveStringPref(tvcClientId, "APP_PREF_V.1", "tvc_client_id")
			logScreenView(AnalyticsManager.getFirebaseAnalytics()!!, "applaunch", tvcClientId)
		}
	}

	private fun setupFirebaseMessaging() {
		// A failed token request is logged and ignored.
		FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(OnCompleteListener { task ->
			if (!task.isSuccessful) {
				Log.w(AppUtils.tag(this), "getInstanceId failed", task.getException())
				return@OnCompleteListener
			}
			val token = task.getResult()?.token
			AppUtils.tag(this)
			val tokenMessage = "Token:- $token"
		})

		// Enables automatic messaging initialisation whether or not the token request succeeds.
		FirebaseMessaging.getInstance().isAutoInitEnabled = true;

	}

	/**
	 * Register connectivity receiver for Wi-Fi and network changes
	 */
	private fun registerConnectivityReceiver() {
		// Wi-Fi state, Wi-Fi network and general connectivity broadcasts all reach the same
		// receiver.
		val intentFilter = IntentFilter()
		intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
		intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
		registerReceiver(connectivityReceiver, intentFilter)
	}

	private fun applyLocale() {
		try {
			// The language is fixed to English, matching the launch event text in
			// initializeResources.
			val lang = "en"

			val locale = Locale(lang)
			Locale.setDefault(locale)

			val config = Configuration()
			config.locale = locale
			// Updates the base context resources and the JVM default locale; any failure is logged
			// and the activity continues with its existing locale.
			baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

		} catch (ex: Exception) {
			AppLogger.writeLog(this, "LOCALE", "Error setting locale", "")
		}
	}

	/**
	 * Unregister connectivity listener
	 */
	private fun unregisterConnectivityReceiver() {
		unregisterReceiver(connectivityReceiver)
	}

	private fun setupRemoteConfig() {
		val firebaseManager = AnalyticsManager
		firebaseManager.setRemoteConfig(FirebaseRemoteConfig.getInstance());
		val configSettings = FirebaseRemoteConfigSettings.Builder()
				.setMinimumFetchIntervalInSeconds(10).build()
		firebaseManager.getRemoteConfig()?.setConfigSettingsAsync(configSettings)
		firebaseManager.getRemoteConfig()?.setDefaultsAsync(R.xml.remote_config_defaults)
		// This fetch uses a 120-second cache expiry, and its listener is scoped to the activity;
		// fetched values only take effect when RemoteConfigActivator activates them.
		firebaseManager.getRemoteConfig()?.fetch(120)?.addOnCompleteListener(this, RemoteConfigActivator)
	}

	object RemoteConfigActivator : OnCompleteListener<Void> {
		override fun onComplete(task: Task<Void>) {
			// Activates values only after a successful fetch; a failed fetch leaves the current
			// values in place.
			if (task.isSuccessful) {
				AnalyticsManager.getRemoteConfig()?.activate()
			}
		}
	}

	private fun logScreenView(mFirebaseAnalytics: FirebaseAnalytics, screenName: String, cid: String) {
		val bundle = Bundle()
		bundle.putString("screen_name", screenName)
		bundle.putString("tvc_client_id", cid)
		mFirebaseAnalytics.logEvent("openScreen", bundle)
	}

	override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
		// The bottom bar shows on the watch list, home, portfolio and advisory destinations, and
		// is hidden everywhere else.
		when(destination.id) {
			R.id.watchListActivitiesFragment -> {
				findViewById<BottomNavigationView>(R.id.bottomNavView).visibility = View.VISIBLE

				// Refresh the watch list when coming back from the stock detail sheet
				if(lastDestinationId == R.id.bottomSheetStockDetail) {
					mainHandler.post {
						if(supportFragmentManager.currentNavigationFragment() is WatchListActivitiesFragment) {
							val activity = supportFragmentManager.currentNavigationFragment()
							(activity as WatchListActivitiesFragment).refreshWatchListFragment()
						}
					}
				}
			}

			R.id.homeFragment,
			R.id.portfolioFundsFragment, R.id.advisoryPeltetecFragment -> findViewById<BottomNavigationView>(R.id.bottomNavView).visibility = View.VISIBLE

			else -> {
				findViewById<BottomNavigationView>(R.id.bottomNavView).visibility = View.GONE

			}
		}

		// Updated after the switch, so the check above compares against the previous destination.
		lastDestinationId = destination.id
	}
}
