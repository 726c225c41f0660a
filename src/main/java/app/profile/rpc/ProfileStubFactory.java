/*
 * Creates ProfileBlockingStub instances for AbstractBlockingStub.newStub, passing null for the
 * ignored third constructor argument.
 */
package app.profile.rpc;

import io.grpc.CallOptions;
import io.grpc.Channel;

public class ProfileStubFactory
        implements io.grpc.stub.AbstractStub.StubFactory<ProfileBlockingStub> {
    @Override
    public ProfileBlockingStub newStub(Channel channel, CallOptions callOptions) {
        return new ProfileBlockingStub(channel, callOptions, null);
    }
}
