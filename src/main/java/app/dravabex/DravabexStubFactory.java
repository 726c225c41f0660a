package app.dravabex;

/**
 * Builds blocking stubs for the DravaBex service. The null third argument selects the
 * constructor overload that ignores it.
 */
public class DravabexStubFactory implements io.grpc.stub.AbstractStub.StubFactory<DravabexBlockingStub> {
    @Override
    public DravabexBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOption) {
        return new DravabexBlockingStub(channel, callOption, (DravabexStubBase)null);
    }
}
