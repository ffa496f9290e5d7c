/*
 * Plain holder for one chat message and the user who sent it.
 */
package cn.jalvanex.bili.live.danmu.model;

import cn.jalvanex.bili.live.danmu.User;

/**
 * 弹幕实体类
 */
public class Danmu {


    /**
     * 发送弹幕的用户信息
     */
    public User user;
    /**
     * 弹幕信息
     */
    public String body;

    /**
     * Creates an empty User so callers can set user fields without a null check.
     */
    public Danmu() {
        user = new User();
    }

}
