package app.search;

import io.grpc.stub.ClientCalls;

import k.b.j_2;
import k.b.k_2;
import k.b.x3.a_2;

import spark.search.v1.SearchOuterClass$SearchRequest;
import spark.search.v1.SearchOuterClass$SearchResponse;

/**
 * Blocking stub for the search service; each copy pairs a channel with call options.
 */
public final class SearchStub extends a_2<SearchStub> {
    // Used by the stub factory; the last argument is not used.
    public SearchStub(k_2 channel, j_2 callOptions, SearchStubFactoryBase ignored) {
        // Delegates to the two-argument constructor, so the third argument never matters.
        this(channel, callOptions);
    }

    public SearchStub(k_2 channel, j_2 callOptions) {
        super(channel, callOptions);
    }

    /**
     * Called by the base to derive a stub with new options; must return this exact type.
     */
    @Override
    public SearchStub a(k_2 channel, j_2 callOptions) {
        return new SearchStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the single response arrives or the call fails.
     */
    public SearchOuterClass$SearchResponse symbolSearch(SearchOuterClass$SearchRequest request) {
        return ClientCalls.blockingUnaryCall(c(), SearchMethods.getSearchMethod(), b(), request);
    }
}
