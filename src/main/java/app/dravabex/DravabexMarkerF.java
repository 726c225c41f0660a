package app.dravabex;

import i.i.j.c2;

/**
 * Empty interface that only extends c2.
 */
public interface DravabexMarkerF extends c2 {}
