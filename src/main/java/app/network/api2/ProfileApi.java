package app.network.api2;

import com.welmero.spark.data.network.RequestManagerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import spark.profile.v1.ProfileOuterClass$GetActiveSegmentsResponse;
import spark.profile.v1.ProfileOuterClass$GetBrokerageResponse;
import spark.profile.v1.ProfileOuterClass$GetDematAccountsResponse;
import spark.profile.v1.ProfileOuterClass$GetProfileDetailsRequest;
import spark.profile.v1.ProfileOuterClass$GetProfileDetailsResponse;
import spark.profile.v1.ProfileOuterClass$UpdateEmailMobileRequest;
import spark.profile.v1.ProfileOuterClass$UpdateEmailMobileResponse;

/**
 * Singleton facade for profile calls; methods only forward to RequestManagerKt.
 */
public final class ProfileApi {
    public static final ProfileApi INSTANCE = new ProfileApi();

    @Nullable
    public final Object getActiveSegments(@NotNull Continuation<? super ProfileOuterClass$GetActiveSegmentsResponse> cont) {
        return RequestManagerKt.getActiveSegmentsApi(cont);
    }


    @Nullable
    public final Object getBrokerage(@NotNull Continuation<? super ProfileOuterClass$GetBrokerageResponse> cont) {
        return RequestManagerKt.getBrokerageApi(cont);
    }

    @Nullable
    public final Object getDematAccounts(@NotNull Continuation<? super ProfileOuterClass$GetDematAccountsResponse> cont) {
        // Demat accounts are read through the DP id details call.
        return RequestManagerKt.getDpidDetails(cont);
    }

    @Nullable
    public final Object getProfileDetails(@NotNull ProfileOuterClass$GetProfileDetailsRequest request,
                                          @NotNull Continuation<? super ProfileOuterClass$GetProfileDetailsResponse> cont) {
        return RequestManagerKt.getProfileDetails(request, cont);
    }

    /**
     * Email and mobile updates share one request type and one call.
     */
    @Nullable
    public final Object updateEmailMobile(@NotNull ProfileOuterClass$UpdateEmailMobileRequest request,
                                          @NotNull Continuation<? super ProfileOuterClass$UpdateEmailMobileResponse> cont) {
        return RequestManagerKt.updateEmailMobile(request, cont);
    }
}
