package app.launch;

import k.b.j_2;
import k.b.k_2;

/**
 * Factory handed to newBlockingStub so the stub base can construct AppLaunchBlockingStub.
 */
public class AppLaunchStubFactory
    implements k.b.x3.b<AppLaunchBlockingStub> {
  @Override
  public AppLaunchBlockingStub a(
      k_2 channel,
      j_2 callOptions) {
    // Null is fine here, because the constructor discards the base argument.
    return new AppLaunchBlockingStub(channel, callOptions, null);
  }
}
