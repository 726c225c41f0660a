package app.search;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import k.b.k_2;
import k.b.p2;
import k.b.x3.a_2;

import spark.search.v1.SearchOuterClass$SearchRequest;
import spark.search.v1.SearchOuterClass$SearchResponse;

public abstract class SearchMethods {
    /**
     * Volatile so a descriptor published by one thread is seen fully built by others.
     */
    public static volatile MethodDescriptor<SearchOuterClass$SearchRequest, SearchOuterClass$SearchResponse> searchMethod;

    @RpcMethod
    public static MethodDescriptor<SearchOuterClass$SearchRequest, SearchOuterClass$SearchResponse> getSearchMethod() {
        // Reads the volatile field once into a local to avoid a second volatile read on the fast
        // path.
        MethodDescriptor<SearchOuterClass$SearchRequest, SearchOuterClass$SearchResponse> method = searchMethod;
        if (method == null) {
            synchronized (SearchMethods.class) {
                // Rechecks under the lock so two racing threads do not both build it.
                method = searchMethod;
                if (method == null) {
                    p2 builder = MethodDescriptor.newBuilder();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    // The full name must match the server's service and method exactly, or the
                    // call is unroutable.
                    builder.b(MethodDescriptor.generateFullMethodName("spark.search.v1.Search", "SymbolSearch"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(SearchOuterClass$SearchRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(SearchOuterClass$SearchResponse.getDefaultInstance()));
                    method = builder.a();
                    // Publishes only after the build completes, so readers never see a partial
                    // descriptor.
                    searchMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds a stub through the factory so the base supplies the default call options.
     */
    public static SearchStub newStub(k_2 channel) {
        return a_2.e(new SearchStubFactory(), channel);
    }
}
