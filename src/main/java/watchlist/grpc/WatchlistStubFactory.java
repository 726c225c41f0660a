package watchlist.grpc;

import k.b.j_2;
import k.b.k_2;

/**
 * Supplies the stub to newBlockingStub; the null fills the unused accessor-constructor argument.
 */
public class WatchlistStubFactory implements k.b.x3.b<WatchlistBlockingStub> {
  @Override
  public WatchlistBlockingStub a(k_2 channel, j_2 options) {
    return new WatchlistBlockingStub(channel, options, null);
  }
}
