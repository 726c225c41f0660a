package app.fund.rpc;

import i.i.j.c2;

/**
 * Marker interface for client fund messages; it declares nothing beyond c2.
 */
public interface ClientFundOrBuilder extends c2 {
}
