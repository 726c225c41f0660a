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
          // H:mm[:ss] takes one- or two-digit hours and optional seconds: "09:15", "9:15" and
          // "09:15:00" all parse. A time that does not parse keeps the previous value.
          runCatching { LocalTime.parse(lastUpdatedTime, DateTimeFormatter.ofPattern("H:mm[:ss]")) }
            .onSuccess { model.lastUpdatedTime = it }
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
