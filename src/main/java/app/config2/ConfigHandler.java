package app.config2;

import i.i.j.c2;

/**
 * Declares no members of its own; every member comes from c2.
 */
public interface ConfigHandler extends c2 {
}
