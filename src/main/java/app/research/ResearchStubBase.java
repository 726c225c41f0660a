package app.research;

// Only serves as the extra parameter type of the stub constructor the factory calls.
public abstract class ResearchStubBase implements io.grpc.stub.AbstractStub.StubFactory<ResearchBlockingStub> {}
