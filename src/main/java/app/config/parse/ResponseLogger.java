/*
 * Forwards each callback of the caller's listener unchanged, running each response message through
 * a logging block labelled with the owning RequestLogger's method name.
 */
package app.config.parse;

import app.format.AppUtils;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCallListener;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseLogger extends ForwardingClientCallListener.SimpleForwardingClientCallListener {
    public final RequestLogger requestLogger;

    @Override
    public void onMessage(Object value) {
        if (Intrinsics.areEqual("release", "debug")) {
            AppUtils.getTag(this);
            StringBuilder sb = new StringBuilder();
            sb.append(requestLogger.methodDescriptor.getFullMethodName());
            sb.append(" --- response content: \n");
            sb.append(value);
            sb.toString();
        }
        // This forwarding must stay; without it the caller's listener never receives the response.
        super.onMessage(value);
    }

    public ResponseLogger(RequestLogger requestLogger, ClientCall.Listener responseListener, ClientCall.Listener delegate) {
        super(delegate);
        this.requestLogger = requestLogger;
    }
}
