/*
 * Builds ResearchBlockingStub instances for ResearchGrpc.newBlockingStub, passing null for the
 * constructor's unused third argument.
 */
package app.research;

public class ResearchStubFactory implements io.grpc.stub.AbstractStub.StubFactory<ResearchBlockingStub> {
    @Override
    public ResearchBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOption) {
        return new ResearchBlockingStub(channel, callOption, (ResearchStubBase)null);
    }
}
