package app.dravabex;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Empty interface that only extends MessageLiteOrBuilder.
 */
public interface DravabexMarkerK extends MessageLiteOrBuilder {}
