/*
 * Turns Message objects into model entities. DANMU_MSG becomes an Emoji when info[0][13].url
 * exists and a Danmu otherwise, SEND_GIFT becomes a Gift, and any other cmd gives null, which
 * canHandle reports as false.
 */
package cn.jalvanex.bili.live.danmu;

import cn.jalvanex.bili.live.danmu.model.Danmu;
import cn.jalvanex.bili.live.danmu.model.Emoji;
import cn.jalvanex.bili.live.danmu.model.Gift;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.function.Consumer;

/**
 * 把直播间消息转换为 model 中的实体交给 consumer
 */
public class ModelHandler implements MessageHandler {

    private final Consumer<Object> consumer;

    public ModelHandler(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    /**
     * Builds the model only to test it, and handle builds it again, so each accepted message is
     * converted twice into two distinct objects.
     */
    public boolean canHandle(Message msg) {
        return model(msg) != null;
    }

    public void handle(Message msg) {
        consumer.accept(model(msg));
    }

    private static Object model(Message msg) {
        JsonNode info = msg.info, data = msg.data;
        switch (msg.cmd) {
            case "DANMU_MSG":
                // JSON Pointer into info[0][13]. A missing url gives a MissingNode rather than
                // null, which selects the Danmu branch.
                JsonNode url = info.at("/0/13/url");
                if (url.isMissingNode()) {
                    Danmu danmu = new Danmu();
                    danmu.body = info.at("/1").asText();
                    fill(danmu.user, info, "/2/0", "/2/1");
                    return danmu;
                }
                Emoji emoji = new Emoji();
                emoji.uri = url.asText();
                emoji.body = info.at("/1").asText();
                fill(emoji.user, info, "/2/0", "/2/1");
                return emoji;
            case "SEND_GIFT":
                Gift gift = new Gift();
                // Missing fields read as defaults: giftId and num become 0, giftName becomes an
                // empty string and price becomes 0.0. A price of 100 becomes 100.0.
                gift.id = data.at("/giftId").asInt();
                gift.name = data.at("/giftName").asText();
                gift.price = data.at("/price").floatValue();
                gift.num = data.at("/num").asInt();
                fill(gift.user, data, "/uid", "/uname");
                return gift;
        }
        return null;
    }

    /**
     * Writes into the model's existing user object. A numeric uid such as 1 is stored as the text
     * "1".
     */
    private static void fill(User user, JsonNode node, String uid, String name) {
        user.uid = node.at(uid).asText();
        user.name = node.at(name).asText();
    }

}
