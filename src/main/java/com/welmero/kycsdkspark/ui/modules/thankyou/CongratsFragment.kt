/*
 * Confirmation screen shown at the end of the KYC flow. On view creation it fills the name, a
 * partly masked e-mail and the status texts from the view model's preference store. It then runs a
 * one-second slide-down expand that reveals the bottom details 500 ms after it ends, alongside a
 * two-second Lottie and fade animation. It also starts the POA request, observes its result, and
 * logs load and screen events to Firebase, AppsFlyer and the view model's analytics. Tapping
 * explore opens a sheet that calls back into onExploreAppClick, which reports the choice through
 * the host activity's sdkCallback and finishes the activity.
 */
package com.welmero.kycsdkspark.ui.modules.thankyou

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton

import com.airbnb.lottie.LottieAnimationView
import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseFragment
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.databinding.KycFragmentCongratsNewBinding
import com.welmero.kycsdkspark.ui.modules.explore.ExploreBottomSheetFragment
import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity
import com.welmero.kycsdkspark.utils.Status
import com.google.firebase.analytics.FirebaseAnalytics

import org.json.JSONObject

class CongratsFragment :
    BaseFragment<KycFragmentCongratsNewBinding, CongratsViewModel>(),
    View.OnClickListener,
    ExploreBottomSheetFragment.ExploreAppClick {
    /**
     * Stays null until onViewCreated assigns it after setData, so any logEvent made before then is
     * skipped by the safe call.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Assigned in onViewCreated before startCheckAnimationLogo reads it, so touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var animationViewCongrats:LottieAnimationView

    /**
     * Sends the "Congratulations" AppsFlyer event through a freshly constructed BaseApplication.
     * If the preference store or the stored application number is null, the map is sent empty.
     */
    private fun setAppsFlyerEvents(){
        val eventValues = HashMap<String, Any>()
        this.mViewModel?.preference?.getString("applicationNo","")?.let {
            eventValues.put("applicationNo",it)
        }
        BaseApplication().createAppFlyerEventWithValues(requireActivity(),eventValues,"Congratulations")
    }

    @SuppressLint
    private fun setData() {
        // Branches on the night-mode bits of the application configuration. If the context is null
        // or the mode is neither YES nor NO (for example UI_MODE_NIGHT_UNDEFINED), no branch runs
        // and only the name is set.
        when (BaseApplication.instance?.context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> {
                // The two-hours string is the format argument of the dark-mode statement, and the
                // result is parsed as HTML.
                requireView().findViewById<TextView>(R.id.tv2).text = Html.fromHtml(
                    getString(
                        R.string.kyc_doc_verification_statement_dark,
                        getString(R.string.kyc_two_hours)
                    )
                )
                val email= mViewModel?.preference?.getString("email","")
                val maskSize = minOf(19, email?.length ?: 0)
                // A null e-mail leaves tv_email as it is, whereas an empty one clears it.
                if (email != null) {
                    if( email.isNotEmpty()) {
                        // Hide the leading characters of the e-mail address
                        email.replaceRange(0, maskSize, "x".repeat(maskSize)).toString()
                            .apply {
                                requireView().findViewById<TextView>(R.id.tv_email)
                                    .text =
                                    Html.fromHtml(
                                        getString(
                                            R.string.kyc_email_verification_statement_dark,
                                            this
                                        )
                                    )
                            }
                    }else{
                        requireView().findViewById<TextView>(R.id.tv_email)
                            .text=""
                    }
                }
            }
            // Mirrors the dark branch but uses the light-mode string resources.
            Configuration.UI_MODE_NIGHT_NO -> {
                requireView().findViewById<TextView>(R.id.tv2).text = Html.fromHtml(
                    getString(
                        R.string.kyc_doc_verification_statement,
                        getString(R.string.kyc_two_hours)
                    )
                )
                val email= mViewModel?.preference?.getString("email", "")
                val maskSize = minOf(19, email?.length ?: 0)
                if (email != null) {
                    if( email.isNotEmpty()) {
                        // Hide the leading characters of the e-mail address
                        email.replaceRange(0, maskSize, "x".repeat(maskSize)).toString()
                            .apply {
                                requireView().findViewById<TextView>(R.id.tv_email).text =
                                    Html.fromHtml(
                                        getString(
                                            R.string.kyc_email_verification_statement,
                                            this
                                        )
                                    )
                            }
                    }else{
                        requireView().findViewById<TextView>(R.id.tv_email).text=""
                    }
                }
            }
        }
        // Runs whatever the night mode is, and leaves tv_name unchanged when the stored name is
        // null.
        this.mViewModel?.preference?.getString("full_name","")?.let {
            requireView().findViewById<TextView>(R.id.tv_name).text = it
        }
    }

    /**
     * Shares the event name and category with the load event and differs only in its eventAction.
     */
    private fun setFirebaseEventExplore() {
        val eventCustomValues: Bundle = Bundle()
        eventCustomValues.putString(
            "eventCategory",
            "spark_confirmation_screen"
        )
        eventCustomValues.putString("eventAction", "confirmation_screen_explore_app_click")
        eventCustomValues.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", eventCustomValues)
    }
    private fun setFirebaseEventLoad() {
        val eventCustomValues: Bundle = Bundle()
        eventCustomValues.putString(
            "eventCategory",
            "spark_confirmation_screen"
        )
        eventCustomValues.putString("eventAction", "confirmation_screen_load")
        eventCustomValues.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", eventCustomValues)
    }
    private fun setFirebaseEventScreen(){
        val b=Bundle()
        b.putString("screen_name_value","Spark Confirmation")
        // A missing client id stores null under the key, which Bundle.putString accepts.
        b.putString("tvc_client_id",this.mViewModel?.preference?.getString("tvc_client_id",""))
        b.putString("appName","SPARK")
        mFirebaseAnalytics?.logEvent("screenview_manual",b)
    }

    /**
     * Builds the JSON string passed to analyticsAddPOAAPI. A null message leaves the "message" key
     * out, because org.json's put with a null value removes the mapping.
     */
    private fun setMetadata(url:String,status:String,message: String?):String{
        val json= JSONObject()
        json.put("url", url)
        json.put("status",status)
        json.put("message",message)
        return json.toString()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The base call comes first, so the view-model and binding setup in BaseFragment is in
        // place before mViewModel is used below.
        super.onViewCreated(view, savedInstanceState)
        actionBarListener.hideActionBar()
        animationViewCongrats= view.findViewById(R.id.animationViewCongrats)
        requireView().findViewById<TextView>(R.id.tv_check_status).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.layout_explore_app).setOnClickListener(this)
        // A failure while filling the texts only prints a stack trace, so the animations, the POA
        // call and the analytics below still run.
        try {
            setData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setAppsFlyerEvents()
        val layoutSlideDown = requireView().findViewById<LinearLayout>(R.id.layout_slide_down)
        slideNameAndDescription(layoutSlideDown)
        startCheckAnimationLogo()
        // The POA request is fired before its observer is attached in subscribedObserver.
        this.mViewModel?.callPOA()
        subscribedObserver()

        // Fetched here, so the load and screen events logged just below have an instance to use.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        setFirebaseEventLoad()
        setFirebaseEventScreen()
        this.mViewModel?.analyticsAddCOngratsImpression()
        this.mViewModel?.callAnalyticsAPI()
    }

    /**
     * Attaching the sheet to childFragmentManager ties it to this fragment, and isCancelable lets
     * the user dismiss it.
     */
    private fun showBottomSheet() {
        val bottomSheetFragment = StatusBottomSheetFragment()
        bottomSheetFragment.isCancelable = true
        bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.tag)
    }

    /**
     * Records the measured height, then grows the layout from 0 to that height over 1000 ms while
     * fading it in. With a height of 400 at interpolatedTime 0.5, the height is 200 px and the
     * alpha is 0.5.
     */
    private fun slideNameAndDescription(view: View) {
        view.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        val height = view.measuredHeight
        view.visibility = View.VISIBLE
        val slideAnimator = object : Animation() {
            override fun willChangeBounds() = true

            @RequiresApi
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation?
            ) {
                val layout = requireView().findViewById<LinearLayout>(R.id.layout_slide_down)
                layout.alpha = interpolatedTime
                view.layoutParams.height = (height * interpolatedTime).toInt()
                view.requestLayout()

                // Once fully expanded, wrap the content and reveal the bottom details shortly after
                view.layoutParams.height =
                    if (interpolatedTime == 1f) {
                        // On the final frame this posts the bottom-details reveal 500 ms later.
                        // The view check stops requireView from throwing if the fragment's view
                        // has been destroyed in the meantime.
                        Handler(Looper.myLooper()!!).postDelayed({
                            if (this@CongratsFragment.view != null) slideLayoutBottomTop()
                        }, 500)
                        // Ending at WRAP_CONTENT rather than the measured pixel height lets the
                        // layout resize to its content afterwards.
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        (height * interpolatedTime).toInt()
                    }
                view.requestLayout()
            }
        }
        slideAnimator.duration = 1000
        view.startAnimation(slideAnimator)
    }

    @RequiresApi
    private fun slideLayoutBottomTop() {
        // Only bottom_details is targeted. beginDelayedTransition on layout_parent turns the
        // visibility change below into a slide in from the bottom.
        val transition: Transition = Slide(Gravity.BOTTOM)
        transition.addTarget(R.id.bottom_details)
        TransitionManager.beginDelayedTransition(
            requireView().findViewById<RelativeLayout>(R.id.layout_parent),
            transition
        )
        requireView().findViewById<LinearLayout>(R.id.bottom_details).visibility = View.VISIBLE
    }

    private fun startCheckAnimationLogo() {
        // Drives the Lottie progress and the alpha of the three texts together from 0 to 1 over
        // 2000 ms.
        val objectAnimator = ValueAnimator.ofFloat(START_INDEX, END_INDEX).setDuration(ANIM_DURATION)
        objectAnimator.addUpdateListener { valueAnimator ->
            if (view == null) {
                valueAnimator.cancel()
                return@addUpdateListener
            }
            val animatedValue = valueAnimator.animatedValue as Float
            animationViewCongrats.progress =animatedValue
            requireView().findViewById<TextView>(R.id.tv_congrats).alpha = animatedValue
            requireView().findViewById<TextView>(R.id.tv_doc_received_conf).alpha = animatedValue
            requireView().findViewById<TextView>(R.id.tv_name).alpha = animatedValue
        }
        // The animator starts only when the Lottie progress is already 0. Otherwise this call just
        // resets the progress to 0 and runs no animation.
        if(animationViewCongrats.progress==START_INDEX){
            objectAnimator.start()
        }
        else{
            animationViewCongrats.progress =START_INDEX
        }
    }

    /**
     * LOADING disables btn_continue and shows progress. SUCCESS and ERROR both re-enable the
     * button and hide progress before handling the result.
     */
    private fun subscribedObserver() {
        this.mViewModel?.addPOA?.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it.status) {
                    Status.SUCCESS -> {
                        requireView().findViewById<AppCompatButton>(R.id.btn_continue)?.isEnabled =
                            true
                        hideProgress()
                        // A SUCCESS state is expected to carry data; a null payload throws here.
                        val data = it.data!!
                        // A true status is only reported to analytics. A false status also shows
                        // the server message and reports "false".
                        if (data.status) {
                            this.mViewModel?.analyticsAddPOAAPI(setMetadata("/personal/addPOA","true",data.message))
                        } else {
                            showMessage(data.message)
                            this.mViewModel?.analyticsAddPOAAPI(setMetadata("/personal/addPOA","false",data.message))
                        }
                    }
                    Status.ERROR -> {
                        requireView().findViewById<AppCompatButton>(R.id.btn_continue)?.isEnabled =
                            true
                        hideProgress()
                        showMessage(getString(R.string.kyc_api_failed))
                    }

                    Status.LOADING -> {
                        requireView().findViewById<AppCompatButton>(R.id.btn_continue)?.isEnabled =
                            false
                        showProgress()
                    }
                }
            }
        )
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayout(): Int {
        return R.layout.kyc_fragment_congrats_new
    }

    override fun getViewModelClass(): Class<CongratsViewModel> {
        return CongratsViewModel::class.java
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Passing this as the ExploreAppClick listener routes the sheet's selection back to
            // onExploreAppClick.
            R.id.layout_explore_app -> {
                val exploreBottomSheetFragment =
                    ExploreBottomSheetFragment(this)
                exploreBottomSheetFragment.show(childFragmentManager, exploreBottomSheetFragment.tag)
                setFirebaseEventExplore()
                this.mViewModel?.analyticsEXPLOREAPPBUTTON()
                this.mViewModel?.analyticsExplore_BS()
            }

            R.id.tv_check_status ->{
                showBottomSheet()
            }
        }
    }

    /**
     * Only the exact string "Guest" sets the guide flag; any other value sets the myself flag. In
     * both cases the cast assumes the host is KYCSDKMainActivity and throws for another host or a
     * detached fragment. The activity is finished even when sdkCallback is null.
     */
    override fun onExploreAppClick(select: String) {
        if(select == "Guest"){
            this.mViewModel?.analyticsExplore_Guest()
            this.mViewModel?.callAnalyticsAPI()
            (activity as KYCSDKMainActivity).sdkCallback?.let {
                val email=pref.getString("email","")
                it.kycCallback(pref.getString("mobileNumber",""),pref.getString("full_name",""),email,true,isExplore_Guide = true,isExplore_Myself = false)
            }
            this.activity?.finish()
        }
        else{
            this.mViewModel?.analyticsExplore_Yourself()
            this.mViewModel?.callAnalyticsAPI()
            (activity as KYCSDKMainActivity).sdkCallback?.let {
                val email=pref.getString("email","")
                it.kycCallback(pref.getString("mobileNumber",""),pref.getString("full_name",""),email,true,isExplore_Guide = false,isExplore_Myself = true)
            }
            this.activity?.finish()
        }
    }

    companion object {
        /**
         * 0 and 1 bound both the Lottie progress and the text alpha, and 2000 ms is the length of
         * that animation.
         */
        private const val START_INDEX = 0f
        private const val END_INDEX = 1f
        private const val ANIM_DURATION = 2000L
    }
}
