package app.profile.rpc;

import i.i.j.c2;

/**
 * Marker interface adding no members to c2 for profile entry types.
 */
public interface ProfileEntryView extends c2 {
}
