package app.config.parse;

import io.grpc.MethodDescriptor;

import java.util.concurrent.TimeUnit;

import k.b.j_2;
import k.b.k_2;
import k.b.m_2;
import k.b.n_2;

import n.e0.c.r_2;

import org.jetbrains.annotations.NotNull;

/**
 * Client interceptor that gives each call a 75-second deadline and wraps it in RequestLogger.
 */
public final class LoggingInterceptor implements n_2 {
    @NotNull
    @Override
    public <ReqT, RespT> m_2<ReqT, RespT> a(@NotNull MethodDescriptor<ReqT, RespT> method, @NotNull j_2 callOptions, @NotNull k_2 next) {
        r_2.f(method, "method");
        r_2.f(callOptions, "callOptions");
        r_2.f(next, "next");
        // The deadline is applied to the call options before the call is created, so it covers the
        // whole call, including every streamed message.
        return new RequestLogger(method, next, callOptions, next.h(method, callOptions.l(75L, TimeUnit.SECONDS)));
    }
}
