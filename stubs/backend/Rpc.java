// Stand-in for the app's backend (spark.* gRPC services): how its services are declared. The app's
// real server can't be had; see BackendServer.
package backend;

import com.google.protobuf.MessageLite;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ServerCalls;

import java.util.function.Function;

/** Builds one service definition from unary handlers, each answered under the backend's lock. */
final class Rpc {
    /** The Authorization header, when the app's channel sends one, names the session. */
    static final Metadata.Key<String> AUTHORIZATION =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);
    static final Context.Key<String> TOKEN = Context.key("backend-token");

    private final String serviceName;
    private final ServerServiceDefinition.Builder builder;

    Rpc(String serviceName) {
        this.serviceName = serviceName;
        this.builder = ServerServiceDefinition.builder(serviceName);
    }

    <Q extends MessageLite, R extends MessageLite> Rpc unary(String method, Q request, R response,
                                                             Function<Q, R> handler) {
        MethodDescriptor<Q, R> descriptor = MethodDescriptor.<Q, R>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(serviceName, method))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
                .build();
        builder.addMethod(descriptor, ServerCalls.asyncUnaryCall((Q req, io.grpc.stub.StreamObserver<R> observer) -> {
            R answer;
            try {
                synchronized (Backend.LOCK) {
                    answer = handler.apply(req);
                }
            } catch (RuntimeException e) {
                observer.onError(Status.INVALID_ARGUMENT.withDescription(String.valueOf(e.getMessage())).asRuntimeException());
                return;
            }
            observer.onNext(answer);
            observer.onCompleted();
        }));
        return this;
    }

    ServerServiceDefinition build() {
        return builder.build();
    }

    /** Puts the Authorization header (if any) into the call's context for Backend.session(). */
    static final class SessionInterceptor implements ServerInterceptor {
        @Override
        public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers,
                                                           ServerCallHandler<Q, R> next) {
            String token = headers.get(AUTHORIZATION);
            if (token == null) {
                return next.startCall(call, headers);
            }
            return Contexts.interceptCall(Context.current().withValue(TOKEN, token), call, headers, next);
        }
    }
}
