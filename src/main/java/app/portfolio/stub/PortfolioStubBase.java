package app.portfolio.stub;

// Marker type for PortfolioBlockingStub's three-argument constructor.
public abstract class PortfolioStubBase implements io.grpc.stub.AbstractStub.StubFactory<PortfolioBlockingStub> {
}
