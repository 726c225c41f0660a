/*
 * Abstract StubFactory for AppLaunchBlockingStub, adding nothing; subclasses must implement
 * newStub.
 */
package app.launch;

public abstract class AppLaunchStubBase
    implements io.grpc.stub.AbstractStub.StubFactory<AppLaunchBlockingStub> {

}
