/*
 * Plain holder for an emoji message: its sender, optional text and image location.
 */
package cn.jalvanex.bili.live.danmu.model;

import cn.jalvanex.bili.live.danmu.User;

/**
 * 表情弹幕
 */
public class Emoji {


    /**
     * 发送表情弹幕的用户信息
     */
    public User user;
    /**
     * 表情弹幕的文本内容，大多数情况下为空
     */
    public String body;
    /**
     * 表情弹幕的图片链接
     */
    public String uri;

    /**
     * Pre-creates the User so its fields can be assigned directly.
     */
    public Emoji() {
        user = new User();
    }

}
