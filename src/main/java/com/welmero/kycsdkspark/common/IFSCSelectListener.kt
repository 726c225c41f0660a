/*
 * A callback interface that receives the shared NavGraphViewModel when an IFSC is selected.
 */
package com.welmero.kycsdkspark.common

interface IFSCSelectListener {
    fun onIFSCSelected(navViewModel: NavGraphViewModel)
}
