/*
 * Wraps every outgoing gRPC call in a RequestLogger, which in turn wraps the response listener in
 * a ResponseLogger.
 */
package app.config.parse;

import io.grpc.MethodDescriptor;

import java.util.concurrent.TimeUnit;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoggingInterceptor implements ClientInterceptor {
    @NotNull
    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(@NotNull MethodDescriptor<ReqT, RespT> method, @NotNull CallOptions callOptions, @NotNull Channel next) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(callOptions, "callOptions");
        Intrinsics.checkNotNullParameter(next, "next");
        // withDeadlineAfter replaces any deadline the caller set, so each call is cut off 75
        // seconds after this method runs.
        return new RequestLogger(method, next, callOptions, next.newCall(method, callOptions.withDeadlineAfter(75L, TimeUnit.SECONDS)));
    }
}
