package com.welmero.kycsdkspark.utils

import android.content.Context

/**
 * Date picking for the PAN date of birth (the screen builds its spinner-style dialog itself).
 */
class DatePickerHelper(val context: Context?, val isSpinnerType: Boolean)
