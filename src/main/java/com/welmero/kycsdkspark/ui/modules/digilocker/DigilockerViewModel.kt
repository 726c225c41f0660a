/*
 * Holds two LiveData flags that the click handlers set to true and sends analytics events through
 * the inherited addEvent. Nothing here resets either flag, so an observer attached later still
 * receives the last true value.
 */
package com.welmero.kycsdkspark.ui.modules.digilocker

import androidx.lifecycle.MutableLiveData
import com.welmero.kycsdkspark.common.BaseViewModel

class DigilockerViewModel() : BaseViewModel() {
    var layout_activatedigilocker = MutableLiveData<Boolean>()
    var layout_activatemanual = MutableLiveData<Boolean>()

    fun onDigilockerClick() {
        layout_activatedigilocker.value = true
    }

    fun onManualClick() {
        layout_activatemanual.value = true
    }

    /**
     * Sends the bottom sheet impression, which takes six arguments and an empty last one, while
     * the click events below pass five.
     */
    fun analyticsAddDigilockerImpression(){
        addEvent("bs-isaadharlinkedtomobile","39.0.0.10.0","bs-isaadharlinkedtomobile","impression","bottomsheet","")
    }//39.0.0.10.0

    fun analyticsYesClick(){
        addEvent("bs-isaadharlinkedtomobile","39.0.0.10.1","yeslinked","click","card")
    }

    fun analyticsNoClick(){
        addEvent("bs-isaadharlinkedtomobile","39.0.0.10.2","notlinked","click","card")
    }

    fun analyticsAddDigiLockerImpression() {
        addEvent("s-kycviaaadhaar-digilocker", "39.0.0.9.0", "s-kycviaaadhaar-digilocker", "impression", "screen","{step: 3/6}")
    }
}
