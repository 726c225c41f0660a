package app.fund.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface for client bank messages; it declares nothing beyond MessageLiteOrBuilder.
 */
public interface ClientBankOrBuilder extends MessageLiteOrBuilder {
}
