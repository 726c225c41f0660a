package app.search;

import k.b.x3.b;

/**
 * Abstract factory base typed on Object; shown code never instantiates it.
 */
public abstract class SearchStubFactoryBase implements b<Object> {
}
