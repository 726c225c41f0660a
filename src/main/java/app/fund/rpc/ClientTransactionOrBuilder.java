package app.fund.rpc;

import i.i.j.c2;

/**
 * Marker interface for client transaction messages; it declares nothing beyond c2.
 */
public interface ClientTransactionOrBuilder extends c2 {
}
