package app.leverage.stub;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Empty interface that only extends MessageLiteOrBuilder and adds no members.
 */
public interface LeverageOrBuilder extends
    MessageLiteOrBuilder {
}
