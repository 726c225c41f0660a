/*
 * Stop-loss open-order adapter that adds nothing to BaseOpenOrderPortfolioAdapter.
 */
package app.portfolio.openorder.stoploss;

import com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio.BaseOpenOrderPortfolioAdapter;

public final class StopLossOrderPortfolioAdapter
        extends BaseOpenOrderPortfolioAdapter {

    public StopLossOrderPortfolioAdapter() {
    }
}
