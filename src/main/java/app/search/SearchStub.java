/*
 * Blocking client for SymbolSearch. Each instance binds a channel and call options, and
 * symbolSearch sends one request with SearchMethods' cached descriptor, then waits for the reply.
 */
package app.search;

import io.grpc.stub.ClientCalls;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractBlockingStub;

import spark.search.v1.SearchOuterClass;

public final class SearchStub extends AbstractBlockingStub<SearchStub> {
    // Used by the stub factory; the last argument is not used.
    public SearchStub(Channel channel, CallOptions callOptions, SearchStubFactoryBase ignored) {
        this(channel, callOptions);
    }

    public SearchStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public SearchStub build(Channel channel, CallOptions callOptions) {
        return new SearchStub(channel, callOptions);
    }

    public SearchOuterClass.SearchResponse symbolSearch(SearchOuterClass.SearchRequest request) {
        return ClientCalls.blockingUnaryCall(getChannel(), SearchMethods.getSearchMethod(), getCallOptions(), request);
    }
}
