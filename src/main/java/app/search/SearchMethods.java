/*
 * Holds the client-side call descriptor for the unary SymbolSearch RPC of service
 * spark.search.v1.Search, and gives callers an entry point for blocking stubs. The descriptor is
 * built on the first call to getSearchMethod, kept in a shared static field, and reused by every
 * later request that SearchStub.symbolSearch makes.
 */
package app.search;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import io.grpc.Channel;
import io.grpc.stub.AbstractBlockingStub;

import spark.search.v1.SearchOuterClass;

public abstract class SearchMethods {
    /**
     * Null until getSearchMethod first runs. It is volatile so that threads reading it without the
     * lock see a fully built descriptor.
     */
    public static volatile MethodDescriptor<SearchOuterClass.SearchRequest, SearchOuterClass.SearchResponse> searchMethod;

    @RpcMethod(
        fullMethodName = "spark.search.v1.Search/SymbolSearch",
        requestType = SearchOuterClass.SearchRequest.class,
        responseType = SearchOuterClass.SearchResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<SearchOuterClass.SearchRequest, SearchOuterClass.SearchResponse> getSearchMethod() {
        MethodDescriptor<SearchOuterClass.SearchRequest, SearchOuterClass.SearchResponse> method = searchMethod;
        if (method == null) {
            synchronized (SearchMethods.class) {
                method = searchMethod;
                // The second null check runs under the lock, so two racing first callers build
                // only one descriptor.
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.search.v1.Search", "SymbolSearch"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SearchOuterClass.SearchRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SearchOuterClass.SearchResponse.getDefaultInstance()));
                    method = builder.build();
                    searchMethod = method;
                }
            }
        }
        return method;
    }

    public static SearchStub newStub(Channel channel) {
        return AbstractBlockingStub.newStub(new SearchStubFactory(), channel);
    }
}
