package app.hooks;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own; every member comes from MessageLiteOrBuilder.
 */
public interface AppHookListener extends MessageLiteOrBuilder {
}
