package app.network.api2;

import com.welmero.spark.data.network.RequestManagerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import spark.fund.v1.FundOuterClass$BankIFSCRequest;
import spark.fund.v1.FundOuterClass$BankIFSCResponse;
import spark.fund.v1.FundOuterClass$CancelWithdrawFundRequest;
import spark.fund.v1.FundOuterClass$CheckIMPSRequest;
import spark.fund.v1.FundOuterClass$CheckIMPSResponse;
import spark.fund.v1.FundOuterClass$ClientWithdrawFundRequest;
import spark.fund.v1.FundOuterClass$ClientWithdrawFundResponse;
import spark.fund.v1.FundOuterClass$GetClientBankResponse;
import spark.fund.v1.FundOuterClass$GetClientFundResponse;
import spark.fund.v1.FundOuterClass$GetClientTransactionRequest;
import spark.fund.v1.FundOuterClass$GetClientTransactionResponse;
import spark.fund.v1.FundOuterClass$GetClientWithdrawFundResponse;
import spark.fund.v1.FundOuterClass$GetTransactionDetailsRequest;
import spark.fund.v1.FundOuterClass$GetTransactionDetailsResponse;

/**
 * Singleton facade for fund calls; every method only forwards its request and continuation to
 * RequestManagerKt and adds no checks.
 */
public final class FundApi {
    public static final FundApi INSTANCE = new FundApi();

    @Nullable
    public final Object getClientTransactionHistory(@NotNull FundOuterClass$GetClientTransactionRequest request,
                                                    @NotNull Continuation<? super FundOuterClass$GetClientTransactionResponse> cont) {
        // Transaction history goes through the add-fund transaction details request, not the
        // withdraw one used by getClientTransactions.
        return RequestManagerKt.callAddFundTransactionDetailsApi(request, cont);
    }

    @Nullable
    public final Object cancelWithdrawFund(@NotNull FundOuterClass$CancelWithdrawFundRequest request,
                                           @NotNull Continuation<? super FundOuterClass$GetClientTransactionResponse> cont) {
        // The continuation expects a transaction response type, not a cancel-specific one.
        return RequestManagerKt.requestCancelWithdrawal(request, cont);
    }

    @Nullable
    public final Object getTransactionDetails(@NotNull FundOuterClass$GetTransactionDetailsRequest request,
                                              @NotNull Continuation<? super FundOuterClass$GetTransactionDetailsResponse> cont) {
        // Transaction details are fetched through the cancel-withdrawal status request.
        return RequestManagerKt.requestCancelWithdrawalStatusAPI(request, cont);
    }

    @Nullable
    public final Object checkImps(@NotNull FundOuterClass$CheckIMPSRequest request,
                                  @NotNull Continuation<? super FundOuterClass$CheckIMPSResponse> cont) {
        return RequestManagerKt.callCheckImpsAPI(request, cont);
    }

    @Nullable
    public final Object withdrawClientFund(@NotNull FundOuterClass$ClientWithdrawFundRequest request,
                                           @NotNull Continuation<? super FundOuterClass$ClientWithdrawFundResponse> cont) {
        return RequestManagerKt.withdrawFundAmount(request, cont);
    }

    /**
     * Takes no request argument; the bank details request is built entirely by RequestManagerKt.
     */
    @Nullable
    public final Object getClientBank(@NotNull Continuation<? super FundOuterClass$GetClientBankResponse> cont) {
        return RequestManagerKt.getClientBankDetails(cont);
    }

    @Nullable
    public final Object getClientFund(@NotNull Continuation<? super FundOuterClass$GetClientFundResponse> cont) {
        return RequestManagerKt.getClientFundDetails(cont);
    }

    @Nullable
    public final Object getClientWithdrawFund(@NotNull Continuation<? super FundOuterClass$GetClientWithdrawFundResponse> cont) {
        return RequestManagerKt.callGetClientWithdrawDetailsFundApi(cont);
    }

    @Nullable
    public final Object getBankIfsc(@NotNull FundOuterClass$BankIFSCRequest request,
                                    @NotNull Continuation<? super FundOuterClass$BankIFSCResponse> cont) {
        return RequestManagerKt.searchBankDetails(request, cont);
    }

    /**
     * Same request type as getClientTransactionHistory but routed to the withdraw transaction
     * details call, so the two are not interchangeable.
     */
    @Nullable
    public final Object getClientTransactions(@NotNull FundOuterClass$GetClientTransactionRequest request,
                                              @NotNull Continuation<? super FundOuterClass$GetClientTransactionResponse> cont) {
        return RequestManagerKt.getWithdrawTransactionDetails(request, cont);
    }
}
