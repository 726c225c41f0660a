package app.holding.stub;

// Marker type for HoldingBlockingStub's three-argument constructor.
public abstract class HoldingStubBase implements io.grpc.stub.AbstractStub.StubFactory<HoldingBlockingStub> {
}
