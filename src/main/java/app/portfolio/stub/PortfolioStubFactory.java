/*
 * Creates PortfolioBlockingStub instances for newBlockingStub, putting null in the marker slot of
 * the three-argument constructor.
 */
package app.portfolio.stub;

import io.grpc.CallOptions;
import io.grpc.Channel;

public class PortfolioStubFactory implements io.grpc.stub.AbstractStub.StubFactory<PortfolioBlockingStub> {

  @Override
  public PortfolioBlockingStub newStub(Channel channel,
                                             CallOptions options) {
    return new PortfolioBlockingStub(channel, options, null);
  }

}
