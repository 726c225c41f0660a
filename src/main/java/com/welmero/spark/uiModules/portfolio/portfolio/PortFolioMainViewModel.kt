/*
 * Declares the portfolio view model, adding nothing to BasePortFolioMainViewModel.
 */
package com.welmero.spark.uiModules.portfolio.portfolio

class PortFolioMainViewModel : BasePortFolioMainViewModel()
