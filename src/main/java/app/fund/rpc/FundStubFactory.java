package app.fund.rpc;

import k.b.j_2;
import k.b.k_2;

/**
 * Factory used by newFundStub; it builds stubs bound to the given channel and call options.
 */
public class FundStubFactory implements k.b.x3.b<FundStub> {
    @Override
    public FundStub a(k_2 channel, j_2 callOptions) {
        // The null cast only picks the three-argument constructor, which just delegates.
        return new FundStub(channel, callOptions, (BaseFundStub)null);
    }
}
