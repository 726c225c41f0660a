package app.hooks;

import i.i.j.c2;

/**
 * Declares no members of its own; every member comes from c2.
 */
public interface AppHookListener extends c2 {
}
