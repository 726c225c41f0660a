package app.profile.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface adding no members to MessageLiteOrBuilder for profile record types.
 */
public interface ProfileRecordView extends MessageLiteOrBuilder {
}
