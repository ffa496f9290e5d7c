package cn.jalvanex.bili.live.danmu.model;

import cn.jalvanex.bili.live.danmu.User;

/**
 * SC
 */
public class SuperChat {


    /**
     * sc 的礼物 id 值
     */
    public int id;
    /**
     * 发送触发 SC 事件的用户信息
     */
    public User user;
    /**
     * sc 内容
     */
    public String body;
    /**
     * sc 时长
     */
    public int time;
    /**
     * sc 的人民币价值，以元为计价单位
     */
    public float price;

    /**
     * User starts non-null so its fields can be set directly; its fansMedal stays null until set.
     */
    public SuperChat() {
        user = new User();
    }

}
