package app.fund.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface for client withdraw messages; it declares nothing beyond MessageLiteOrBuilder.
 */
public interface ClientWithdrawOrBuilder extends MessageLiteOrBuilder {
}
