/*
 * Plain holder for an enter-room or follow event, which only the integer type tells apart.
 */
package cn.jalvanex.bili.live.danmu.model;

import cn.jalvanex.bili.live.danmu.User;

/**
 * 进入直播间和关注直播间
 */
public class Interactive {


    /**
     * 进入直播间事件或关注直播间事件中的用户
     */
    public User user;
    /**
     * 事件类型，区分进入直播间事件和关注直播间事件
     */
    public int type;

    /**
     * Starts with a fresh User so callers need not create one.
     */
    public Interactive() {
        user = new User();
    }

}
