package app.authrest;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A marker interface with no members of its own. All its behavior comes from MessageLiteOrBuilder.
 */
public interface AuthRestClient extends MessageLiteOrBuilder {
}
