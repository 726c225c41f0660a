package app.fund.rpc;

import io.grpc.stub.ClientCalls;

import k.b.j_2;
import k.b.k_2;

import spark.fund.v1.FundOuterClass$BankIFSCRequest;
import spark.fund.v1.FundOuterClass$BankIFSCResponse;
import spark.fund.v1.FundOuterClass$CancelWithdrawFundRequest;
import spark.fund.v1.FundOuterClass$CheckIMPSRequest;
import spark.fund.v1.FundOuterClass$CheckIMPSResponse;
import spark.fund.v1.FundOuterClass$ClientWithdrawFundRequest;
import spark.fund.v1.FundOuterClass$ClientWithdrawFundResponse;
import spark.fund.v1.FundOuterClass$Empty;
import spark.fund.v1.FundOuterClass$GetClientBankResponse;
import spark.fund.v1.FundOuterClass$GetClientFundResponse;
import spark.fund.v1.FundOuterClass$GetClientTransactionRequest;
import spark.fund.v1.FundOuterClass$GetClientTransactionResponse;
import spark.fund.v1.FundOuterClass$GetClientWithdrawFundResponse;
import spark.fund.v1.FundOuterClass$GetTransactionDetailsRequest;
import spark.fund.v1.FundOuterClass$GetTransactionDetailsResponse;

/**
 * Blocking stub: each method sends one unary call over the bound channel and waits for the single
 * response.
 */
public final class FundStub extends k.b.x3.a_2<FundStub> {
    // The marker parameter only selects this constructor; it is not used.
    public FundStub(k_2 channel, j_2 callOptions, BaseFundStub marker) {
        this(channel, callOptions);
    }

    /**
     * Rebuilds this stub for a new channel and call options, keeping the stub type.
     */
    @Override
    public FundStub a(k_2 channel, j_2 callOptions) {
        return new FundStub(channel, callOptions);
    }

    public FundOuterClass$CheckIMPSResponse checkImps(FundOuterClass$CheckIMPSRequest request) {
        // Uses the stub's channel and call options with the CheckIMPS descriptor; the call blocks
        // until the reply arrives.
        return ClientCalls.b(this.c(), FundGrpc.getCheckImpsMethod(), this.b(), request);
    }

    /**
     * The reply is a client transaction response, not a type of its own, matching the descriptor's
     * response type.
     */
    public FundOuterClass$GetClientTransactionResponse cancelWithdrawFund(FundOuterClass$CancelWithdrawFundRequest request) {
        return ClientCalls.b(this.c(), FundGrpc.getClientCancelWithdrawFundMethod(), this.b(), request);
    }

    public FundOuterClass$ClientWithdrawFundResponse withdrawFund(FundOuterClass$ClientWithdrawFundRequest request) {
        return ClientCalls.b(this.c(), FundGrpc.getClientWithdrawFundMethod(), this.b(), request);
    }

    public FundOuterClass$BankIFSCResponse bankIfsc(FundOuterClass$BankIFSCRequest request) {
        return ClientCalls.b(this.c(), FundGrpc.getBankIfscDetailsMethod(), this.b(), request);
    }

    /**
     * Takes only the shared Empty message; the request carries no fields.
     */
    public FundOuterClass$GetClientBankResponse clientBank(FundOuterClass$Empty request) {
        return ClientCalls.b(this.c(), FundGrpc.getClientBankMethod(), this.b(), request);
    }

    public FundOuterClass$GetClientFundResponse clientFund(FundOuterClass$Empty request) {
        return ClientCalls.b(this.c(), FundGrpc.getClientFundMethod(), this.b(), request);
    }

    public FundOuterClass$GetClientTransactionResponse clientTransactions(FundOuterClass$GetClientTransactionRequest request) {
        return ClientCalls.b(this.c(), FundGrpc.getClientTransactionsMethod(), this.b(), request);
    }

    public FundOuterClass$GetClientWithdrawFundResponse clientWithdrawFund(FundOuterClass$Empty request) {
        // The descriptor getter has a doubled "Get" because the remote method itself is named
        // GetClientWithdrawFund.
        return ClientCalls.b(this.c(), FundGrpc.getGetClientWithdrawFundMethod(), this.b(), request);
    }

    public FundOuterClass$GetTransactionDetailsResponse transactionDetails(FundOuterClass$GetTransactionDetailsRequest request) {
        return ClientCalls.b(this.c(), FundGrpc.getTransactionDetailsMethod(), this.b(), request);
    }

    /**
     * Callers normally reach this through FundGrpc.newFundStub or the a override, not directly.
     */
    public FundStub(k_2 channel, j_2 callOptions) {
        super(channel, callOptions);
    }
}
