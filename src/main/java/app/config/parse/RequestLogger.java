package app.config.parse;

import app.format.AppUtils;

import io.grpc.MethodDescriptor;

import k.b.j_2;
import k.b.k_2;
import k.b.l_2;
import k.b.m_2;
import k.b.n2;
import k.b.p0;

import n.e0.c.r_2;

import org.jetbrains.annotations.NotNull;

/**
 * Client call wrapper that may log outgoing messages and wraps the response listener.
 */
public final class RequestLogger extends p0 {
    public final MethodDescriptor methodDescriptor;

    @Override
    public void d(Object message) {
        // Sends the message first, so the logging check cannot delay or stop the send.
        super.d(message);
        // The constant strings differ, so this block never runs.
        if (r_2.b("release", "debug")) {
            AppUtils.getTag(this);
            StringBuilder sb = new StringBuilder();
            sb.append(methodDescriptor.c());
            sb.append(" --- request content: \n");
            sb.append(message);
            sb.toString();
        }
    }

    @Override
    public void e(@NotNull l_2 responseListener, @NotNull n2 headers) {
        r_2.f(responseListener, "responseListener");
        r_2.f(headers, "headers");
        // The real listener is wrapped so that responses pass through ResponseLogger before
        // reaching it.
        super.e(new ResponseLogger(this, responseListener, responseListener), headers);
    }

    public RequestLogger(MethodDescriptor descriptor, k_2 channel, j_2 callOptions, m_2 delegate) {
        super(delegate);
        methodDescriptor = descriptor;
    }
}
