/*
 * Plain holder for a guard purchase event: the sender, the tier as both a name and a numeric
 * level, the count, the unit and the price.
 */
package cn.jalvanex.bili.live.danmu.model;

import cn.jalvanex.bili.live.danmu.User;

/**
 * 续费大航海
 */
public class Guard {


    /**
     * 总督、提督或舰长的 id 值
     */
    public int id;
    /**
     * 续费大航海的用户信息
     */
    public User user;
    /**
     * 大航海等级，总督、提督或舰长
     */
    public String name;
    /**
     * 大航海等级
     */
    public int level;
    /**
     * 上船单位数量，包月的数量表示购买月数，包年数量表示购买年数
     */
    public int num;
    /**
     * 包月或包年
     */
    public String unit;
    /**
     * 上船的人民币价值，以元为单位
     */
    public float price;


    /**
     * Allocates the User up front so its fields can be assigned without a null check.
     */
    public Guard() {
        user = new User();
    }

}
