package app.holding.stub;

// Marker type for HoldingBlockingStub's three-argument constructor.
public abstract class HoldingStubBase implements k.b.x3.b<Object> {
}
