package app.stockdetails;

import i.i.j.c2;

/**
 * Marker interface extending c2 with no members of its own.
 */
public interface StockDetailsOptionO extends c2 {
}
