package app.profile.rpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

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
 * Holds one lazily built unary descriptor per Profile RPC, created once and shared by every stub.
 */
public abstract class ProfileMethods {
    // Lazily built descriptors, see the double-checked getters below.
    public static volatile MethodDescriptor<ProfileOuterClass$GetProfileDetailsRequest, ProfileOuterClass$GetProfileDetailsResponse> profileDetailsMethod;
    public static volatile MethodDescriptor<ProfileOuterClass$GetUserProfileRequest, ProfileOuterClass$GetUserProfileResponse> userProfileMethod;
    public static volatile MethodDescriptor<ProfileOuterClass$GetClientPOARequest, ProfileOuterClass$GetClientPOAResponse> clientPoaMethod;
    public static volatile MethodDescriptor<ProfileOuterClass$MarketStatusRequest, ProfileOuterClass$MarketStatusResponse> marketStatusMethod;
    public static volatile MethodDescriptor<ProfileOuterClass$UpdateEmailMobileRequest, ProfileOuterClass$UpdateEmailMobileResponse> updateEmailMobileMethod;
    /**
     * The three Empty-request descriptors share a request type, so a wrong getter would still
     * type-check; only the method name string tells them apart.
     */
    public static volatile MethodDescriptor<ProfileOuterClass$Empty, ProfileOuterClass$GetActiveSegmentsResponse> activeSegmentsMethod;
    public static volatile MethodDescriptor<ProfileOuterClass$Empty, ProfileOuterClass$GetBrokerageResponse> brokerageMethod;
    public static volatile MethodDescriptor<ProfileOuterClass$Empty, ProfileOuterClass$GetDematAccountsResponse> dematAccountsMethod;

    /**
     * Double-checked locking: the volatile read lets later callers skip the lock, and the second
     * check under the lock keeps two threads from building different descriptors.
     */
    @RpcMethod
    public static MethodDescriptor<ProfileOuterClass$GetProfileDetailsRequest, ProfileOuterClass$GetProfileDetailsResponse> getProfileDetailsMethod() {
        MethodDescriptor<ProfileOuterClass$GetProfileDetailsRequest, ProfileOuterClass$GetProfileDetailsResponse> profileDetailsMethod;
        // Copy into a local so the volatile field is read once on the fast path.
        if ((profileDetailsMethod = ProfileMethods.profileDetailsMethod) == null) {
            synchronized (ProfileMethods.class) {
                // Re-read under the lock because another thread may have set the field between the
                // first check and entering the block.
                if ((profileDetailsMethod = ProfileMethods.profileDetailsMethod) == null) {
                    // Full method name is "spark.profile.v1.Profile/GetProfileDetails"; it must
                    // match the server's service and method exactly or calls fail as
                    // unimplemented. The marshallers are built from default instances so parsing
                    // yields these exact message types.
                    profileDetailsMethod = (ProfileMethods.profileDetailsMethod = MethodDescriptor.<ProfileOuterClass$GetProfileDetailsRequest, ProfileOuterClass$GetProfileDetailsResponse>g().f(MethodDescriptor.MethodType.UNARY).b(MethodDescriptor.b("spark.profile.v1.Profile", "GetProfileDetails")).e(true).c(k.b.w3.a.c.b(ProfileOuterClass$GetProfileDetailsRequest.getDefaultInstance())).d(k.b.w3.a.c.b(ProfileOuterClass$GetProfileDetailsResponse.getDefaultInstance())).a());
                }
            }
        }
        // Returns the local rather than re-reading the field, avoiding a second volatile read.
        return profileDetailsMethod;
    }

    /**
     * Same locking pattern as above, for GetUserProfile.
     */
    @RpcMethod
    public static MethodDescriptor<ProfileOuterClass$GetUserProfileRequest, ProfileOuterClass$GetUserProfileResponse> getUserProfileMethod() {
        MethodDescriptor<ProfileOuterClass$GetUserProfileRequest, ProfileOuterClass$GetUserProfileResponse> userProfileMethod;
        if ((userProfileMethod = ProfileMethods.userProfileMethod) == null) {
            synchronized (ProfileMethods.class) {
                if ((userProfileMethod = ProfileMethods.userProfileMethod) == null) {
                    userProfileMethod = (ProfileMethods.userProfileMethod = MethodDescriptor.<ProfileOuterClass$GetUserProfileRequest, ProfileOuterClass$GetUserProfileResponse>g().f(MethodDescriptor.MethodType.UNARY).b(MethodDescriptor.b("spark.profile.v1.Profile", "GetUserProfile")).e(true).c(k.b.w3.a.c.b(ProfileOuterClass$GetUserProfileRequest.getDefaultInstance())).d(k.b.w3.a.c.b(ProfileOuterClass$GetUserProfileResponse.getDefaultInstance())).a());
                }
            }
        }
        return userProfileMethod;
    }

