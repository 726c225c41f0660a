package app.stockdetails;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface extending MessageLiteOrBuilder with no members of its own.
 */
public interface StockDetailsOptionL extends MessageLiteOrBuilder {
}
