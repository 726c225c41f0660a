/*
 * Reads the biometric status code on every call: trading counts as active unless the code is 12 or
 * 1, and idle only when it is 0.
 */
package app.format

import androidx.biometric.BiometricManager

// The status the helper reads: BiometricManager.canAuthenticate
private fun BiometricManager.getStatus(): Int = canAuthenticate()

class SessionStatus {

    fun isTradingActive(): Boolean {
        return  BiometricHelper.getBiometricManager().getStatus() != 12
                && BiometricHelper.getBiometricManager().getStatus() != 1
    }
    fun isSessionIdle(): Boolean{
        return BiometricHelper.getBiometricManager().getStatus() == 0
    }
}
