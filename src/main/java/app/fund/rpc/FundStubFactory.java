/*
 * Gives gRPC's stub helpers a way to create FundStub, passing a null marker to pick the
 * three-argument constructor.
 */
package app.fund.rpc;

import io.grpc.CallOptions;
import io.grpc.Channel;

public class FundStubFactory implements io.grpc.stub.AbstractStub.StubFactory<FundStub> {
    @Override
    public FundStub newStub(Channel channel, CallOptions callOptions) {
        return new FundStub(channel, callOptions, (BaseFundStub)null);
    }
}
