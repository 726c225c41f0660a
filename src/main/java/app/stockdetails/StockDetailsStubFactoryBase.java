package app.stockdetails;

import io.grpc.stub.AbstractStub.StubFactory;

/**
 * Abstract factory base typed on StockDetailsStub; shown code never instantiates it.
 */
public abstract class StockDetailsStubFactoryBase implements StubFactory<StockDetailsStub> {
}
