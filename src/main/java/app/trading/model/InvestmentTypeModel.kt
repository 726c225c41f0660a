/*
 * Groups quantity, investment type, segment, action and lot size as mutable strings, so numeric
 * values stay unparsed text.
 */
package app.trading.model

data class InvestmentTypeModel(
     var strQuantity: String,
     var strInvestType: String,
     var strSegment: String,
     var strAction: String,
     var strLotSize: String
)
{
     /**
      * Lists all five fields in declaration order.
      */
     override fun toString(): String {
          return "InvestmentTypeModel(strQuantity=$strQuantity, strInvestType=$strInvestType, strSegment=$strSegment, strAction=$strAction, strLotSize=$strLotSize)"
     }
}
