/*
 * Builds and caches the client-side gRPC method descriptors for the spark.fund.v1.Fund service,
 * nine unary methods in all. Each getter builds its descriptor on its first call, using
 * double-checked locking on the class, and keeps it in a volatile static field. Later calls return
 * that same object without taking the lock. A descriptor pairs the full method name with
 * protobuf-lite marshallers made from the request and response default instances. FundStub calls
 * one of these getters on every RPC, and newFundStub connects FundStub to a channel through
 * FundStubFactory.
 */
package app.fund.rpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import io.grpc.Channel;

import spark.fund.v1.FundOuterClass;

/**
 * Holds only static members, and all of its state is the nine descriptor fields, each written at
 * most once by its getter while that getter holds the class lock.
 */
public abstract class FundGrpc {
    // Descriptors are built lazily on first use and cached here.
    public static volatile MethodDescriptor<FundOuterClass.Empty, FundOuterClass.GetClientBankResponse> clientBankDescriptor;
    /**
     * Uses the same Empty request type as clientBankDescriptor and
     * getClientWithdrawFundDescriptor, so only the response type tells these three apart.
     */
    public static volatile MethodDescriptor<FundOuterClass.Empty, FundOuterClass.GetClientFundResponse> clientFundDescriptor;
    /**
     * Holds GetClientWithdrawFund, which takes Empty; do not confuse it with
     * clientWithdrawFundDescriptor two fields down, which holds ClientWithdrawFund.
     */
    public static volatile MethodDescriptor<FundOuterClass.Empty, FundOuterClass.GetClientWithdrawFundResponse> getClientWithdrawFundDescriptor;
    /**
     * Its response type, GetClientTransactionResponse, is also the response type of
     * clientCancelWithdrawFundDescriptor.
     */
    public static volatile MethodDescriptor<FundOuterClass.GetClientTransactionRequest, FundOuterClass.GetClientTransactionResponse> clientTransactionsDescriptor;
    /**
     * Only getClientWithdrawFundMethod sets this field, and it is the one getter whose request
     * type is ClientWithdrawFundRequest.
     */
    public static volatile MethodDescriptor<FundOuterClass.ClientWithdrawFundRequest, FundOuterClass.ClientWithdrawFundResponse> clientWithdrawFundDescriptor;
    /**
     * Cancelling a withdrawal returns GetClientTransactionResponse rather than a response type of
     * its own.
     */
    public static volatile MethodDescriptor<FundOuterClass.CancelWithdrawFundRequest, FundOuterClass.GetClientTransactionResponse> clientCancelWithdrawFundDescriptor;
    /**
     * Only getTransactionDetailsMethod sets this field.
     */
    public static volatile MethodDescriptor<FundOuterClass.GetTransactionDetailsRequest, FundOuterClass.GetTransactionDetailsResponse> transactionDetailsDescriptor;
    /**
     * Only getBankIfscDetailsMethod sets this field.
     */
    public static volatile MethodDescriptor<FundOuterClass.BankIFSCRequest, FundOuterClass.BankIFSCResponse> bankIfscDetailsDescriptor;
    /**
     * Only getCheckImpsMethod sets this field.
     */
    public static volatile MethodDescriptor<FundOuterClass.CheckIMPSRequest, FundOuterClass.CheckIMPSResponse> checkImpsDescriptor;

