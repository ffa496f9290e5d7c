/*
 * Two-step contract for server messages: canHandle decides whether a Message is understood, and
 * handle then processes it.
 */
package cn.jalvanex.bili.live.danmu;

/**
 * 消息处理器
 * 接收到直播间弹幕服务器发来的消息后首先判断该消息是否可以理解处理，如果是则进行处理。
 */
public interface MessageHandler {

    public boolean canHandle(Message msg);

    public void handle(Message msg);

}
