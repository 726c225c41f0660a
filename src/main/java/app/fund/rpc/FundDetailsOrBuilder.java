package app.fund.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface for fund details messages; it declares nothing beyond MessageLiteOrBuilder.
 */
public interface FundDetailsOrBuilder extends MessageLiteOrBuilder {
}
