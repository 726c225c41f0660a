package app.profile.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface adding no members to MessageLiteOrBuilder for profile message types.
 */
public interface ProfileMessageView extends MessageLiteOrBuilder {
}