    /**
     * Same locking pattern; the wire method name keeps "POA" upper-case while the Java getter uses
     * "Poa".
     */
    @RpcMethod
    public static MethodDescriptor<ProfileOuterClass$GetClientPOARequest, ProfileOuterClass$GetClientPOAResponse> getClientPoaMethod() {
        MethodDescriptor<ProfileOuterClass$GetClientPOARequest, ProfileOuterClass$GetClientPOAResponse> clientPoaMethod;
        if ((clientPoaMethod = ProfileMethods.clientPoaMethod) == null) {
            synchronized (ProfileMethods.class) {
                if ((clientPoaMethod = ProfileMethods.clientPoaMethod) == null) {
                    clientPoaMethod = (ProfileMethods.clientPoaMethod = MethodDescriptor.<ProfileOuterClass$GetClientPOARequest, ProfileOuterClass$GetClientPOAResponse>g().f(MethodDescriptor.MethodType.UNARY).b(MethodDescriptor.b("spark.profile.v1.Profile", "GetClientPOA")).e(true).c(k.b.w3.a.c.b(ProfileOuterClass$GetClientPOARequest.getDefaultInstance())).d(k.b.w3.a.c.b(ProfileOuterClass$GetClientPOAResponse.getDefaultInstance())).a());
                }
            }
        }
        return clientPoaMethod;
    }

    /**
     * The wire method is named GetMarketStatus even though the request and response types omit the
     * Get prefix.
     */
    @RpcMethod
    public static MethodDescriptor<ProfileOuterClass$MarketStatusRequest, ProfileOuterClass$MarketStatusResponse> getMarketStatusMethod() {
        MethodDescriptor<ProfileOuterClass$MarketStatusRequest, ProfileOuterClass$MarketStatusResponse> marketStatusMethod;
        if ((marketStatusMethod = ProfileMethods.marketStatusMethod) == null) {
            synchronized (ProfileMethods.class) {
                if ((marketStatusMethod = ProfileMethods.marketStatusMethod) == null) {
                    marketStatusMethod = (ProfileMethods.marketStatusMethod = MethodDescriptor.<ProfileOuterClass$MarketStatusRequest, ProfileOuterClass$MarketStatusResponse>g().f(MethodDescriptor.MethodType.UNARY).b(MethodDescriptor.b("spark.profile.v1.Profile", "GetMarketStatus")).e(true).c(k.b.w3.a.c.b(ProfileOuterClass$MarketStatusRequest.getDefaultInstance())).d(k.b.w3.a.c.b(ProfileOuterClass$MarketStatusResponse.getDefaultInstance())).a());
                }
            }
        }
        return marketStatusMethod;
    }

    /**
     * Same locking pattern, for UpdateEmailMobile.
     */
    @RpcMethod
    public static MethodDescriptor<ProfileOuterClass$UpdateEmailMobileRequest, ProfileOuterClass$UpdateEmailMobileResponse> getUpdateEmailMobileMethod() {
        MethodDescriptor<ProfileOuterClass$UpdateEmailMobileRequest, ProfileOuterClass$UpdateEmailMobileResponse> updateEmailMobileMethod;
        if ((updateEmailMobileMethod = ProfileMethods.updateEmailMobileMethod) == null) {
            synchronized (ProfileMethods.class) {
                if ((updateEmailMobileMethod = ProfileMethods.updateEmailMobileMethod) == null) {
                    updateEmailMobileMethod = (ProfileMethods.updateEmailMobileMethod = MethodDescriptor.<ProfileOuterClass$UpdateEmailMobileRequest, ProfileOuterClass$UpdateEmailMobileResponse>g().f(MethodDescriptor.MethodType.UNARY).b(MethodDescriptor.b("spark.profile.v1.Profile", "UpdateEmailMobile")).e(true).c(k.b.w3.a.c.b(ProfileOuterClass$UpdateEmailMobileRequest.getDefaultInstance())).d(k.b.w3.a.c.b(ProfileOuterClass$UpdateEmailMobileResponse.getDefaultInstance())).a());
                }
            }
        }
        return updateEmailMobileMethod;
    }