    /**
     * The annotation only records metadata, and the builder below produces the descriptor that is
     * actually used. If either one changes, both must keep naming the same method, request type,
     * response type and UNARY kind.
     */
    @RpcMethod(
        fullMethodName = "spark.fund.v1.Fund/CheckIMPS",
        requestType = FundOuterClass.CheckIMPSRequest.class,
        responseType = FundOuterClass.CheckIMPSResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY
    )
    public static MethodDescriptor<FundOuterClass.CheckIMPSRequest, FundOuterClass.CheckIMPSResponse> getCheckImpsMethod() {
        // The local is a raw MethodDescriptor, so the return converts it to the declared generic
        // type without a compile-time check.
        MethodDescriptor descriptor;
        // Fast path: once any thread has built the descriptor, reading the volatile field without
        // the lock returns it.
        if ((descriptor = FundGrpc.checkImpsDescriptor) == null) {
            // All nine getters lock on the same class object, so first-time builds of different
            // descriptors wait for each other.
            synchronized(FundGrpc.class) {
                // A thread that waited for the lock while another thread built the descriptor
                // finds the field set here and skips the build, so each field is published only
                // once.
                if ((descriptor = FundGrpc.checkImpsDescriptor) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    // UNARY means one request and one reply per call, which matches the
                    // ClientCalls.blockingUnaryCall used in FundStub.
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // generateFullMethodName joins the service and method names with a slash,
                    // giving spark.fund.v1.Fund/CheckIMPS, the same string as the annotation's
                    // fullMethodName.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.fund.v1.Fund", "CheckIMPS"));
                    // Marks calls to this method for sampling into gRPC's local tracing.
                    builder.setSampledToLocalTracing(true);
                    // The lite marshaller serializes outgoing messages and parses incoming bytes
                    // with the given default instance's parser, so that instance fixes the message
                    // type.
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.CheckIMPSRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.CheckIMPSResponse.getDefaultInstance()));
                    // Writing the volatile field after build() publishes a fully built descriptor.
                    // The chained assignment also sets the local variable, so the return does not
                    // read the volatile field a second time.
                    FundGrpc.checkImpsDescriptor = descriptor = builder.build();
                }
            }
        }

        // Unless the build throws, the descriptor here is never null: it is either the cached one
        // or the one just built.
        return descriptor;
    }

    /**
     * The responseType here and the response marshaller below must both keep naming
     * GetClientTransactionResponse.
     */
    @RpcMethod(
        fullMethodName = "spark.fund.v1.Fund/ClientCancelWithdrawFund",
        requestType = FundOuterClass.CancelWithdrawFundRequest.class,
        responseType = FundOuterClass.GetClientTransactionResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY
    )
    public static MethodDescriptor<FundOuterClass.CancelWithdrawFundRequest, FundOuterClass.GetClientTransactionResponse> getClientCancelWithdrawFundMethod() {
        MethodDescriptor descriptor;
        // Follows the same double-checked steps as getCheckImpsMethod, using
        // clientCancelWithdrawFundDescriptor as the field.
        if ((descriptor = FundGrpc.clientCancelWithdrawFundDescriptor) == null) {
            synchronized(FundGrpc.class) {
                if ((descriptor = FundGrpc.clientCancelWithdrawFundDescriptor) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Produces spark.fund.v1.Fund/ClientCancelWithdrawFund.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.fund.v1.Fund", "ClientCancelWithdrawFund"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.CancelWithdrawFundRequest.getDefaultInstance()));
                    // Uses the same default instance as the GetClientTransactions response
                    // marshaller, so replies to both RPCs are parsed into one message type.
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.GetClientTransactionResponse.getDefaultInstance()));
                    FundGrpc.clientCancelWithdrawFundDescriptor = descriptor = builder.build();
                }
            }
        }

        return descriptor;
    }

    /**
     * Its request type, ClientWithdrawFundRequest, differs from GetClientWithdrawFund further
     * down, which takes Empty.
     */
    @RpcMethod(
        fullMethodName = "spark.fund.v1.Fund/ClientWithdrawFund",
        requestType = FundOuterClass.ClientWithdrawFundRequest.class,
        responseType = FundOuterClass.ClientWithdrawFundResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY
    )
    public static MethodDescriptor<FundOuterClass.ClientWithdrawFundRequest, FundOuterClass.ClientWithdrawFundResponse> getClientWithdrawFundMethod() {
        MethodDescriptor descriptor;
        // Checks clientWithdrawFundDescriptor, not getClientWithdrawFundDescriptor; swapping the
        // two would return the wrong method's descriptor.
        if ((descriptor = FundGrpc.clientWithdrawFundDescriptor) == null) {
            synchronized(FundGrpc.class) {
                if ((descriptor = FundGrpc.clientWithdrawFundDescriptor) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Produces spark.fund.v1.Fund/ClientWithdrawFund.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.fund.v1.Fund", "ClientWithdrawFund"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.ClientWithdrawFundRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.ClientWithdrawFundResponse.getDefaultInstance()));
                    FundGrpc.clientWithdrawFundDescriptor = descriptor = builder.build();
                }
            }
        }

        return descriptor;
    }

    /**
     * The method name keeps IFSC in upper case. gRPC routes calls by the exact full-name string,
     * so the generated name must match the annotation character for character.
     */
    @RpcMethod(
        fullMethodName = "spark.fund.v1.Fund/GetBankIFSCDetails",
        requestType = FundOuterClass.BankIFSCRequest.class,
        responseType = FundOuterClass.BankIFSCResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY
    )
    public static MethodDescriptor<FundOuterClass.BankIFSCRequest, FundOuterClass.BankIFSCResponse> getBankIfscDetailsMethod() {
        MethodDescriptor descriptor;
        // Follows the same double-checked steps as getCheckImpsMethod, using
        // bankIfscDetailsDescriptor as the field.
        if ((descriptor = FundGrpc.bankIfscDetailsDescriptor) == null) {
            synchronized(FundGrpc.class) {
                if ((descriptor = FundGrpc.bankIfscDetailsDescriptor) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Produces spark.fund.v1.Fund/GetBankIFSCDetails.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.fund.v1.Fund", "GetBankIFSCDetails"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.BankIFSCRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.BankIFSCResponse.getDefaultInstance()));
                    FundGrpc.bankIfscDetailsDescriptor = descriptor = builder.build();
                }
            }
        }

        return descriptor;
    }

    /**
     * GetClientBank takes FundOuterClass.Empty as its request.
     */
    @RpcMethod(
        fullMethodName = "spark.fund.v1.Fund/GetClientBank",
        requestType = FundOuterClass.Empty.class,
        responseType = FundOuterClass.GetClientBankResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY
    )
    public static MethodDescriptor<FundOuterClass.Empty, FundOuterClass.GetClientBankResponse> getClientBankMethod() {
        MethodDescriptor descriptor;
        // Follows the same double-checked steps, using clientBankDescriptor as the field.
        if ((descriptor = FundGrpc.clientBankDescriptor) == null) {
            synchronized(FundGrpc.class) {
                if ((descriptor = FundGrpc.clientBankDescriptor) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.fund.v1.Fund", "GetClientBank"));
                    builder.setSampledToLocalTracing(true);
                    // Empty's default instance backs the request marshaller here, in GetClientFund
                    // and in GetClientWithdrawFund.
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.Empty.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.GetClientBankResponse.getDefaultInstance()));
                    FundGrpc.clientBankDescriptor = descriptor = builder.build();
                }
            }
        }

        return descriptor;
    }

    /**
     * GetClientFund also takes Empty, so only its response type sets it apart from GetClientBank.
     */
    @RpcMethod(
        fullMethodName = "spark.fund.v1.Fund/GetClientFund",
        requestType = FundOuterClass.Empty.class,
        responseType = FundOuterClass.GetClientFundResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY
    )
    public static MethodDescriptor<FundOuterClass.Empty, FundOuterClass.GetClientFundResponse> getClientFundMethod() {
        MethodDescriptor descriptor;
        // Follows the same double-checked steps, using clientFundDescriptor as the field.
        if ((descriptor = FundGrpc.clientFundDescriptor) == null) {
            synchronized(FundGrpc.class) {
                if ((descriptor = FundGrpc.clientFundDescriptor) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Produces spark.fund.v1.Fund/GetClientFund.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.fund.v1.Fund", "GetClientFund"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.Empty.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.GetClientFundResponse.getDefaultInstance()));
                    FundGrpc.clientFundDescriptor = descriptor = builder.build();
                }
            }
        }

        return descriptor;
    }

    /**
     * GetClientTransactions is the only RPC here whose request type is
     * GetClientTransactionRequest.
     */
    @RpcMethod(
        fullMethodName = "spark.fund.v1.Fund/GetClientTransactions",
        requestType = FundOuterClass.GetClientTransactionRequest.class,
        responseType = FundOuterClass.GetClientTransactionResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY
    )
    public static MethodDescriptor<FundOuterClass.GetClientTransactionRequest, FundOuterClass.GetClientTransactionResponse> getClientTransactionsMethod() {
        MethodDescriptor descriptor;
        // Follows the same double-checked steps, using clientTransactionsDescriptor as the field.
        if ((descriptor = FundGrpc.clientTransactionsDescriptor) == null) {
            synchronized(FundGrpc.class) {
                if ((descriptor = FundGrpc.clientTransactionsDescriptor) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.fund.v1.Fund", "GetClientTransactions"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.GetClientTransactionRequest.getDefaultInstance()));
                    // Uses the same response default instance as ClientCancelWithdrawFund.
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.GetClientTransactionResponse.getDefaultInstance()));
                    FundGrpc.clientTransactionsDescriptor = descriptor = builder.build();
                }
            }
        }

        return descriptor;
    }

    /**
     * This getter serves GetClientWithdrawFund, which takes Empty, and caches into
     * getClientWithdrawFundDescriptor. Its name carries a doubled Get prefix, unlike
     * getClientBankMethod for GetClientBank.
     */
    @RpcMethod(
        fullMethodName = "spark.fund.v1.Fund/GetClientWithdrawFund",
        requestType = FundOuterClass.Empty.class,
        responseType = FundOuterClass.GetClientWithdrawFundResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY
    )
    public static MethodDescriptor<FundOuterClass.Empty, FundOuterClass.GetClientWithdrawFundResponse> getGetClientWithdrawFundMethod() {
        MethodDescriptor descriptor;
        // Checks getClientWithdrawFundDescriptor, not clientWithdrawFundDescriptor.
        if ((descriptor = FundGrpc.getClientWithdrawFundDescriptor) == null) {
            synchronized(FundGrpc.class) {
                if ((descriptor = FundGrpc.getClientWithdrawFundDescriptor) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Produces spark.fund.v1.Fund/GetClientWithdrawFund.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.fund.v1.Fund", "GetClientWithdrawFund"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.Empty.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.GetClientWithdrawFundResponse.getDefaultInstance()));
                    FundGrpc.getClientWithdrawFundDescriptor = descriptor = builder.build();
                }
            }
        }

        return descriptor;
    }

    /**
     * GetTransactionDetails is the only RPC here that uses the GetTransactionDetailsRequest and
     * GetTransactionDetailsResponse types.
     */
    @RpcMethod(
        fullMethodName = "spark.fund.v1.Fund/GetTransactionDetails",
        requestType = FundOuterClass.GetTransactionDetailsRequest.class,
        responseType = FundOuterClass.GetTransactionDetailsResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY
    )
    public static MethodDescriptor<FundOuterClass.GetTransactionDetailsRequest, FundOuterClass.GetTransactionDetailsResponse> getTransactionDetailsMethod() {
        MethodDescriptor descriptor;
        // Follows the same double-checked steps, using transactionDetailsDescriptor as the field.
        if ((descriptor = FundGrpc.transactionDetailsDescriptor) == null) {
            synchronized(FundGrpc.class) {
                if ((descriptor = FundGrpc.transactionDetailsDescriptor) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Produces spark.fund.v1.Fund/GetTransactionDetails.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.fund.v1.Fund", "GetTransactionDetails"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.GetTransactionDetailsRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FundOuterClass.GetTransactionDetailsResponse.getDefaultInstance()));
                    FundGrpc.transactionDetailsDescriptor = descriptor = builder.build();
                }
            }
        }

        return descriptor;
    }

    /**
     * Creates a blocking FundStub bound to the given channel through FundStubFactory, starting
     * from default call options. Every FundStub method then sends its RPC over that channel.
     */
    public static FundStub newFundStub(Channel channel) {
        return io.grpc.stub.AbstractBlockingStub.newStub(new FundStubFactory(), channel);
    }
}
