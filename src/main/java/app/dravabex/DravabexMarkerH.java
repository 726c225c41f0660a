package app.dravabex;

import i.i.j.c2;

/**
 * Empty interface that only extends c2.
 */
public interface DravabexMarkerH extends c2 {}
