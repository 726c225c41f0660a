package app.search;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface extending MessageLiteOrBuilder with no members of its own.
 */
public interface SearchStubOptions extends MessageLiteOrBuilder {
}
