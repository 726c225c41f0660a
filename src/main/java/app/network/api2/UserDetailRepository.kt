/*
 * Gives one shared BaseUserDetailRepository instance and adds no members.
 */
package app.network.api2

import com.welmero.spark.data.repositories.BaseUserDetailRepository

object UserDetailRepository : BaseUserDetailRepository()
