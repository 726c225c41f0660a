/*
 * Enum with two outcomes, Completed and Error, and no behaviour.
 */
package com.welmero.spark.uiModules.stockDetails.fundamentals

enum class State {Completed, Error}
