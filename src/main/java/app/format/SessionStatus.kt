package app.format

class SessionStatus {

    fun isTradingActive(): Boolean {
        // Status codes 12 and 1 both count as not active.
        return  BiometricHelper.getBiometricManager().getStatus() != 12
                && BiometricHelper.getBiometricManager().getStatus() != 1
    }
    /**
     * Only status 0 counts as idle.
     */
    fun isSessionIdle(): Boolean{
        return BiometricHelper.getBiometricManager().getStatus() == 0
    }
}
