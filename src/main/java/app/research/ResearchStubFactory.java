package app.research;

/**
 * Builds blocking stubs for the Research service. The null third argument selects the constructor
 * overload that ignores it.
 */
public class ResearchStubFactory implements k.b.x3.b<ResearchBlockingStub> {
    @Override
    public ResearchBlockingStub a(k.b.k_2 channel, k.b.j_2 callOption) {
        return new ResearchBlockingStub(channel, callOption, (ResearchStubBase)null);
    }
}
