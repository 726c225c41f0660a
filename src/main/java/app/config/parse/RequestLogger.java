/*
 * Forwards a gRPC client call to its delegate and holds the method descriptor, which
 * ResponseLogger reads for the method name. Outgoing messages are passed on before the logging
 * block, and start swaps in a ResponseLogger so incoming messages pass through it.
 */
package app.config.parse;

import app.format.AppUtils;

import io.grpc.MethodDescriptor;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RequestLogger extends ForwardingClientCall.SimpleForwardingClientCall {
    public final MethodDescriptor methodDescriptor;

    @Override
    public void sendMessage(Object message) {
        // The message goes to the delegate first, so sending does not depend on building the log
        // text.
        super.sendMessage(message);
        if (Intrinsics.areEqual("release", "debug")) {
            AppUtils.getTag(this);
            StringBuilder sb = new StringBuilder();
            sb.append(methodDescriptor.getFullMethodName());
            sb.append(" --- request content: \n");
            sb.append(message);
            sb.toString();
        }
    }

    @Override
    public void start(@NotNull ClientCall.Listener responseListener, @NotNull Metadata headers) {
        Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        Intrinsics.checkNotNullParameter(headers, "headers");
        // From here on, the caller's listener gets every callback only by way of this wrapper.
        super.start(new ResponseLogger(this, responseListener, responseListener), headers);
    }

    public RequestLogger(MethodDescriptor descriptor, Channel channel, CallOptions callOptions, ClientCall delegate) {
        super(delegate);
        methodDescriptor = descriptor;
    }
}
