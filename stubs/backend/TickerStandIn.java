// Stand-in for the app's backend: the quote broadcast (ticker) socket the app subscribes to for live
// prices, on 127.0.0.1. It reads the app's deflated subscription lines ("63=FT3.0|64=<kind>|...|1=<segment>
// $7=<token>|...") and answers with the binary records MessageCodec.decodeRecord reads, priced from the
// instrument master: type 100 (last price, change, open interest and its change) for quotes (kind 206),
// and 102 (circuit limits, day's range, best five bids and asks) when asked for depth (kind 127).
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

final class TickerStandIn {
    private static final Pattern SCRIPT = Pattern.compile("1=(\\d+)[|$]7=([^|$]+)");
    /** The ticker names the indices by these tokens (see SegmentUtils.getIndexBasePrice). */
    private static final String[][] INDEX_TOKENS = {{"26000", "999908"}, {"26009", "999988"}, {"19000", "1"}};

    private final ServerSocket server;

    TickerStandIn(String host, int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName(host));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread session = new Thread(() -> serve(socket), "backend-ticker-session");
                    session.setDaemon(true);
                    session.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "backend-ticker");
        accept.setDaemon(true);
        accept.start();
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                if (in.readUnsignedByte() != 5) return;
                byte[] digits = new byte[5];
                in.readFully(digits);
                byte[] deflated = new byte[Integer.parseInt(new String(digits, StandardCharsets.US_ASCII))];
                in.readFully(deflated);
                String request = inflate(deflated);
                String kind = request.replaceAll(".*\\|64=(\\d+)\\|.*", "$1");
                if ("104".equals(kind)) continue;
                ByteArrayOutputStream records = new ByteArrayOutputStream();
                Matcher m = SCRIPT.matcher(request);
                while (m.find()) {
                    byte[] record = record(m.group(1), m.group(2), "127".equals(kind));
                    if (record != null) records.write(record);
                }
                if (records.size() == 0) continue;
                ByteBuffer header = ByteBuffer.allocate(3).order(ByteOrder.LITTLE_ENDIAN);
                header.putShort((short) records.size()).put((byte) 0);
                out.write(header.array());
                out.write(records.toByteArray());
                out.flush();
            }
        } catch (IOException | RuntimeException e) {
            // the app closed the socket or sent something else: end this session
        }
    }

    private static byte[] record(String segment, String token, boolean depth) {
        String masterToken = token;
        for (String[] index : INDEX_TOKENS) if (index[0].equals(token)) masterToken = index[1];
        Market.Instrument i;
        synchronized (Backend.LOCK) {
            i = Market.find(masterToken, segment);
            if (i == null) i = Market.find(masterToken, null);
        }
        if (i == null || !token.matches("\\d+")) return null;
        int scale = (int) Orders.scale(i);
        int flag = Integer.parseInt(i.segment);
        int ltp = (int) Math.round(i.ltp * scale), close = (int) Math.round(i.close * scale);
        int open = (int) Math.round((i.close + (i.ltp - i.close) * 0.3) * scale);
        int volume = (int) Math.max(1000, i.openInterest / 4 + i.lot * 1200);
        int now = (int) (System.currentTimeMillis() / 1000);
        int change = ltp - close;
        ByteBuffer b;
        if (depth) {
            b = ByteBuffer.allocate(186).order(ByteOrder.LITTLE_ENDIAN);
            int tick = (int) Math.max(1, Math.round(i.tick * scale));
            b.put((byte) 102).putInt(Integer.parseInt(token)).put((byte) flag);
            b.putInt((int) Math.round(close * 0.8)).putInt((int) Math.round(Math.max(ltp, close) * 1.25))
                    .putInt(Math.max(ltp, close) + 5 * tick).putInt(ltp).putInt(Math.min(ltp, close) - 5 * tick).putInt(open);
            b.putInt((int) Math.round(Math.min(ltp, close) * 0.75)).putInt(now).putInt(change).putInt(volume / 2)
                    .putInt(volume / 2 + (int) i.lot * 60).putInt(volume).putInt((int) i.lot).putInt((ltp + close) / 2)
                    .putInt((int) Math.round(close * 1.2));
            for (int side = 0; side < 2; side++) {
                for (int level = 1; level <= 5; level++) {
                    b.putInt(side == 0 ? ltp - level * tick : ltp + level * tick).putInt((int) i.lot * 10 * level).putInt(level + 1);
                }
            }
        } else {
            b = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN);
            b.put((byte) 100).putInt(Integer.parseInt(token)).put((byte) flag).putInt(ltp).putInt(change)
                    .putInt((int) i.openInterest).putInt((int) (i.openInterest / 20));
        }
        return b.array();
    }

    private static String inflate(byte[] deflated) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(deflated);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return out.toString("UTF-8");
    }
}
