package app.profile.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface adding no members to MessageLiteOrBuilder for profile entry types.
 */
public interface ProfileEntryView extends MessageLiteOrBuilder {
}
