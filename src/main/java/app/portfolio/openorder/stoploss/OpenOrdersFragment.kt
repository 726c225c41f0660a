/*
 * Open-orders screen that takes all its behaviour from BaseOpenOrderPortfolioFragment.
 */
package app.portfolio.openorder.stoploss

import com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio.BaseOpenOrderPortfolioFragment

class OpenOrdersFragment : BaseOpenOrderPortfolioFragment()
