package app.dravabex;

// Only serves as the extra parameter type of the stub constructor the factory calls.
public abstract class DravabexStubBase implements io.grpc.stub.AbstractStub.StubFactory<DravabexBlockingStub> {}
