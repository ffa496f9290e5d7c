// 哔哩哔哩直播弹幕服务器的替身，供本地试运行：把标准输入的每一行作为 op 5 数据包发给所有连接
import cn.jalvanex.bili.live.danmu.DanmuClient;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Scanner;

public class LiveServer extends WebSocketServer {

    LiveServer(int port) {
        super(new InetSocketAddress("localhost", port));
    }

    public static void main(String[] args) {
        LiveServer server = new LiveServer(Integer.parseInt(args[0]));
        server.start();
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            server.broadcast(DanmuClient.pack(5, in.nextLine()));
        }
    }

    /**
     * Client packets get no reply here, whereas the real server answers the op 7 and op 2 packets.
     */
    public void onOpen(WebSocket conn, ClientHandshake handshake) {}

    public void onClose(WebSocket conn, int code, String reason, boolean remote) {}

    public void onMessage(WebSocket conn, String message) {}

    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    public void onStart() {}
}
