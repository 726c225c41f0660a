/*
 * Holds one gRPC method descriptor per unary call of the spark.profile.v1.Profile service, each
 * built on first request and cached in a static volatile field. All eight getters use the same
 * double-checked pattern under one shared lock, the class object, so each getter builds its
 * descriptor at most once even under concurrent first calls. ProfileBlockingStub fetches a
 * descriptor from the matching getter on every call, and newBlockingStub creates such a stub for a
 * channel through ProfileStubFactory. Request and response bytes are converted by protobuf-lite
 * marshallers built from each message type's default instance.
 */
package app.profile.rpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import io.grpc.Channel;

import spark.profile.v1.ProfileOuterClass;

/**
 * Declared abstract and holding only static members, so callers reach everything through the class
 * name.
 */
public abstract class ProfileMethods {
    // Lazily built descriptors, see the double-checked getters below.
    public static volatile MethodDescriptor<ProfileOuterClass.GetProfileDetailsRequest, ProfileOuterClass.GetProfileDetailsResponse> profileDetailsMethod;
    public static volatile MethodDescriptor<ProfileOuterClass.GetUserProfileRequest, ProfileOuterClass.GetUserProfileResponse> userProfileMethod;
    public static volatile MethodDescriptor<ProfileOuterClass.GetClientPOARequest, ProfileOuterClass.GetClientPOAResponse> clientPoaMethod;
    public static volatile MethodDescriptor<ProfileOuterClass.MarketStatusRequest, ProfileOuterClass.MarketStatusResponse> marketStatusMethod;
    public static volatile MethodDescriptor<ProfileOuterClass.UpdateEmailMobileRequest, ProfileOuterClass.UpdateEmailMobileResponse> updateEmailMobileMethod;
    /**
     * The last three descriptors all take ProfileOuterClass.Empty as request, so their request
     * marshallers come from the same default instance and only the response type differs.
     */
    public static volatile MethodDescriptor<ProfileOuterClass.Empty, ProfileOuterClass.GetActiveSegmentsResponse> activeSegmentsMethod;
    public static volatile MethodDescriptor<ProfileOuterClass.Empty, ProfileOuterClass.GetBrokerageResponse> brokerageMethod;
    public static volatile MethodDescriptor<ProfileOuterClass.Empty, ProfileOuterClass.GetDematAccountsResponse> dematAccountsMethod;

