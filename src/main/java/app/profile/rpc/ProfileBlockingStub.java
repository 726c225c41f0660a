/*
 * Blocking client for the spark.profile.v1.Profile service, where each of its eight methods sends
 * one request over the stored channel and waits for the single response. On every call it fetches
 * the method descriptor from ProfileMethods and sends it with the channel and call options held by
 * the base class. Copies with changed options are made through build, and
 * ProfileMethods.newBlockingStub creates stubs via ProfileStubFactory.
 */
package app.profile.rpc;

import io.grpc.stub.ClientCalls;

import io.grpc.CallOptions;
import io.grpc.Channel;

import spark.profile.v1.ProfileOuterClass;

public final class ProfileBlockingStub extends io.grpc.stub.AbstractBlockingStub<ProfileBlockingStub> {

    // The last argument is ignored.
    public ProfileBlockingStub(Channel channel, CallOptions callOptions, ProfileStubBase accessTag) {
        // Delegates to the two-argument constructor, so the null that ProfileStubFactory passes
        // for accessTag is never read.
        this(channel, callOptions);
    }

    @Override
    public ProfileBlockingStub build(Channel channel, CallOptions callOptions) {
        // AbstractStub calls this when deriving a stub with modified call options, so each copy
        // keeps the same channel and receives the new options.
        return new ProfileBlockingStub(channel, callOptions);
    }

    /**
     * Every RPC here passes getChannel() and getCallOptions() from the base class together with the descriptor from
     * ProfileMethods, so a method's wire name and marshallers come only from its getter there.
     */
    public ProfileOuterClass.GetActiveSegmentsResponse getActiveSegments(ProfileOuterClass.Empty request) {
        // blockingUnaryCall holds the calling thread until the server answers; a non-OK status is
        // thrown as StatusRuntimeException rather than returned.
        return ClientCalls.blockingUnaryCall(
                getChannel(), ProfileMethods.getActiveSegmentsMethod(), getCallOptions(), request);
    }

    public ProfileOuterClass.GetBrokerageResponse getBrokerage(ProfileOuterClass.Empty request) {
        return ClientCalls.blockingUnaryCall(
                getChannel(), ProfileMethods.getBrokerageMethod(), getCallOptions(), request);
    }

    public ProfileOuterClass.GetClientPOAResponse getClientPoa(ProfileOuterClass.GetClientPOARequest request) {
        return ClientCalls.blockingUnaryCall(
                getChannel(), ProfileMethods.getClientPoaMethod(), getCallOptions(), request);
    }

    public ProfileOuterClass.GetDematAccountsResponse getDematAccounts(ProfileOuterClass.Empty request) {
        return ClientCalls.blockingUnaryCall(
                getChannel(), ProfileMethods.getDematAccountsMethod(), getCallOptions(), request);
    }

    public ProfileOuterClass.MarketStatusResponse getMarketStatus(ProfileOuterClass.MarketStatusRequest request) {
        return ClientCalls.blockingUnaryCall(
                getChannel(), ProfileMethods.getMarketStatusMethod(), getCallOptions(), request);
    }

    public ProfileOuterClass.GetProfileDetailsResponse getProfileDetails(ProfileOuterClass.GetProfileDetailsRequest request) {
        return ClientCalls.blockingUnaryCall(
                getChannel(), ProfileMethods.getProfileDetailsMethod(), getCallOptions(), request);
    }

    public ProfileOuterClass.GetUserProfileResponse getUserProfile(ProfileOuterClass.GetUserProfileRequest request) {
        return ClientCalls.blockingUnaryCall(
                getChannel(), ProfileMethods.getUserProfileMethod(), getCallOptions(), request);
    }

    public ProfileOuterClass.UpdateEmailMobileResponse updateEmailMobile(ProfileOuterClass.UpdateEmailMobileRequest request) {
        return ClientCalls.blockingUnaryCall(
                getChannel(), ProfileMethods.getUpdateEmailMobileMethod(), getCallOptions(), request);
    }

    /**
     * The base class stores these, and they are what getChannel() and getCallOptions() return to
     * every RPC method above.
     */
    public ProfileBlockingStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

}
