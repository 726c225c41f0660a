/*
 * Supplies Gson with the full generic type ArrayList<SearchData> so stored recent-search JSON can
 * be read back as a typed list.
 */
package com.welmero.spark.uiModules.searchStock

import com.google.gson.reflect.TypeToken
import spark.search.v1.SearchOuterClass.SearchData

class SearchDataTypeToken : TypeToken<ArrayList<SearchData>>() {
}
