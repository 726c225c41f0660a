package app.auth;

import k.b.j_2;
import k.b.k_2;

/**
 * Factory handed to the stub base to build AuthBlockingStub instances.
 */
public class AuthStubFactory
    implements k.b.x3.b<AuthBlockingStub> {
  @Override
  public AuthBlockingStub a(
      k_2 channel,
      j_2 callOptions) {
    // Passes null for the base argument, which the constructor discards.
    return new AuthBlockingStub(channel, callOptions, null);
  }
}
