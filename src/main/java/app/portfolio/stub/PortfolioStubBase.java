package app.portfolio.stub;

// Marker type for PortfolioBlockingStub's three-argument constructor.
public abstract class PortfolioStubBase implements k.b.x3.b<Object> {
}
