package app.stockdetails;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub.StubFactory;

/**
 * Factory handed to AbstractBlockingStub.newStub so new stubs carry the given channel and options.
 */
public class StockDetailsStubFactory implements StubFactory<StockDetailsStub> {
    @Override
    public StockDetailsStub newStub(Channel channel, CallOptions callOptions) {
        // Passes null for the unused third constructor argument.
        return new StockDetailsStub(channel, callOptions, null);
    }
}
