/*
 * Buy/sell screen that inherits all of its behaviour from BaseBuySellFragment.
 */
package com.welmero.spark.uiModules.buysell

class BuySellFragment : BaseBuySellFragment()
