package app.fund.rpc;

import i.i.j.c2;

/**
 * Marker interface for client withdraw messages; it declares nothing beyond c2.
 */
public interface ClientWithdrawOrBuilder extends c2 {
}
