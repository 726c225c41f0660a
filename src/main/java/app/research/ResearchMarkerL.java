package app.research;

import i.i.j.c2;

/**
 * Empty interface that only extends c2.
 */
public interface ResearchMarkerL extends c2 {}
