package trade.grpc;

// Only serves as the parameter type of the blocking stub's accessor constructor.
public abstract class TradeStubBase implements io.grpc.stub.AbstractStub.StubFactory<TradeBlockingStub> {}
