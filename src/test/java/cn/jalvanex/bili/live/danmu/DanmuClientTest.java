/*
 * Drives DanmuClient without a live server. One test connects to an unused local port and checks
 * that the listener hears the error before the close. The other feeds a hand-built frame straight
 * to onMessage and checks the models that ModelHandler produces.
 */
package cn.jalvanex.bili.live.danmu;

import cn.jalvanex.bili.live.danmu.model.Danmu;
import cn.jalvanex.bili.live.danmu.model.Emoji;
import cn.jalvanex.bili.live.danmu.model.Gift;
import org.junit.Test;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import static cn.jalvanex.bili.live.danmu.DanmuClient.pack;
import static org.junit.Assert.assertEquals;

public class DanmuClientTest implements ConnectionListener {

    private String heard = "";
    private final DanmuClient client = new DanmuClient(URI.create("ws://localhost:1"), 1, this);

    public void onOpen() {}

    public void onClose(int code, String reason, boolean remote) {
        heard += "close";
    }

    public void onError(Exception ex) {
        heard += "error ";
    }

    @Test
    public void failedConnectionReachesListener() throws Exception {
        client.connectBlocking();
        assertEquals("error close", heard);
    }

    @Test
    public void opFiveMessagesBecomeModels() {
        List<Object> models = new ArrayList<>();
        client.addHandler(new ModelHandler(models::add));
        // An op 3 SEND_GIFT packet goes first, so a fourth model would appear if packets other
        // than op 5 were not skipped.
        ByteBuffer frame = ByteBuffer.allocate(999).put(pack(3, "{\"cmd\":\"SEND_GIFT\",\"data\":{}}"));
        for (String json : new String[] {"{'cmd':'DANMU_MSG','info':[[],'hi',[1,'a']]}",
                "{'cmd':'DANMU_MSG','info':[[0,0,0,0,0,0,0,0,0,0,0,0,1,{'url':'u'}]]}",
                "{'cmd':'SEND_GIFT','data':{'price':100}}", "{'cmd':'ONLINE_RANK_COUNT'}"}) {
            // Single quotes keep the literals short and are turned into the double quotes JSON
            // needs. ONLINE_RANK_COUNT has no model, so only three models result.
            frame.put(pack(5, json.replace('\'', '"')));
        }
        client.onMessage(frame.flip());
        assertEquals("a", ((Danmu) models.get(0)).user.name);
        assertEquals("u", ((Emoji) models.get(1)).uri);
        assertEquals(100, ((Gift) models.get(2)).price, 0);
        assertEquals(3, models.size());
    }
}
