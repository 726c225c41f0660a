/*
 * Wraps three ApiService calls (bank list, branch list and bank/branch validation) in coroutines
 * launched on the inherited BaseRepository scope, and returns results through callbacks rather
 * than return values. Each method calls the service, passes a non-null successful body to
 * onResponse, and passes the error body's string form to onError otherwise. onError defaults to
 * null, so failures go unreported when a caller omits it.
 */
package com.welmero.kycsdkspark.data.repository

import com.welmero.kycsdkspark.common.BaseRepository
import com.welmero.kycsdkspark.data.api.ApiService
import com.welmero.kycsdkspark.data.model.request.bank.BankSelectRequest
import com.welmero.kycsdkspark.data.model.request.bank.ValidateBankBranchRequest
import com.welmero.kycsdkspark.data.model.response.bank.BankBranchResponse
import com.welmero.kycsdkspark.data.model.response.bank.BankSelectResponse
import com.welmero.kycsdkspark.data.model.response.bank.ValidateBankBranchResponse
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Each method call launches its own coroutine, so the caller returns before any callback runs.
 */
class IfscRepository(private val apiService: ApiService) : BaseRepository() {

    /**
     * Fetches the bank list.
     */
    fun getBankList(
        request: BankSelectRequest,
        onResponse: (BankSelectResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        // The work runs in the BaseRepository scope, so callbacks fire on that scope's dispatcher.
        // A network I/O failure is routed to onError.
        scope.launch {
            // On IOException the catch reports the message, or the exception's string when the
            // message is null, and return@launch ends only this coroutine before any response
            // check.
            val response = try {
                apiService.getBankList(request)
            } catch (e: IOException) {
                onError?.invoke(e.message ?: e.toString())
                return@launch
            }
            if (response.isSuccessful) {
                // A successful response whose body is null invokes neither callback.
                response.body()?.let { onResponse(it) }
            } else {
                onError?.invoke(response.errorBody().toString())
            }
        }
    }

    /**
     * Fetches the branch list.
     */
    fun getBranchList(
        request: BankSelectRequest,
        onResponse: (BankBranchResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val response = apiService.getBranchList(request)
            if (response.isSuccessful) {
                response.body()?.let { onResponse(it) }
            } else {
                onError?.invoke(response.errorBody().toString())
            }
        }
    }

    /**
     * Validates bank/branch details.
     */
    fun validateBankBranch(
        request: ValidateBankBranchRequest,
        onResponse: (ValidateBankBranchResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        // Uses the same success and error routing as getBranchList, with a validation request and
        // response.
        scope.launch {
            val response = apiService.validateBankBranch(request)
            if (response.isSuccessful) {
                response.body()?.let { onResponse(it) }
            } else {
                onError?.invoke(response.errorBody().toString())
            }
        }
    }
}
