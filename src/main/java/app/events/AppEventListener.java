package app.events;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own; every member comes from MessageLiteOrBuilder.
 */
public interface AppEventListener extends MessageLiteOrBuilder {
}
