package app.leverage.stub;

// Marker type for LeverageBlockingStub's three-argument constructor.
public abstract class LeverageStubBase implements k.b.x3.b<Object> {
}
