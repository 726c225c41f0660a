/*
 * OkHttp interceptor that stamps one fixed Authorization value onto each request before passing it
 * down the chain.
 */
package app.network.api;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class AuthInterceptor implements Interceptor {
    @NotNull
    public final String authToken;

    public AuthInterceptor(@NotNull String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // header replaces any Authorization header already present. The token is sent exactly as
        // given, with no scheme prefix added.
        Request request = chain.request().newBuilder().header("Authorization", authToken).build();
        return chain.proceed(request);
    }
}
