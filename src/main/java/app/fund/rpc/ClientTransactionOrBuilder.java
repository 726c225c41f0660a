package app.fund.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface for client transaction messages; it declares nothing beyond MessageLiteOrBuilder.
 */
public interface ClientTransactionOrBuilder extends MessageLiteOrBuilder {
}
