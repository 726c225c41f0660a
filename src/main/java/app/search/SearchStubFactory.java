package app.search;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub.StubFactory;

/**
 * Factory handed to AbstractBlockingStub.newStub so new stubs carry the given channel and options.
 */
public class SearchStubFactory implements StubFactory<SearchStub> {
    @Override
    public SearchStub newStub(Channel channel, CallOptions callOptions) {
        // Passes null for the unused third constructor argument.
        return new SearchStub(channel, callOptions, null);
    }
}
