package app.research;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Empty interface that only extends MessageLiteOrBuilder.
 */
public interface ResearchMarkerF extends MessageLiteOrBuilder {}
