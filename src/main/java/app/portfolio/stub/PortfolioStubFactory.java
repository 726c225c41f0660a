package app.portfolio.stub;

import k.b.j_2;
import k.b.k_2;

/**
 * Builds blocking stubs for newBlockingStub; the null marker argument selects the three-argument
 * constructor.
 */
public class PortfolioStubFactory implements k.b.x3.b<PortfolioBlockingStub> {

  @Override
  public PortfolioBlockingStub a(k_2 channel,
                                             j_2 options) {
    return new PortfolioBlockingStub(channel, options, null);
  }

}
