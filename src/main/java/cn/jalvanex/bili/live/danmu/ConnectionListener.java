package cn.jalvanex.bili.live.danmu;

/**
 * 直播间弹幕连接监听器
 */
public interface ConnectionListener {

    /**
     * 连接成功
     */
    void onOpen();

    /**
     * 连接关闭
     *
     * @param code 返回码
     * @param reason 关闭原因
     * @param remote 是否是服务器关闭
     */
    void onClose(int code, String reason, boolean remote);

    /**
     * 异常
     *
     * @param ex 异常信息
     */
    void onError(Exception ex);

}
