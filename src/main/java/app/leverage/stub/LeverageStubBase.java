package app.leverage.stub;

// Marker type for LeverageBlockingStub's three-argument constructor.
public abstract class LeverageStubBase implements io.grpc.stub.AbstractStub.StubFactory<LeverageBlockingStub> {
}
