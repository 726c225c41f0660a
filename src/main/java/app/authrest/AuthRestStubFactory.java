package app.authrest;

/**
 * Used by AuthRestMethods.createStub to make a stub for a given channel and call options.
 */
public class AuthRestStubFactory implements k.b.x3.b<AuthRestStub> {
  @Override
  public AuthRestStub a(k.b.k_2 channel,
      k.b.j_2 callOptions) {
    // The null third argument selects the constructor that ignores the factory parameter.
    return new AuthRestStub(channel, callOptions, null);
  }
}
