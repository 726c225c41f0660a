/*
 * Blocking client for the Fund service. Each public method sends one request over the stub's
 * channel with the stub's call options and waits for the reply, using the descriptor from the
 * matching FundGrpc getter. The stub holds no fields of its own, and gRPC's with-style helpers
 * make changed copies of it through build().
 */
package app.fund.rpc;

import io.grpc.stub.ClientCalls;

import io.grpc.CallOptions;
import io.grpc.Channel;

import spark.fund.v1.FundOuterClass;

public final class FundStub extends io.grpc.stub.AbstractBlockingStub<FundStub> {
    // The marker parameter only selects this constructor; it is not used.
    public FundStub(Channel channel, CallOptions callOptions, BaseFundStub marker) {
        // Passes straight to the two-argument constructor; FundStubFactory reaches this one by
        // passing a null BaseFundStub.
        this(channel, callOptions);
    }

    /**
     * AbstractStub calls this to make changed copies, for example one with a deadline, so it must
     * return a FundStub that keeps the given channel and options.
     */
    @Override
    public FundStub build(Channel channel, CallOptions callOptions) {
        return new FundStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall blocks the calling thread until the reply arrives, and throws
     * StatusRuntimeException if the call fails.
     */
    public FundOuterClass.CheckIMPSResponse checkImps(FundOuterClass.CheckIMPSRequest request) {
        return ClientCalls.blockingUnaryCall(this.getChannel(), FundGrpc.getCheckImpsMethod(), this.getCallOptions(), request);
    }

    /**
     * Cancelling returns GetClientTransactionResponse, the same type that clientTransactions
     * returns.
     */
    public FundOuterClass.GetClientTransactionResponse cancelWithdrawFund(FundOuterClass.CancelWithdrawFundRequest request) {
        return ClientCalls.blockingUnaryCall(this.getChannel(), FundGrpc.getClientCancelWithdrawFundMethod(), this.getCallOptions(), request);
    }

    /**
     * Sends ClientWithdrawFund with a request body; clientWithdrawFund below is a different RPC,
     * GetClientWithdrawFund, which takes Empty.
     */
    public FundOuterClass.ClientWithdrawFundResponse withdrawFund(FundOuterClass.ClientWithdrawFundRequest request) {
        return ClientCalls.blockingUnaryCall(this.getChannel(), FundGrpc.getClientWithdrawFundMethod(), this.getCallOptions(), request);
    }

    public FundOuterClass.BankIFSCResponse bankIfsc(FundOuterClass.BankIFSCRequest request) {
        return ClientCalls.blockingUnaryCall(this.getChannel(), FundGrpc.getBankIfscDetailsMethod(), this.getCallOptions(), request);
    }

    public FundOuterClass.GetClientBankResponse clientBank(FundOuterClass.Empty request) {
        return ClientCalls.blockingUnaryCall(this.getChannel(), FundGrpc.getClientBankMethod(), this.getCallOptions(), request);
    }

    public FundOuterClass.GetClientFundResponse clientFund(FundOuterClass.Empty request) {
        return ClientCalls.blockingUnaryCall(this.getChannel(), FundGrpc.getClientFundMethod(), this.getCallOptions(), request);
    }

    public FundOuterClass.GetClientTransactionResponse clientTransactions(FundOuterClass.GetClientTransactionRequest request) {
        return ClientCalls.blockingUnaryCall(this.getChannel(), FundGrpc.getClientTransactionsMethod(), this.getCallOptions(), request);
    }

    /**
     * Uses the doubled-Get descriptor getter, which belongs to GetClientWithdrawFund.
     */
    public FundOuterClass.GetClientWithdrawFundResponse clientWithdrawFund(FundOuterClass.Empty request) {
        return ClientCalls.blockingUnaryCall(this.getChannel(), FundGrpc.getGetClientWithdrawFundMethod(), this.getCallOptions(), request);
    }

    public FundOuterClass.GetTransactionDetailsResponse transactionDetails(FundOuterClass.GetTransactionDetailsRequest request) {
        return ClientCalls.blockingUnaryCall(this.getChannel(), FundGrpc.getTransactionDetailsMethod(), this.getCallOptions(), request);
    }

    /**
     * AbstractStub stores the channel and call options here; both other ways of constructing a
     * FundStub end up calling this constructor.
     */
    public FundStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }
}
