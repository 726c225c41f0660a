package com.welmero.spark.uiModules.optionChain

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import spark.stockdetails.v1.Stockdetails.GetScripTrendRequest

class GetMarketTrend(private val model: OptionChainViewModel, private val symbol: String) : () -> Unit {
  override fun invoke() {
    model.viewModelScope.launch(Dispatchers.IO) {
      val request = GetScripTrendRequest.newBuilder()
        .setSymbol(symbol)
        .build()
      val result = runCatching { model.marketDataApi.getScripTrend(request) }

      // An empty dataList posts nothing and keeps the previous lastUpdatedTime.
      result.onSuccess { response ->
        if (response.dataList.isNotEmpty()) {
          // The time is the last space-separated part of the interval
          val lastUpdatedTime = response.dataList[0].interval.split(" ").last()
          // HH:mm needs two-digit hours: "09:15" parses, while "9:15" throws
          // DateTimeParseException.
          model.lastUpdatedTime = LocalTime.parse(lastUpdatedTime, DateTimeFormatter.ofPattern("HH:mm"))
          // Posted after lastUpdatedTime is set, so observers read the new time.
          model.marketTrendLiveData.postValue(response)
        }
      }.onFailure {
        model.setLoading(false)
        it.printStackTrace()
      }
    }
  }
}
