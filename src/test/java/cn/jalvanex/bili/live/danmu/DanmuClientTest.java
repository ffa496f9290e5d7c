package cn.jalvanex.bili.live.danmu;

import org.junit.Test;

import java.net.URI;
import java.nio.ByteBuffer;

import static cn.jalvanex.bili.live.danmu.DanmuClient.pack;
import static org.junit.Assert.assertEquals;

public class DanmuClientTest implements ConnectionListener, MessageHandler {

    private final StringBuilder heard = new StringBuilder();
    private final DanmuClient client = new DanmuClient(URI.create("ws://localhost:1"), 1, this);

    public void onOpen() {}

    public void onClose(int code, String reason, boolean remote) {
        heard.append("close");
    }

    public void onError(Exception ex) {
        heard.append("error ");
    }

    public boolean canHandle(Message msg) {
        return "B".equals(msg.cmd);
    }

    public void handle(Message msg) {
        heard.append(msg.cmd);
    }

    @Test
    public void failedConnectionReachesListener() throws Exception {
        client.connectBlocking();
        assertEquals("error close", heard.toString());
    }

    @Test
    public void messagesGoToHandlersThatCanHandleThem() {
        client.addHandler(this);
        client.onMessage(ByteBuffer.allocate(81).put(pack(5, "{\"cmd\":\"A\"}")).put(pack(3, "{\"cmd\":\"B\"}"))
                .put(pack(5, "{\"cmd\":\"B\"}")).flip());
        assertEquals("B", heard.toString());
    }
}
