package cn.jalvanex.bili.live.danmu.model;

import cn.jalvanex.bili.live.danmu.User;

/**
 * 赠送礼物事件
 */
public class Gift {


    /**
     * 礼物的 id 值
     */
    public int id;
    /**
     * 赠送礼物的用户信息
     */
    public User user;
    /**
     * 礼物名
     */
    public String name;
    /**
     * 礼物的瓜子价值
     */
    public float price;
    /**
     * 礼物数量
     */
    public int num;


    /**
     * User starts non-null, but its fansMedal stays null until something sets it.
     */
    public Gift() {
        user = new User();
    }

}
