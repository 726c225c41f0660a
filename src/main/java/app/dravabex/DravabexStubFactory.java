package app.dravabex;

/**
 * Builds blocking stubs for the DravaBex service. The null third argument selects the
 * constructor overload that ignores it.
 */
public class DravabexStubFactory implements k.b.x3.b<DravabexBlockingStub> {
    @Override
    public DravabexBlockingStub a(k.b.k_2 channel, k.b.j_2 callOption) {
        return new DravabexBlockingStub(channel, callOption, (DravabexStubBase)null);
    }
}
