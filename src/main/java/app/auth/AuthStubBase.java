/*
 * Abstract StubFactory for AuthBlockingStub, adding nothing; subclasses must implement newStub.
 */
package app.auth;

public abstract class AuthStubBase
    implements io.grpc.stub.AbstractStub.StubFactory<AuthBlockingStub> {

}
