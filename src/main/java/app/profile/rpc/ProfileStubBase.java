package app.profile.rpc;

// Only used as the parameter type of ProfileBlockingStub's three-argument constructor.
public abstract class ProfileStubBase
        implements io.grpc.stub.AbstractStub.StubFactory<ProfileBlockingStub> {}
