package app.profile.rpc;

import i.i.j.c2;

/**
 * Marker interface adding no members to c2 for profile message types.
 */
public interface ProfileMessageView extends c2 {
}
