/*
 * Adds nothing to BaseViewModel; the main activity uses it unchanged.
 */
package com.welmero.kycsdkspark.ui.modules.main

import com.welmero.kycsdkspark.common.BaseViewModel

class KycActivityViewModel : BaseViewModel()
