package app.config2;

import k.b.j_2;
import k.b.k_2;

/**
 * Factory handed to newBlockingStub so the stub base can build the first stub.
 */
public class ConfigStubFactory
    implements k.b.x3.b<ConfigBlockingStub> {
  @Override
  public ConfigBlockingStub a(
      k_2 channel,
      j_2 callOptions) {
    // Passes null for the unused base argument; the three-argument constructor ignores it.
    return new ConfigBlockingStub(channel, callOptions, null);
  }
}
