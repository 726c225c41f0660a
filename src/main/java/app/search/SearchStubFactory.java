package app.search;

import k.b.j_2;
import k.b.k_2;
import k.b.x3.b;

/**
 * Factory handed to a_2.e so new stubs carry the given channel and options.
 */
public class SearchStubFactory implements b<SearchStub> {
    @Override
    public SearchStub a(k_2 channel, j_2 callOptions) {
        // Passes null for the unused third constructor argument.
        return new SearchStub(channel, callOptions, null);
    }
}
