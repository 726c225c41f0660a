package app.portfolio.stub;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Empty interface that only extends MessageLiteOrBuilder and adds no members.
 */
public interface PortfolioOrBuilder extends
    MessageLiteOrBuilder {
}
