/*
 * Connects to a live room over WebSocket, sends an op 7 packet with the room id on open, then
 * sends an op 2 packet every 30 s until close. Binary frames are split into packets by their
 * length fields. Only op 5 bodies are parsed as JSON and offered to each handler, and connection
 * events and errors go to the listener.
 */
package cn.jalvanex.bili.live.danmu;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 直播间弹幕客户端
 */
public class DanmuClient extends WebSocketClient {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final long roomId;
    private final ConnectionListener listener;
    private final ArrayList<MessageHandler> handlers = new ArrayList<>();
    /**
     * Daemon timer, so it does not keep the JVM alive on its own; onClose cancels it.
     */
    private final Timer heartbeat = new Timer(true);

    public DanmuClient(URI serverUri, long roomId, ConnectionListener listener) {
        super(serverUri);
        this.roomId = roomId;
        this.listener = listener;
    }

    public void addHandler(MessageHandler handler) {
        handlers.add(handler);
    }

    /**
     * 封包：16 字节头部后接正文
     */
    public static ByteBuffer pack(int op, String body) {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Header layout is int total length, short 16, short 1, int op, int 1. An empty body gives
        // a 16-byte packet whose length field is 16; body "hi" gives 18.
        return ByteBuffer.allocate(16 + bytes.length).putInt(16 + bytes.length).putShort((short) 16).putShort((short) 1)
                .putInt(op).putInt(1).put(bytes).flip();
    }

    public void onOpen(ServerHandshake handshake) {
        send(pack(7, "{\"roomid\":" + roomId + ",\"protover\":1}"));
        heartbeat.schedule(new TimerTask() {
            public void run() {
                send(pack(2, ""));
            }
        }, 0, 30000);
        listener.onOpen();
    }

    public void onMessage(String message) {}

    public void onMessage(ByteBuffer bytes) {
        while (bytes.hasRemaining()) {
            // The length field counts the 16-byte header, so 18 means a 2-byte body. The first
            // skipped int covers the two shorts, and the second is the last header int.
            byte[] body = new byte[bytes.getInt() - 16];
            bytes.getInt();
            int op = bytes.getInt();
            bytes.getInt();
            bytes.get(body);
            if (op != 5) {
                continue;
            }
            // Caught per packet, so a bad body or a throwing handler is reported and the loop goes
            // on to the next packet.
            try {
                Message msg = MAPPER.readValue(body, Message.class);
                for (MessageHandler handler : handlers) {
                    if (handler.canHandle(msg)) {
                        handler.handle(msg);
                    }
                }
            } catch (Exception e) {
                listener.onError(e);
            }
        }
    }

    public void onClose(int code, String reason, boolean remote) {
        heartbeat.cancel();
        listener.onClose(code, reason, remote);
    }

    public void onError(Exception ex) {
        listener.onError(ex);
    }

}
