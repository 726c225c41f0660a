package app.holding.stub;

import i.i.j.c2;

/**
 * Empty interface that only extends c2 and adds no members.
 */
public interface HoldingOrBuilder extends
    c2 {
}
