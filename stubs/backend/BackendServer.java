// Stand-in for the app's backend: the server the app talks to, on this machine only. It serves the
// 15 gRPC services of src/main/proto on 127.0.0.1:50551 (plain text; also in-process as "backend")
// the HTTP endpoints the app calls on 127.0.0.1:50552 and the quote ticker socket on 127.0.0.1:50553.
// The app's channel code reads these from the settings backend_host, backend_port, backend_tls,
// backend_http_url (and the ticker's host and port). It starts the KYC server stand-in (stubs/kyc) beside it.
package backend;

import io.grpc.Server;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;

import kyc.KycServer;

public final class BackendServer {
    public static final String HOST = "127.0.0.1";
    public static final int GRPC_PORT = 50551;
    public static final int HTTP_PORT = 50552;
    public static final int TICKER_PORT = 50553;
    public static final String IN_PROCESS_NAME = "backend";

    private static Server grpc;
    private static Server inProcess;
    private static HttpStandIn http;
    private static TickerStandIn ticker;

    private BackendServer() {
    }

    /** Starts the gRPC and HTTP servers once; later calls do nothing while they run. */
    public static synchronized void start() throws IOException {
        if (grpc != null) return;
        NettyServerBuilder tcp = NettyServerBuilder.forAddress(new InetSocketAddress(HOST, GRPC_PORT));
        InProcessServerBuilder local = InProcessServerBuilder.forName(IN_PROCESS_NAME).directExecutor();
        for (ServerServiceDefinition service : services()) {
            ServerServiceDefinition intercepted = ServerInterceptors.intercept(service, new Rpc.SessionInterceptor());
            tcp.addService(intercepted);
            local.addService(intercepted);
        }
        grpc = tcp.build().start();
        KycServer.start();
        inProcess = local.build().start();
        http = new HttpStandIn(HOST, HTTP_PORT);
        ticker = new TickerStandIn(HOST, TICKER_PORT);
    }

    /** Stops both servers and forgets every account, session and order. */
    public static synchronized void stop() {
        if (grpc == null) return;
        grpc.shutdownNow();
        inProcess.shutdownNow();
        http.stop();
        ticker.stop();
        KycServer.stop();
        grpc = null;
        synchronized (Backend.LOCK) {
            Backend.reset();
        }
    }

    /** Puts the account of a mobile number on a brokerage plan, as opening it on that plan does. */
    public static void choosePlan(String mobile, String plan) {
        synchronized (Backend.LOCK) {
            Backend.ACCOUNTS.get(mobile).plan = plan;
        }
    }

    /** The OTP last issued to a mobile number (the stand-in's SMS outbox), or null. */
    public static String lastOtp(String mobile) {
        synchronized (Backend.LOCK) {
            Backend.Account account = Backend.ACCOUNTS.get(mobile);
            return account == null ? null : account.otp;
        }
    }

    /** Opens one more account, named firstName, on a mobile number (its first is opened with its first OTP); returns its client id. */
    public static String openAccount(String mobile, String firstName) {
        synchronized (Backend.LOCK) {
            Backend.account(mobile);
            Backend.Account account = Backend.account(mobile, mobile + "#" + Backend.ACCOUNTS.size());
            account.firstName = firstName;
            return account.clientId;
        }
    }

    /** Opens the first account of a mobile number, named firstName, when it has none (as finishing account opening does); returns its client id. */
    public static String openFirstAccount(String mobile, String firstName) {
        synchronized (Backend.LOCK) {
            boolean none = !Backend.ACCOUNTS.containsKey(mobile);
            Backend.Account account = Backend.account(mobile);
            if (none) account.firstName = firstName;
            return account.clientId;
        }
    }

    /** Takes beta access away from a mobile number: its OTP request is then answered as a first-time user's (FT_USER). */
    public static void withoutBetaAccess(String mobile) {
        synchronized (Backend.LOCK) {
            Backend.NO_BETA.add(mobile);
        }
    }

    static List<ServerServiceDefinition> services() {
        return Arrays.asList(
                AuthServices.auth(), AuthServices.authRest(),
                ConfigServices.config(), ConfigServices.appLaunch(), ConfigServices.profile(),
                MarketServices.scripMaster(), MarketServices.search(), MarketServices.stockDetails(),
                MarketServices.research(), MarketServices.watchlist(),
                TradeServices.trade(), TradeServices.portfolio(), TradeServices.holding(), TradeServices.leverage(),
                FundServices.fund());
    }

    /** README start command: runs the stand-in until the process is stopped. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("backend stand-in: gRPC on " + HOST + ":" + GRPC_PORT + ", HTTP on http://" + HOST + ":" + HTTP_PORT
                + "/, ticker on " + HOST + ":" + TICKER_PORT);
        Thread.currentThread().join();
    }
}
