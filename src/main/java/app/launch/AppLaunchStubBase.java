package app.launch;

/**
 * Empty abstract type, used only as the ignored third argument of AppLaunchBlockingStub's
 * constructor.
 */
public abstract class AppLaunchStubBase
    implements k.b.x3.b<Object> {

}
