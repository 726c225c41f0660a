package app.profile.rpc;

import k.b.j_2;
import k.b.k_2;

/**
 * Factory handed to newBlockingStub so the base stub class can create ProfileBlockingStub
 * instances.
 */
public class ProfileStubFactory
        implements k.b.x3.b<ProfileBlockingStub> {
    @Override
    public ProfileBlockingStub a(k_2 channel, j_2 callOptions) {
        // The null third argument is accepted because that constructor ignores it.
        return new ProfileBlockingStub(channel, callOptions, null);
    }
}
