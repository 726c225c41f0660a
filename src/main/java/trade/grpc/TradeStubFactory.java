package trade.grpc;

import k.b.j_2;
import k.b.k_2;

/**
 * Supplies the stub to newBlockingStub; the null fills the unused accessor-constructor argument.
 */
public class TradeStubFactory implements k.b.x3.b<TradeBlockingStub> {
  @Override
  public TradeBlockingStub a(k_2 channel, j_2 options) {
    return new TradeBlockingStub(channel, options, null);
  }
}
