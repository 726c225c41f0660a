package app.config2;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own; every member comes from MessageLiteOrBuilder.
 */
public interface ConfigCallback extends MessageLiteOrBuilder {
}
