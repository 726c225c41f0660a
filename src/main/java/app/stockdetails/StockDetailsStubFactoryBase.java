package app.stockdetails;

import k.b.x3.b;

/**
 * Abstract factory base typed on Object; shown code never instantiates it.
 */
public abstract class StockDetailsStubFactoryBase implements b<Object> {
}
