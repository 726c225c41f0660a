package app.fund.rpc;

import i.i.j.c2;

/**
 * Marker interface for client bank messages; it declares nothing beyond c2.
 */
public interface ClientBankOrBuilder extends c2 {
}
