package app.holding.stub;

import k.b.j_2;
import k.b.k_2;

/**
 * Builds blocking stubs for newBlockingStub; passes a null marker to pick the three-argument
 * constructor.
 */
public class HoldingStubFactory implements k.b.x3.b<HoldingBlockingStub> {

  @Override
  public HoldingBlockingStub a(k_2 channel,
                                           j_2 options) {
    return new HoldingBlockingStub(channel, options, null);
  }

}
