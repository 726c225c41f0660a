package app.fund.rpc;

/**
 * Only a marker type whose null value selects the FundStub constructor.
 */
public abstract class BaseFundStub implements k.b.x3.b<Object> {
}
