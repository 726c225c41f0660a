package app.profile.rpc;

import io.grpc.stub.ClientCalls;

import k.b.j_2;
import k.b.k_2;

import spark.profile.v1.ProfileOuterClass$Empty;
import spark.profile.v1.ProfileOuterClass$GetActiveSegmentsResponse;
import spark.profile.v1.ProfileOuterClass$GetBrokerageResponse;
import spark.profile.v1.ProfileOuterClass$GetClientPOARequest;
import spark.profile.v1.ProfileOuterClass$GetClientPOAResponse;
import spark.profile.v1.ProfileOuterClass$GetDematAccountsResponse;
import spark.profile.v1.ProfileOuterClass$GetProfileDetailsRequest;
import spark.profile.v1.ProfileOuterClass$GetProfileDetailsResponse;
import spark.profile.v1.ProfileOuterClass$GetUserProfileRequest;
import spark.profile.v1.ProfileOuterClass$GetUserProfileResponse;
import spark.profile.v1.ProfileOuterClass$MarketStatusRequest;
import spark.profile.v1.ProfileOuterClass$MarketStatusResponse;
import spark.profile.v1.ProfileOuterClass$UpdateEmailMobileRequest;
import spark.profile.v1.ProfileOuterClass$UpdateEmailMobileResponse;

/**
 * Blocking client for the spark.profile.v1.Profile service; each call waits on the calling thread
 * until the server replies or fails.
 */
public final class ProfileBlockingStub extends k.b.x3.a_2<ProfileBlockingStub> {

    // The last argument is ignored.
    public ProfileBlockingStub(k_2 channel, j_2 callOptions, ProfileStubBase accessTag) {
        this(channel, callOptions);
    }

    /**
     * Rebuilds the stub on a new channel and options; the per-call helpers below read the channel
     * and options from this instance.
     */
    @Override
    public ProfileBlockingStub a(k_2 channel, j_2 callOptions) {
        return new ProfileBlockingStub(channel, callOptions);
    }

    /**
     * Every RPC here passes c() and b() from the base class together with the descriptor from
     * ProfileMethods, so a method's wire name and marshallers come only from its getter there.
     */
    public ProfileOuterClass$GetActiveSegmentsResponse getActiveSegments(ProfileOuterClass$Empty request) {
        return ClientCalls.b(
                c(), ProfileMethods.getActiveSegmentsMethod(), b(), request);
    }

    /**
     * Takes the shared Empty message because the request carries no fields.
     */
    public ProfileOuterClass$GetBrokerageResponse getBrokerage(ProfileOuterClass$Empty request) {
        return ClientCalls.b(
                c(), ProfileMethods.getBrokerageMethod(), b(), request);
    }

    /**
     * Unary call; a server error surfaces as an exception thrown from this call, not as a null
     * response.
     */
    public ProfileOuterClass$GetClientPOAResponse getClientPoa(ProfileOuterClass$GetClientPOARequest request) {
        return ClientCalls.b(
                c(), ProfileMethods.getClientPoaMethod(), b(), request);
    }

    public ProfileOuterClass$GetDematAccountsResponse getDematAccounts(ProfileOuterClass$Empty request) {
        return ClientCalls.b(
                c(), ProfileMethods.getDematAccountsMethod(), b(), request);
    }

    /**
     * Unlike the other read calls, this one takes its own request type, so the arguments passed to
     * the market status lookup matter.
     */
    public ProfileOuterClass$MarketStatusResponse getMarketStatus(ProfileOuterClass$MarketStatusRequest request) {
        return ClientCalls.b(
                c(), ProfileMethods.getMarketStatusMethod(), b(), request);
    }

    public ProfileOuterClass$GetProfileDetailsResponse getProfileDetails(ProfileOuterClass$GetProfileDetailsRequest request) {
        return ClientCalls.b(
                c(), ProfileMethods.getProfileDetailsMethod(), b(), request);
    }

    public ProfileOuterClass$GetUserProfileResponse getUserProfile(ProfileOuterClass$GetUserProfileRequest request) {
        return ClientCalls.b(
                c(), ProfileMethods.getUserProfileMethod(), b(), request);
    }

    /**
     * This is the one call here that changes server-side data; a retry after a timeout may apply
     * the update twice.
     */
    public ProfileOuterClass$UpdateEmailMobileResponse updateEmailMobile(ProfileOuterClass$UpdateEmailMobileRequest request) {
        return ClientCalls.b(
                c(), ProfileMethods.getUpdateEmailMobileMethod(), b(), request);
    }

    /**
     * Two-argument constructor used by the factory path and by the copy method above.
     */
    public ProfileBlockingStub(k_2 channel, j_2 callOptions) {
        super(channel, callOptions);
    }

}
