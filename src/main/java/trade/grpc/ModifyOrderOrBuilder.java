package trade.grpc;

import i.i.j.c2;

/**
 * Marker interface with no members of its own; it only extends c2.
 */
public interface ModifyOrderOrBuilder extends c2 {}
