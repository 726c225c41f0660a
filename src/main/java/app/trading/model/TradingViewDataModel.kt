/*
 * All fields have defaults, with strings empty and the nested symbol and analytics objects new, so
 * it can be built without arguments.
 */
package app.trading.model

data class TradingViewDataModel(
   var grpID:String= "",
   var appID:String= "",
   var theme:String= "",
   var sessionID:String= "",
   var trdPltfrm:String= "",
   var userID:String= "",
   var usrCode:String= "",
   var symbolObj:DerivativeSymbol= DerivativeSymbol(),
   var analyticsObj:AnalyticsObj= AnalyticsObj()
)
