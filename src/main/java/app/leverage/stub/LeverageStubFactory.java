package app.leverage.stub;

import k.b.j_2;
import k.b.k_2;

/**
 * Builds blocking stubs for newBlockingStub; passes a null marker to pick the three-argument
 * constructor.
 */
public class LeverageStubFactory implements k.b.x3.b<LeverageBlockingStub> {

  @Override
  public LeverageBlockingStub a(k_2 channel,
                                            j_2 options) {
    return new LeverageBlockingStub(channel, options, null);
  }

}
