package watchlist.grpc;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface with no members of its own; it only extends MessageLiteOrBuilder.
 */
public interface WatchlistResponseOrBuilder extends MessageLiteOrBuilder {}
