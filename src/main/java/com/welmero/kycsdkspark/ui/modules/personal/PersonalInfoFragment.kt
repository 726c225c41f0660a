/*
 * Drives the personal-details step of the KYC flow. It passes the gender and marital-status radio
 * choices to the view model and watches four view-model streams: loaded personal data, the save
 * result, and the occupation and income selections. It renders those selections and sends
 * Firebase, AppsFlyer and view-model analytics. A "DocumentUploadedVia" preference read in initUi
 * decides both the step number shown in the action bar and the screen opened after a successful
 * save. onViewCreated runs initUi before subscribeObserver, so that value and the analytics
 * instance are in place before any observer can act.
 */
package com.welmero.kycsdkspark.ui.modules.personal

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseFragment
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.databinding.KycFragmentPersonalBinding
import com.welmero.kycsdkspark.utils.Constants
import com.welmero.kycsdkspark.utils.Status
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import java.util.HashMap

/**
 * The fragment also acts as the single check-change listener for both radio groups, and
 * onCheckedChanged tells them apart by group id.
 */
class PersonalInfoFragment :
    BaseFragment<KycFragmentPersonalBinding, PersonaInfoViewModel>(),
    RadioGroup.OnCheckedChangeListener {
    /**
     * Holds the upload route read from preferences in initUi, and stays null until then. It is
     * compared with the null-safe String?.equals, so null and the empty default match no constant
     * and take the fallback branch in both initUi and addNextFragment.
     */
    private var documentUploadedVia: String? = null


    /**
     * Stays null until initUi runs, and every logEvent call goes through ?., so events sent before
     * then are silently skipped.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Tells BaseFragment to bind the view model into the layout's viewModel variable.
     */
    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayout(): Int = R.layout.kyc_fragment_personal

    override fun getViewModelClass(): Class<PersonaInfoViewModel> = PersonaInfoViewModel::class.java


    /**
     * Calls callAnalyticsAPI on every pause, so leaving and returning to the screen can trigger it
     * more than once.
     */
    override fun onPause() {
        super.onPause()
        this.mViewModel?.callAnalyticsAPI()
    }

    /**
     * initUi comes first so documentUploadedVia and mFirebaseAnalytics are set before observers or
     * the impression call use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        subscribeObserver()
        mViewModel?.analyticsPersonalImpression()
    }

    /**
     * Sets up listeners, picks the action-bar step from the upload route and logs the screen view.
     */
    private fun initUi() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        // findViewById returns null for a missing id, and the ?. then skips attaching the listener
        // rather than throwing.
        requireView().findViewById<RadioGroup>(R.id.rg_gender)?.setOnCheckedChangeListener(this)
        requireView().findViewById<RadioGroup>(
            R.id.rg_status
        )?.setOnCheckedChangeListener(this)

        // A missing key yields "". A null preference object or view model leaves this field null.
        documentUploadedVia = this.mViewModel?.preference?.getString("DocumentUploadedVia","")
        // Examples: MANUAL gives step 5 and KRA gives step 3. Any other value, including
        // DIGILOCKER, "" or null, gives step 4.
        if(documentUploadedVia.equals(Constants.DocumentUploadVia.MANUAL.value)){
            actionBarListener.onStepChanged(5)
        }else if(documentUploadedVia.equals(Constants.DocumentUploadVia.KRA.value)){
            actionBarListener.onStepChanged(3)
        }else{
            actionBarListener.onStepChanged(4)
        }



        // Logged once each time the view is created, after the step has been set.
        setFirebaseEvent_screen()



    }

    /**
     * Sends the "personal info" AppsFlyer event, with applicationNo included when the preference
     * read returns a value ("" if the key is absent). If the view model or preference is null, the
     * map goes out empty.
     */
    private fun setAppsFlyerEvents() {
        val data: MutableMap<String, Any> = HashMap()
        mViewModel?.preference?.getString("applicationNo", "")
            ?.let { data.put("applicationNo", it) }

        // The event is sent through a newly constructed BaseApplication instance created on each
        // call.
        var baseappObj = BaseApplication()
        baseappObj.createAppFlyerEventWithValues(requireActivity(), data, "personal info")

    }

    /**
     * Sent only from the save observer, just before navigation, so it marks a successful save.
     */
    private fun setFirebaseEvent_proceed() {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_personal_details" )
        bundle.putString("eventAction", "personal_details_proceed_click" )
        bundle.putString("appName", "SPARK" )
        mFirebaseAnalytics?.logEvent( "spark_onboarding_journey", bundle)
    }

    /**
     * tvc_client_id falls back to "" when the key is missing, or to null when no preference object
     * is available.
     */
    private fun setFirebaseEvent_screen() {
        val bundle = Bundle()
        bundle.putString("screen_name_value", "Spark Personal Information" )
        bundle.putString("tvc_client_id", mViewModel?.preference?.getString("tvc_client_id","") )
        bundle.putString("appName", "SPARK" )
        mFirebaseAnalytics?.logEvent( "screenview_manual", bundle)
    }

    /**
     * Builds the JSON string passed to analyticsPersonalAPI. Example: ("/personal/add", "false",
     * "Invalid") gives {"url":"/personal/add","status":"false","message":"Invalid"}. Status is
     * stored as a string, not a boolean. With Android's JSONObject, putting a null message removes
     * that key, so the output then holds only url and status.
     */
    private fun setMetadata(url: String, status: String, message: String?): String {
        val jsonObject = JSONObject()
        jsonObject.put("url", url)
        jsonObject.put("status", status)
        jsonObject.put("message", message)
        return jsonObject.toString()
    }

    /**
     * All four observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
     * and are registered again on the next onViewCreated.
     */
    @SuppressLint
    private fun subscribeObserver() {
        // Handles the result of loading personal details. Each terminal branch hides the progress
        // that LOADING showed.
        mViewModel?.getPersonalInfoData?.observe(viewLifecycleOwner, EventObserver{
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    it.data!!.also { data ->
                        if (data.status) {
                            // The form is prefilled and success analytics logged only when the
                            // server status is true and the data list is non-empty. An empty list
                            // does nothing beyond hiding progress.
                            if (!data.data.isEmpty()) {
                                mViewModel?.setData(data.data)
                                this.mViewModel?.analyticsPersonalAPI(
                                    setMetadata(
                                        "/personal/add",
                                        "true",
                                        data.message
                                    )
                                )
                            }
                        } else {
                            // A false server status shows the server message and records a failed
                            // "/personal/add" call.
                            showMessage(data.message)
                            this.mViewModel?.analyticsPersonalAPI(
                                setMetadata(
                                    "/personal/add",
                                    "false",
                                    data.message
                                )
                            )
                        }
                    }
                }

                Status.ERROR -> {
                    hideProgress()
                    // When an ERROR carries no body, only progress is hidden: no message appears
                    // and no analytics is sent.
                    it.data?.let { data ->
                        showMessage(data.message)
                        this.mViewModel?.analyticsPersonalAPI(
                            setMetadata(
                                "/personal/add",
                                "false",
                                data.message
                            )
                        )
                    }
                }

                Status.LOADING -> {
                    showProgress()
                }

            }
        })

        // Handles the save result. Navigation happens only here, on a successful save with a true
        // server status.
        mViewModel?.savePersonalInfoData?.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    if (it.data?.status!!) {
                        // The proceed event is logged before addNextFragment leaves the screen.
                        setFirebaseEvent_proceed()
                        addNextFragment()

                    } else {
                        // A false server status keeps the user on this screen and shows the server
                        // message.
                        showMessage(it.data!!.message)
                    }
                }

                Status.ERROR -> {
                    // Only the ERROR branch sets btnEnable back to true. The SUCCESS branches
                    // leave it unchanged.
                    mViewModel?.btnEnable?.set(true)
                    hideProgress()
                    // With no error body, no message is shown.
                    it.data?.let { data ->
                        showMessage(data.message)
                    }
                }

                Status.LOADING -> {
                    showProgress()
                }

            }
        })

        // Mirrors the four occupation flags onto their card layouts, labels, icons and text
        // colours. Each flag is applied on its own, so nothing here stops two cards from appearing
        // selected at once.
        mViewModel?.toggleOccupation?.observe(viewLifecycleOwner, {


            // The isSelected flags let the layouts' selector drawables show the chosen state,
            // while the icon and colour are also set explicitly below.
            requireView().findViewById<RelativeLayout>(R.id.layout_private).isSelected =
                it.isPrivate
            requireView().findViewById<RelativeLayout>(R.id.layout_gov).isSelected = it.isGov
            requireView().findViewById<RelativeLayout>(R.id.layout_business).isSelected =
                it.isBusiness
            requireView().findViewById<RelativeLayout>(R.id.layout_others).isSelected = it.isOther

            requireView().findViewById<AppCompatTextView>(R.id.tv_private).isSelected =
                it.isPrivate
            requireView().findViewById<AppCompatTextView>(R.id.tv_gov).isSelected = it.isGov
            requireView().findViewById<AppCompatTextView>(R.id.tv_business).isSelected =
                it.isBusiness
            requireView().findViewById<AppCompatTextView>(R.id.tv_others).isSelected = it.isOther


            // The same pattern repeats for each card: a true flag loads the "_enable" icon and
            // warm-blue text, and a false flag loads the "_disable" icon and dark grey-blue text.
            if (it.isPrivate) {
                requireView().findViewById<AppCompatImageView>(R.id.iv_private)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.kyc_private_enable
                        )
                    )
                requireView().findViewById<AppCompatTextView>(R.id.tv_private)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.kyc_warm_blue
                        )
                    )
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.iv_private)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.kyc_private_disable
                        )
                    )
                requireView().findViewById<AppCompatTextView>(R.id.tv_private)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.kyc_dark_grey_blue
                        )
                    )
            }

            if (it.isGov) {
                requireView().findViewById<AppCompatImageView>(R.id.iv_gov).setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.kyc_gov_enable
                    )
                )
                requireView().findViewById<AppCompatTextView>(R.id.tv_gov).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kyc_warm_blue
                    )
                )
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.iv_gov).setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.kyc_gov_disable
                    )
                )
                requireView().findViewById<AppCompatTextView>(R.id.tv_gov).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kyc_dark_grey_blue
                    )
                )
            }

            if (it.isBusiness) {
                requireView().findViewById<AppCompatImageView>(R.id.iv_business).setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.kyc_business_enable
                    )
                )
                requireView().findViewById<AppCompatTextView>(R.id.tv_business).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kyc_warm_blue
                    )
                )
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.iv_business).setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.kyc_business_disable
                    )
                )
                requireView().findViewById<AppCompatTextView>(R.id.tv_business).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kyc_dark_grey_blue
                    )
                )
            }

            if (it.isOther) {
                requireView().findViewById<AppCompatImageView>(R.id.iv_others).setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.kyc_other_enable
                    )
                )
                requireView().findViewById<AppCompatTextView>(R.id.tv_others).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kyc_warm_blue
                    )
                )
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.iv_others).setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.kyc_other_disable
                    )
                )
                requireView().findViewById<AppCompatTextView>(R.id.tv_others).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kyc_dark_grey_blue
                    )
                )
            }
        })

        // Mirrors the four income flags onto their text views, with each flag driving only the
        // view of the matching range.
        mViewModel?.toggleIncome?.observe(viewLifecycleOwner, {
            requireView().findViewById<AppCompatTextView>(R.id.tv_below_one).isSelected =
                it.isSelectOne
            requireView().findViewById<AppCompatTextView>(R.id.tv_ten_to_twentyfive).isSelected =
                it.isSelect10To25
            requireView().findViewById<AppCompatTextView>(R.id.tv_one_to_ten).isSelected =
                it.isSelect1To10
            requireView().findViewById<AppCompatTextView>(R.id.tv_above_twentyfive).isSelected =
                it.isSelectAbove25

            // A selected range gets warm-blue text and an unselected one dark grey-blue, the same
            // colours the occupation cards use.
            if (it.isSelectOne) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_below_one)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.kyc_warm_blue
                        )
                    )
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tv_below_one)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.kyc_dark_grey_blue
                        )
                    )
            }

            if (it.isSelect10To25) {
                requireView().findViewById<AppCompatTextView>(
                    R.id.tv_ten_to_twentyfive
                ).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kyc_warm_blue
                    )
                )
            } else {
                requireView().findViewById<AppCompatTextView>(
                    R.id.tv_ten_to_twentyfive
                ).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kyc_dark_grey_blue
                    )
                )
            }

            if (it.isSelect1To10) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_one_to_ten).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kyc_warm_blue
                    )
                )
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tv_one_to_ten).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kyc_dark_grey_blue
                    )
                )
            }

            if (it.isSelectAbove25) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_above_twentyfive)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.kyc_warm_blue
                        )
                    )
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tv_above_twentyfive)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.kyc_dark_grey_blue
                        )
                    )
            }
        })
    }

    /**
     * Chooses the next screen from the upload route. DIGILOCKER or KRA goes to document upload.
     * MANUAL, any other value, "" or null goes to the proof-of-address screen.
     */
    private fun addNextFragment() {
        val navController = findNavController()
        if(!documentUploadedVia.equals(Constants.DocumentUploadVia.DIGILOCKER.value) && !documentUploadedVia.equals(Constants.DocumentUploadVia.KRA.value)){
            navController.navigate(R.id.kycAction_kyc_personal_info_to_kyc_poa)
        }else{
            navController.navigate(R.id.kycAction_kyc_personal_info_to_kyc_docupload)
        }
        // The AppsFlyer event is sent after the navigate call, on either route.
        setAppsFlyerEvents()

    }

    /**
     * Records the choice as a constant from Constants, and logs analytics with a plain label.
     * Transgender is logged as "other".
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (group?.id) {
            R.id.rg_gender -> {
                // An unrecognised checkedId, such as -1 when a group is cleared, matches no
                // branch. The stored string stays as it was, but the selected flag is still set to
                // true below.
                when (checkedId) {
                    R.id.rb_male -> {
                        mViewModel?.genderSelectedStr = Constants.GenderId.MALE.value
                        mViewModel?.analyticsAddGender("male")
                    }
                    R.id.rb_female -> {
                        mViewModel?.genderSelectedStr = Constants.GenderId.FEMALE.value
                        mViewModel?.analyticsAddGender("female")
                    }
                    R.id.rb_transgender -> {
                        mViewModel?.genderSelectedStr = Constants.GenderId.TRANSGENDER.value
                        mViewModel?.analyticsAddGender("other")
                    }
                }
                // The flag is set and validation rerun after every gender change, so
                // validateAllInputs always sees the latest choice.
                mViewModel?.isGenderSelected = true
                mViewModel?.validateAllInputs()
            }
            R.id.rg_status -> {
                when (checkedId) {
                    R.id.rb_single -> {
                        mViewModel?.statusSelectedStr = Constants.MaritalStatusId.SINGLE.value
                        mViewModel?.analyticsAddMarital("single")
                    }
                    R.id.rb_married -> {
                        mViewModel?.statusSelectedStr = Constants.MaritalStatusId.MARRIED.value
                        mViewModel?.analyticsAddMarital("married")
                    }
                    R.id.rb_other -> {
                        mViewModel?.statusSelectedStr = Constants.MaritalStatusId.OTHER.value
                        mViewModel?.analyticsAddMarital("other")
                    }
                }
                // The same steps run for marital status, keeping its flag and validation in step
                // with the gender group.
                mViewModel?.isStatusSelected = true
                mViewModel?.validateAllInputs()
            }
        }
    }
}
