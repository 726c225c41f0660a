/*
 * Captures the full generic type List<ExchangeNews> so Gson can deserialize a JSON array into it.
 */
package com.welmero.spark.uiModules.stockDetails.overview.news

import com.google.gson.reflect.TypeToken
import spark.stockdetails.v1.Stockdetails.ExchangeNews

class ExchangeNewsListType : TypeToken<List<ExchangeNews>>(){}
