package app.fund.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface for client fund messages; it declares nothing beyond MessageLiteOrBuilder.
 */
public interface ClientFundOrBuilder extends MessageLiteOrBuilder {
}
