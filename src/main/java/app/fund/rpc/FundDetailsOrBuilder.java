package app.fund.rpc;

import i.i.j.c2;

/**
 * Marker interface for fund details messages; it declares nothing beyond c2.
 */
public interface FundDetailsOrBuilder extends c2 {
}
