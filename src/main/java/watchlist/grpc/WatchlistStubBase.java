package watchlist.grpc;

// Only serves as the parameter type of the blocking stub's accessor constructor.
public abstract class WatchlistStubBase implements io.grpc.stub.AbstractStub.StubFactory<WatchlistBlockingStub> {}
