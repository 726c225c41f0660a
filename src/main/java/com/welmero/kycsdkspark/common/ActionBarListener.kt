/*
 * Declares hooks a host implements to retitle or hide its bar and follow steps.
 */
package com.welmero.kycsdkspark.common

interface ActionBarListener {
    fun updateTitle(title: String)
    fun hideActionBar()
    fun onStepChanged(currentStep: Int)
}