    /**
     * Same locking pattern, for GetActiveSegments, with Empty as the request type.
     */
    @RpcMethod
    public static MethodDescriptor<ProfileOuterClass$Empty, ProfileOuterClass$GetActiveSegmentsResponse> getActiveSegmentsMethod() {
        MethodDescriptor<ProfileOuterClass$Empty, ProfileOuterClass$GetActiveSegmentsResponse> activeSegmentsMethod;
        if ((activeSegmentsMethod = ProfileMethods.activeSegmentsMethod) == null) {
            synchronized (ProfileMethods.class) {
                if ((activeSegmentsMethod = ProfileMethods.activeSegmentsMethod) == null) {
                    activeSegmentsMethod = (ProfileMethods.activeSegmentsMethod = MethodDescriptor.<ProfileOuterClass$Empty, ProfileOuterClass$GetActiveSegmentsResponse>g().f(MethodDescriptor.MethodType.UNARY).b(MethodDescriptor.b("spark.profile.v1.Profile", "GetActiveSegments")).e(true).c(k.b.w3.a.c.b(ProfileOuterClass$Empty.getDefaultInstance())).d(k.b.w3.a.c.b(ProfileOuterClass$GetActiveSegmentsResponse.getDefaultInstance())).a());
                }
            }
        }
        return activeSegmentsMethod;
    }

    /**
     * Same locking pattern, for GetBrokerage, with Empty as the request type.
     */
    @RpcMethod
    public static MethodDescriptor<ProfileOuterClass$Empty, ProfileOuterClass$GetBrokerageResponse> getBrokerageMethod() {
        MethodDescriptor<ProfileOuterClass$Empty, ProfileOuterClass$GetBrokerageResponse> brokerageMethod;
        if ((brokerageMethod = ProfileMethods.brokerageMethod) == null) {
            synchronized (ProfileMethods.class) {
                if ((brokerageMethod = ProfileMethods.brokerageMethod) == null) {
                    brokerageMethod = (ProfileMethods.brokerageMethod = MethodDescriptor.<ProfileOuterClass$Empty, ProfileOuterClass$GetBrokerageResponse>g().f(MethodDescriptor.MethodType.UNARY).b(MethodDescriptor.b("spark.profile.v1.Profile", "GetBrokerage")).e(true).c(k.b.w3.a.c.b(ProfileOuterClass$Empty.getDefaultInstance())).d(k.b.w3.a.c.b(ProfileOuterClass$GetBrokerageResponse.getDefaultInstance())).a());
                }
            }
        }
        return brokerageMethod;
    }

    /**
     * Same locking pattern, for GetDematAccounts, with Empty as the request type.
     */
    @RpcMethod
    public static MethodDescriptor<ProfileOuterClass$Empty, ProfileOuterClass$GetDematAccountsResponse> getDematAccountsMethod() {
        MethodDescriptor<ProfileOuterClass$Empty, ProfileOuterClass$GetDematAccountsResponse> dematAccountsMethod;
        if ((dematAccountsMethod = ProfileMethods.dematAccountsMethod) == null) {
            synchronized (ProfileMethods.class) {
                if ((dematAccountsMethod = ProfileMethods.dematAccountsMethod) == null) {
                    dematAccountsMethod = (ProfileMethods.dematAccountsMethod = MethodDescriptor.<ProfileOuterClass$Empty, ProfileOuterClass$GetDematAccountsResponse>g().f(MethodDescriptor.MethodType.UNARY).b(MethodDescriptor.b("spark.profile.v1.Profile", "GetDematAccounts")).e(true).c(k.b.w3.a.c.b(ProfileOuterClass$Empty.getDefaultInstance())).d(k.b.w3.a.c.b(ProfileOuterClass$GetDematAccountsResponse.getDefaultInstance())).a());
                }
            }
        }
        return dematAccountsMethod;
    }

    /**
     * Entry point for callers; the stub starts with the base class's default call options for the
     * given channel.
     */
    public static ProfileBlockingStub newBlockingStub(k_2 channel) {
        return k.b.x3.a_2.e(new ProfileStubFactory(), channel);
    }
}