    /**
     * The annotation repeats the full name, message types and call type that the builder below
     * sets; tooling that reads RpcMethod sees these values, while calls use only the built
     * descriptor.
     */
    @RpcMethod(
        fullMethodName = "spark.profile.v1.Profile/GetProfileDetails",
        requestType = ProfileOuterClass.GetProfileDetailsRequest.class,
        responseType = ProfileOuterClass.GetProfileDetailsResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<ProfileOuterClass.GetProfileDetailsRequest, ProfileOuterClass.GetProfileDetailsResponse> getProfileDetailsMethod() {
        // The volatile field is copied into a local so the common path, once the descriptor
        // exists, does a single volatile read and returns that same value.
        MethodDescriptor<ProfileOuterClass.GetProfileDetailsRequest, ProfileOuterClass.GetProfileDetailsResponse> profileDetailsMethod;
        // Fast path without locking: a non-null value was fully built before it was published,
        // because the volatile write happens only after build() returns.
        if ((profileDetailsMethod = ProfileMethods.profileDetailsMethod) == null) {
            // All eight getters lock ProfileMethods.class, so first-time construction of different
            // descriptors is serialized too, which costs little because each build runs at most
            // once.
            synchronized (ProfileMethods.class) {
                // Re-check under the lock: another thread may have built and published the
                // descriptor while this one waited, and building again would replace the cached
                // instance.
                if ((profileDetailsMethod = ProfileMethods.profileDetailsMethod) == null) {
                    // The chained assignment stores the descriptor in both the static field and
                    // the local. generateFullMethodName joins service and method with a slash, so
                    // "spark.profile.v1.Profile" and "GetProfileDetails" give
                    // "spark.profile.v1.Profile/GetProfileDetails", the same string as in the
                    // annotation. Each marshaller takes a default instance to reach that type's
                    // parser and serializer, and setSampledToLocalTracing(true) marks the method
                    // for local trace sampling.
                    profileDetailsMethod = (ProfileMethods.profileDetailsMethod = MethodDescriptor.<ProfileOuterClass.GetProfileDetailsRequest, ProfileOuterClass.GetProfileDetailsResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("spark.profile.v1.Profile", "GetProfileDetails")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ProfileOuterClass.GetProfileDetailsRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ProfileOuterClass.GetProfileDetailsResponse.getDefaultInstance())).build());
                }
            }
        }
        // Returns the local, not the field, so the caller gets the value seen by this call without
        // a further volatile read.
        return profileDetailsMethod;
    }

    @RpcMethod(
        fullMethodName = "spark.profile.v1.Profile/GetUserProfile",
        requestType = ProfileOuterClass.GetUserProfileRequest.class,
        responseType = ProfileOuterClass.GetUserProfileResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<ProfileOuterClass.GetUserProfileRequest, ProfileOuterClass.GetUserProfileResponse> getUserProfileMethod() {
        MethodDescriptor<ProfileOuterClass.GetUserProfileRequest, ProfileOuterClass.GetUserProfileResponse> userProfileMethod;
        // Same double-checked lookup as getProfileDetailsMethod, keyed to the userProfileMethod
        // field.
        if ((userProfileMethod = ProfileMethods.userProfileMethod) == null) {
            synchronized (ProfileMethods.class) {
                if ((userProfileMethod = ProfileMethods.userProfileMethod) == null) {
                    // The name pair here gives "spark.profile.v1.Profile/GetUserProfile"; changing
                    // either string changes which server method the stub reaches, while the
                    // annotation would keep the old text.
                    userProfileMethod = (ProfileMethods.userProfileMethod = MethodDescriptor.<ProfileOuterClass.GetUserProfileRequest, ProfileOuterClass.GetUserProfileResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("spark.profile.v1.Profile", "GetUserProfile")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ProfileOuterClass.GetUserProfileRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ProfileOuterClass.GetUserProfileResponse.getDefaultInstance())).build());
                }
            }
        }
        return userProfileMethod;
    }

    @RpcMethod(
        fullMethodName = "spark.profile.v1.Profile/GetClientPOA",
        requestType = ProfileOuterClass.GetClientPOARequest.class,
        responseType = ProfileOuterClass.GetClientPOAResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<ProfileOuterClass.GetClientPOARequest, ProfileOuterClass.GetClientPOAResponse> getClientPoaMethod() {
        MethodDescriptor<ProfileOuterClass.GetClientPOARequest, ProfileOuterClass.GetClientPOAResponse> clientPoaMethod;
        if ((clientPoaMethod = ProfileMethods.clientPoaMethod) == null) {
            synchronized (ProfileMethods.class) {
                if ((clientPoaMethod = ProfileMethods.clientPoaMethod) == null) {
                    // The method part here is "GetClientPOA" with upper-case POA, as in the
                    // annotation, although the Java getter and stub method spell it Poa; the name
                    // on the wire comes only from this string.
                    clientPoaMethod = (ProfileMethods.clientPoaMethod = MethodDescriptor.<ProfileOuterClass.GetClientPOARequest, ProfileOuterClass.GetClientPOAResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("spark.profile.v1.Profile", "GetClientPOA")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ProfileOuterClass.GetClientPOARequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ProfileOuterClass.GetClientPOAResponse.getDefaultInstance())).build());
                }
            }
        }
        return clientPoaMethod;
    }

    @RpcMethod(
        fullMethodName = "spark.profile.v1.Profile/GetMarketStatus",
        requestType = ProfileOuterClass.MarketStatusRequest.class,
        responseType = ProfileOuterClass.MarketStatusResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<ProfileOuterClass.MarketStatusRequest, ProfileOuterClass.MarketStatusResponse> getMarketStatusMethod() {
        MethodDescriptor<ProfileOuterClass.MarketStatusRequest, ProfileOuterClass.MarketStatusResponse> marketStatusMethod;
        if ((marketStatusMethod = ProfileMethods.marketStatusMethod) == null) {
            synchronized (ProfileMethods.class) {
                if ((marketStatusMethod = ProfileMethods.marketStatusMethod) == null) {
                    // Typed on MarketStatusRequest and MarketStatusResponse; these type arguments
                    // must match ProfileBlockingStub.getMarketStatus's signature, or that call
                    // will not compile.
                    marketStatusMethod = (ProfileMethods.marketStatusMethod = MethodDescriptor.<ProfileOuterClass.MarketStatusRequest, ProfileOuterClass.MarketStatusResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("spark.profile.v1.Profile", "GetMarketStatus")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ProfileOuterClass.MarketStatusRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ProfileOuterClass.MarketStatusResponse.getDefaultInstance())).build());
                }
            }
        }
        return marketStatusMethod;
    }

    @RpcMethod(
        fullMethodName = "spark.profile.v1.Profile/UpdateEmailMobile",
        requestType = ProfileOuterClass.UpdateEmailMobileRequest.class,
        responseType = ProfileOuterClass.UpdateEmailMobileResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<ProfileOuterClass.UpdateEmailMobileRequest, ProfileOuterClass.UpdateEmailMobileResponse> getUpdateEmailMobileMethod() {
        MethodDescriptor<ProfileOuterClass.UpdateEmailMobileRequest, ProfileOuterClass.UpdateEmailMobileResponse> updateEmailMobileMethod;
        if ((updateEmailMobileMethod = ProfileMethods.updateEmailMobileMethod) == null) {
            synchronized (ProfileMethods.class) {
                if ((updateEmailMobileMethod = ProfileMethods.updateEmailMobileMethod) == null) {
                    // The builder's type parameters force each default instance to match the
                    // declared request and response types, so a mismatched marshaller fails at
                    // compile time instead of at run time.
                    updateEmailMobileMethod = (ProfileMethods.updateEmailMobileMethod = MethodDescriptor.<ProfileOuterClass.UpdateEmailMobileRequest, ProfileOuterClass.UpdateEmailMobileResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("spark.profile.v1.Profile", "UpdateEmailMobile")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ProfileOuterClass.UpdateEmailMobileRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ProfileOuterClass.UpdateEmailMobileResponse.getDefaultInstance())).build());
                }
            }
        }
        return updateEmailMobileMethod;
    }

    @RpcMethod(
        fullMethodName = "spark.profile.v1.Profile/GetActiveSegments",
        requestType = ProfileOuterClass.Empty.class,
        responseType = ProfileOuterClass.GetActiveSegmentsResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<ProfileOuterClass.Empty, ProfileOuterClass.GetActiveSegmentsResponse> getActiveSegmentsMethod() {
        MethodDescriptor<ProfileOuterClass.Empty, ProfileOuterClass.GetActiveSegmentsResponse> activeSegmentsMethod;
        if ((activeSegmentsMethod = ProfileMethods.activeSegmentsMethod) == null) {
            synchronized (ProfileMethods.class) {
                if ((activeSegmentsMethod = ProfileMethods.activeSegmentsMethod) == null) {
                    // The request marshaller comes from ProfileOuterClass.Empty's default
                    // instance, the same request type used by getBrokerageMethod and
                    // getDematAccountsMethod, while the response marshaller is specific to
                    // GetActiveSegmentsResponse.
                    activeSegmentsMethod = (ProfileMethods.activeSegmentsMethod = MethodDescriptor.<ProfileOuterClass.Empty, ProfileOuterClass.GetActiveSegmentsResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("spark.profile.v1.Profile", "GetActiveSegments")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ProfileOuterClass.Empty.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ProfileOuterClass.GetActiveSegmentsResponse.getDefaultInstance())).build());
                }
            }
        }
        return activeSegmentsMethod;
    }

    @RpcMethod(
        fullMethodName = "spark.profile.v1.Profile/GetBrokerage",
        requestType = ProfileOuterClass.Empty.class,
        responseType = ProfileOuterClass.GetBrokerageResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<ProfileOuterClass.Empty, ProfileOuterClass.GetBrokerageResponse> getBrokerageMethod() {
        MethodDescriptor<ProfileOuterClass.Empty, ProfileOuterClass.GetBrokerageResponse> brokerageMethod;
        if ((brokerageMethod = ProfileMethods.brokerageMethod) == null) {
            synchronized (ProfileMethods.class) {
                if ((brokerageMethod = ProfileMethods.brokerageMethod) == null) {
                    // Shares the Empty request type with the other two no-argument calls; only the
                    // response marshaller and the method name "GetBrokerage" differ.
                    brokerageMethod = (ProfileMethods.brokerageMethod = MethodDescriptor.<ProfileOuterClass.Empty, ProfileOuterClass.GetBrokerageResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("spark.profile.v1.Profile", "GetBrokerage")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ProfileOuterClass.Empty.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ProfileOuterClass.GetBrokerageResponse.getDefaultInstance())).build());
                }
            }
        }
        return brokerageMethod;
    }

    @RpcMethod(
        fullMethodName = "spark.profile.v1.Profile/GetDematAccounts",
        requestType = ProfileOuterClass.Empty.class,
        responseType = ProfileOuterClass.GetDematAccountsResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<ProfileOuterClass.Empty, ProfileOuterClass.GetDematAccountsResponse> getDematAccountsMethod() {
        MethodDescriptor<ProfileOuterClass.Empty, ProfileOuterClass.GetDematAccountsResponse> dematAccountsMethod;
        if ((dematAccountsMethod = ProfileMethods.dematAccountsMethod) == null) {
            synchronized (ProfileMethods.class) {
                if ((dematAccountsMethod = ProfileMethods.dematAccountsMethod) == null) {
                    // Last of the eight descriptors; a further method would need its own volatile
                    // field, a getter of this shape and a matching call in ProfileBlockingStub.
                    dematAccountsMethod = (ProfileMethods.dematAccountsMethod = MethodDescriptor.<ProfileOuterClass.Empty, ProfileOuterClass.GetDematAccountsResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("spark.profile.v1.Profile", "GetDematAccounts")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ProfileOuterClass.Empty.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ProfileOuterClass.GetDematAccountsResponse.getDefaultInstance())).build());
                }
            }
        }
        return dematAccountsMethod;
    }

    /**
     * Creates a fresh factory on every call; AbstractBlockingStub.newStub supplies the initial
     * call options and asks the factory for the stub, which ends in ProfileBlockingStub's
     * three-argument constructor with a null last argument.
     */
    public static ProfileBlockingStub newBlockingStub(Channel channel) {
        return io.grpc.stub.AbstractBlockingStub.newStub(new ProfileStubFactory(), channel);
    }
}
