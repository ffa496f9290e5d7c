package cn.jalvanex.bili.live.danmu;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.JsonNode;

import org.jetbrains.annotations.Nullable;

/**
 * 来自直播间服务器的弹幕数据
 * data 和 info 都是 JsonNode 类型的是因为需要依赖 cmd 值决定具体的数据结构
 */
// 首先忽略解析不了的属性值（返回数据中包含某属性但该类却未定义的情况）
@JsonIgnoreProperties(ignoreUnknown = true)
public class Message {
    /**
     * Null when the payload carries no cmd, so check it before choosing how to read data or info.
     */
    public @Nullable String cmd;
    public @Nullable JsonNode data;
    public @Nullable JsonNode info;
}
