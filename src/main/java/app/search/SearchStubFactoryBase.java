package app.search;

import io.grpc.stub.AbstractStub.StubFactory;

/**
 * Abstract factory base typed on SearchStub; shown code never instantiates it.
 */
public abstract class SearchStubFactoryBase implements StubFactory<SearchStub> {
}
