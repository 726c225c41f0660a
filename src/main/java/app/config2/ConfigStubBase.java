/*
 * Abstract StubFactory for ConfigBlockingStub, adding nothing; subclasses must implement newStub.
 */
package app.config2;

public abstract class ConfigStubBase
    implements io.grpc.stub.AbstractStub.StubFactory<ConfigBlockingStub> {

}
