package app.auth;

import i.i.j.c2;

/**
 * A marker interface with no members of its own. All its behavior comes from c2.
 */
public interface AuthClient extends c2 {
}
