/*
 * Holds seven mutable string fields that describe one analytics event, and toString prints them in
 * declaration order.
 */
package app.trading.model

data class ChartAnalyticsModel(
     var screen_name: String,
     var event_type: String,
     var event_sub_type: String,
     var event_name: String,
     var event_property: String,
     var event_id: String,
     var event_metadata: String
) {
     /**
      * Joins three template pieces, so every field appears as is and a comma inside a value is not
      * escaped.
      */
     override fun toString(): String {
          return "ChartAnalyticsModel(screen_name=$screen_name, event_type=$event_type, " +
                  "event_sub_type=$event_sub_type, event_name=$event_name, event_property=$event_property, " +
                  "event_id=$event_id, event_metadata=$event_metadata)"
     }
}
