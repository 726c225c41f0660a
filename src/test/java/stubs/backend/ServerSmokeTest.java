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
        channel = io.grpc.okhttp.OkHttpChannelBuilder.forAddress("127.0.0.1", BackendServer.GRPC_PORT).usePlaintext().build();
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

        String pub = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArFayXmL/+NL8caQh2cNDKdMNo/4nr/1jHT0AEOj6v7UiiTVx/BnfyobTlUipuUtoT21iiUDnj85Mcm0BTZfRN4fE7jnA2QnVXCNHHk7PlLTINRJjDTq4CmM2QFF+BKpXFXWJbAJ703X2SxyYfVNXD9H+zx/bb4MbHF0thpTZHGO9atKvkrPrIQv1oerVPkjPL2DjeQYj24CcpYOUe5UMXCQ/R4f+O4OEKc0/OVpoYXQrxw8XX9GqXykhwaEoyVpwi0pIjVPUpnrT3NR/kHggaYGRllRnImodg3UfkH7bOGLveXeL5rISJW3INmXkmdR+LrPIDnCplPTSqeeni+SNXQIDAQAB";
        javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(javax.crypto.Cipher.ENCRYPT_MODE, java.security.KeyFactory.getInstance("RSA").generatePublic(new java.security.spec.X509EncodedKeySpec(java.util.Base64.getDecoder().decode(pub))));
        String enc = java.util.Base64.getEncoder().encodeToString(c.doFinal("9123456780".getBytes("UTF-8")));
        assertEquals(200, auth.requestOtp(AuthV3.OTPRequest.newBuilder().setMobileNumber(enc).build()).getStatusCode());
        assertTrue(BackendServer.lastOtp("9123456780") != null);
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

    @Test public void tickerAndHttp() throws Exception {
        java.net.Socket socket = new java.net.Socket("127.0.0.1", BackendServer.TICKER_PORT);
        String req = "63=FT3.0|64=127|65=|1=1|7=11010|1=1|7=26000|230=1";
        java.util.zip.Deflater d = new java.util.zip.Deflater();
        d.setInput(req.getBytes("UTF-8")); d.finish();
        byte[] buf = new byte[1024]; int n = d.deflate(buf); d.end();
        java.io.OutputStream out = socket.getOutputStream();
        out.write(5); out.write(String.format("%05d", n).getBytes("US-ASCII")); out.write(buf, 0, n); out.flush();
        java.io.DataInputStream in = new java.io.DataInputStream(socket.getInputStream());
        byte[] head = new byte[3]; in.readFully(head);
        int size = java.nio.ByteBuffer.wrap(head).order(java.nio.ByteOrder.LITTLE_ENDIAN).getShort();
        assertEquals(30 + 30, size);
        byte[] body = new byte[size]; in.readFully(body);
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(body).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        assertEquals(104, b.get());
        assertEquals(11010, b.getInt());
        b.get(); assertEquals(170240, b.getInt()); assertEquals(1415, b.getInt());
        socket.close();
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:50552/chartiq.zip").openConnection();
        assertEquals(200, c.getResponseCode());
        java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(c.getInputStream());
        assertEquals("chartiq/index.html", zip.getNextEntry().getName());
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
