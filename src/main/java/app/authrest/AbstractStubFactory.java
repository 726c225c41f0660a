/*
 * An abstract gRPC stub factory type for AuthRestStub that adds no members.
 */
package app.authrest;

public abstract class AbstractStubFactory implements io.grpc.stub.AbstractStub.StubFactory<AuthRestStub> {
}
