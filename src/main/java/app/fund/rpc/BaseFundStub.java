/*
 * Abstract type with no members, used only as the type of FundStub's marker parameter.
 */
package app.fund.rpc;

public abstract class BaseFundStub implements io.grpc.stub.AbstractStub.StubFactory<FundStub> {
}
