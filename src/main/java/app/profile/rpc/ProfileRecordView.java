package app.profile.rpc;

import i.i.j.c2;

/**
 * Marker interface adding no members to c2 for profile record types.
 */
public interface ProfileRecordView extends c2 {
}
