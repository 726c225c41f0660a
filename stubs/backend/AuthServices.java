// Stand-in for the app's backend: login services spark.auth.v3.Auth and spark.authrest.v1.Auth —
// OTP issued and checked per mobile number, PIN and password set and checked, sessions opened and closed.
package backend;

import io.grpc.ServerServiceDefinition;

import spark.auth.v3.AuthV3;
import spark.authrest.v1.Authrest;

final class AuthServices {
    static final String INVALID_OTP = "Invalid OTP or OTP is Expired Please Re-Generate OTP";

    static ServerServiceDefinition auth() {
        return new Rpc("spark.auth.v3.Auth")
                .unary("GenerateOTP", AuthV3.OTPRequest.getDefaultInstance(), AuthV3.LoginResponse.getDefaultInstance(), r -> {
                    String mobile = Backend.reveal(r.getMobileNumber());
                    if (!mobile.matches("[6-9][0-9]{9}")) return login(false, 400, "Please enter a valid mobile number", null);
                    if (Backend.NO_BETA.contains(mobile)) return AuthV3.LoginResponse.newBuilder().setSuccess(true).setStatusCode(201).setMessage("No beta access")
                            .setData(AuthV3.LoginData.newBuilder().setUserStatus(AuthV3.LoginUserStatus.newBuilder().setType("FT_USER"))).build();
                    Backend.Account account = Backend.ACCOUNTS.get(mobile);
                    // A number with no account is a new user: the app opens account opening (KYC) for it.
                    if (account == null) return AuthV3.LoginResponse.newBuilder().setSuccess(true).setStatusCode(201).setMessage("New user")
                            .setData(AuthV3.LoginData.newBuilder().setUserStatus(AuthV3.LoginUserStatus.newBuilder().setType("NEW_USER"))).build();
                    Backend.issueOtp(account);
                    return login(true, 200, r.getResend() ? "OTP resent" : "OTP sent", null);
                })
                .unary("VerifyOTPNew", AuthV3.OTPVerifyRequest.getDefaultInstance(), AuthV3.LoginResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.ACCOUNTS.get(Backend.reveal(r.getMobileNumber()));
                    String otp = Backend.reveal(r.getOtp());
                    if (account == null || !Backend.otpValid(account, otp)) return login(false, 400, INVALID_OTP, null);
                    return login(true, 200, "OTP verified", account);
                })
                .unary("GenerateMPIN", AuthV3.MPINRequest.getDefaultInstance(), AuthV3.LoginResponseNew.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.byClientId(Backend.reveal(r.getUserId()));
                    String otp = Backend.reveal(r.getOtp());
                    if (account == null || !Backend.otpValid(account, otp)) return session(true, 400, INVALID_OTP, null);
                    String mpin = Backend.reveal(r.getMpin());
                    if (!mpin.matches("[0-9]{4}")) return session(false, 400, "PIN must be 4 digits", null);
                    account.mpin = mpin;
                    return session(true, 200, "PIN set", account);
                })
                .unary("LoginWithMPIN", AuthV3.MPINLoginRequest.getDefaultInstance(), AuthV3.LoginResponseNew.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.byClientId(Backend.reveal(r.getUserId()));
                    if (account == null || account.mpin == null || !account.mpin.equals(Backend.reveal(r.getMpin()))) {
                        return session(false, 400, "Invalid PIN", null);
                    }
                    return session(true, 200, "Login successful", account);
                })
                .unary("SetNewPasswordMobile", AuthV3.PasswordRequest.getDefaultInstance(), AuthV3.LoginResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.byClientId(Backend.reveal(r.getUserId()));
                    if (account == null || !Backend.otpValid(account, Backend.reveal(r.getOtp()))) return login(false, 400, INVALID_OTP, null);
                    String password = Backend.reveal(r.getPassword());
                    if (password.length() < 6) return login(false, 400, "Password must have at least 6 characters", null);
                    account.password = password;
                    return login(true, 200, "Password set", account);
                })
                // The app's password login and its logout both use this method: a password logs in,
                // no password ends the session named by the auth token (or the current one).
                .unary("Logout", AuthV3.LoginRequest.getDefaultInstance(), AuthV3.LoginResponse.getDefaultInstance(), r -> {
                    if (r.getPassword().isEmpty()) {
                        Backend.Account account = Backend.closeSession(r.getAuthToken());
                        return account == null ? login(false, 401, "No session", null)
                                : AuthV3.LoginResponse.newBuilder().setSuccess(true).setStatusCode(200).setMessage("Logged out").build();
                    }
                    Backend.Account account = Backend.ACCOUNTS.get(Backend.reveal(r.getMobileNumber()));
                    if (account == null && !r.getUserId().isEmpty()) account = Backend.byClientId(Backend.reveal(r.getUserId()));
                    if (account == null || account.password == null || !account.password.equals(Backend.reveal(r.getPassword()))) {
                        return login(false, 400, "Invalid password", null);
                    }
                    return login(true, 200, "Login successful", account);
                })
                .unary("GetKYCStatus", AuthV3.KYCStatusRequest.getDefaultInstance(), AuthV3.LoginResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.ACCOUNTS.get(Backend.reveal(r.getMobileNumber()));
                    AuthV3.LoginUserStatus status = AuthV3.LoginUserStatus.newBuilder()
                            .setType(account == null ? "NEW_USER" : "EXISTING_USER")
                            .setClientName(account == null ? "" : account.firstName).build();
                    return AuthV3.LoginResponse.newBuilder().setSuccess(true).setStatusCode(200)
                            .setData(AuthV3.LoginData.newBuilder().setUserStatus(status)).build();
                })
                // The app sends these three with no fields: they act on the current session's account.
                .unary("ForgetPassword", AuthV3.ForgetPasswordRequest.getDefaultInstance(), AuthV3.LoginResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return login(false, 401, "No session", null);
                    Backend.issueOtp(account);
                    return login(true, 200, "OTP sent", null);
                })
                .unary("ChangePassword", AuthV3.ChangePasswordRequest.getDefaultInstance(), AuthV3.LoginResponse.getDefaultInstance(), r ->
                        Backend.session() == null ? login(false, 401, "No session", null) : login(false, 400, "New password missing", null))
                .unary("LoginWithout2FA", AuthV3.LoginWithout2FARequest.getDefaultInstance(), AuthV3.LoginResponseNew.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    return account == null ? session(false, 401, "No session", null) : session(true, 200, "Login successful", account);
                })
                .build();
    }

    static ServerServiceDefinition authRest() {
        return new Rpc("spark.authrest.v1.Auth")
                .unary("CheckUserType", Authrest.CheckUserTypeRequest.getDefaultInstance(), Authrest.CheckUserTypeResponse.getDefaultInstance(), r -> {
                    String identifier = Backend.reveal(r.getIdentifier());
                    Authrest.CheckUserTypeResponse.Builder response = Authrest.CheckUserTypeResponse.newBuilder();
                    for (Backend.Account account : Backend.ACCOUNTS.values()) {
                        if (account.mobile.equals(identifier) || account.clientId.equalsIgnoreCase(identifier)) {
                            response.addData(Authrest.CheckUserTypeData.newBuilder()
                                    .setPasswordSet(account.password != null).setUserid(account.clientId));
                        }
                    }
                    return response.build();
                })
                .build();
    }

    /** A LoginResponse; with an account it lists the user and opens a session. */
    static AuthV3.LoginResponse login(boolean success, long code, String message, Backend.Account account) {
        AuthV3.LoginResponse.Builder response = AuthV3.LoginResponse.newBuilder()
                .setSuccess(success).setStatusCode(code).setMessage(message);
        if (account != null) {
            AuthV3.LoginData.Builder data = AuthV3.LoginData.newBuilder();
            for (Backend.Account user : Backend.ACCOUNTS.values()) {
                if (user.mobile.equals(account.mobile)) data.addUserList(AuthV3.LoginUser.newBuilder().setClientID(user.clientId)
                        .setFirstName(user.firstName).setIsMPIN(user.mpin == null ? "0" : "1").setMobile(user.mobile));
            }
            response.setData(data
                    .setUserStatus(AuthV3.LoginUserStatus.newBuilder().setType("EXISTING_USER")
                            .setAucCode(account.clientId).setClientName(account.firstName))
                    .setAuthToken(Backend.openSession(account)));
        }
        return response.build();
    }

    static AuthV3.LoginResponseNew session(boolean success, long code, String message, Backend.Account account) {
        AuthV3.LoginResponseNew.Builder response = AuthV3.LoginResponseNew.newBuilder()
                .setSuccess(success).setStatusCode(code).setMessage(message);
        if (account != null) {
            String previous = account.lastLogin;
            String token = Backend.openSession(account);
            response.setData(AuthV3.LoginDataNew.newBuilder().setAuthToken(token).setClientID(account.clientId)
                    .setBranch("PUNE").setBroker("SPARK").setUserType("CLIENT").setOrderType("MARKET,LIMIT,SL,SL-M")
                    .setProduct("nse_cm~nse_fo~bse_cm~mcx_fo~cde_fo").setExchange("NSE,BSE,NFO,MCX,CDS").setSessionID(token)
                    .setLastLoginTime(previous.isEmpty() ? account.lastLogin : previous));
        }
        return response.build();
    }
}
