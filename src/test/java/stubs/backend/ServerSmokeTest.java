package stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.auth.AuthBlockingStub;
import app.auth.AuthMethods;
import app.fund.rpc.FundGrpc;
import app.fund.rpc.FundStub;
import app.portfolio.stub.PortfolioGrpc;
import app.search.SearchMethods;
import backend.BackendServer;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import io.grpc.ManagedChannel;
import io.grpc.inprocess.InProcessChannelBuilder;
import java.io.ByteArrayOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import spark.auth.v3.AuthV3;
import spark.fund.v1.FundOuterClass;
import spark.portfolio.v1.PortfolioOuterClass;
import spark.search.v1.SearchOuterClass;
import spark.trade.v1.TradeOuterClass;
import trade.grpc.TradeMethods;

public class ServerSmokeTest {
    private ManagedChannel channel;

    @Before public void start() throws Exception {
        BackendServer.start();
        channel = InProcessChannelBuilder.forName(BackendServer.IN_PROCESS_NAME).directExecutor().build();
    }

    @After public void stop() {
        channel.shutdownNow();
        BackendServer.stop();
    }

    @Test public void flow() throws Exception {
        AuthBlockingStub auth = AuthMethods.createStub(channel);
        assertEquals(200, auth.requestOtp(AuthV3.OTPRequest.newBuilder().setMobileNumber("9876543210").build()).getStatusCode());
        AuthV3.LoginResponse bad = auth.verifyOtp(AuthV3.OTPVerifyRequest.newBuilder().setMobileNumber("9876543210").setOtp("000000x").build());
        assertEquals(400, bad.getStatusCode());
        AuthV3.LoginResponse ok = auth.verifyOtp(AuthV3.OTPVerifyRequest.newBuilder().setMobileNumber("9876543210").setOtp(BackendServer.lastOtp("9876543210")).build());
        assertEquals(200, ok.getStatusCode());
        String client = ok.getData().getUserList(0).getClientID();
        AuthV3.LoginResponseNew pin = auth.requestMpin(AuthV3.MPINRequest.newBuilder().setMpin("1234").setOtp(BackendServer.lastOtp("9876543210")).setUserId(client).build());
        assertEquals(200, pin.getStatusCode());
        assertEquals(200, auth.loginWithMpin(AuthV3.MPINLoginRequest.newBuilder().setMpin("1234").setUserId(client).build()).getStatusCode());

        SearchOuterClass.SearchResponse found = SearchMethods.newStub(channel).symbolSearch(SearchOuterClass.SearchRequest.newBuilder().setQuery("JUPBANK EQ").build());
        System.out.println(found);

        TradeOuterClass.PlaceOrderResponse placed = TradeMethods.newBlockingStub(channel).placeOrder(order("11010", "1", "B", "CNC", "MKT", 0, 10));
        assertEquals(200, placed.getStatusCode());
        TradeOuterClass.PlaceOrderResponse tooBig = TradeMethods.newBlockingStub(channel).placeOrder(order("11010", "1", "B", "CNC", "MKT", 0, 1000));
        assertEquals(400, tooBig.getStatusCode());
        PortfolioOuterClass.GetOrderBookResponse book = PortfolioGrpc.newBlockingStub(channel).getOrderHistory(PortfolioOuterClass.GetOrderBookRequest.getDefaultInstance());
        System.out.println(book);
        FundStub fund = FundGrpc.newFundStub(channel);
        FundOuterClass.GetClientFundResponse funds = fund.clientFund(FundOuterClass.Empty.getDefaultInstance());
        System.out.println(funds);
        assertTrue(funds.getData().getAvailableMargin() < 100000);
    }

    static TradeOuterClass.PlaceOrderRequestAMO order(String token, String segment, String side, String product, String type, double price, long qty) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(2, segment);
        out.writeString(3, token);
        out.writeString(5, side);
        out.writeString(6, product);
        out.writeString(7, type);
        out.writeDouble(9, price);
        out.writeInt64(11, qty);
        out.flush();
        return TradeOuterClass.PlaceOrderRequestAMO.parseFrom(bytes.toByteArray());
    }
}
