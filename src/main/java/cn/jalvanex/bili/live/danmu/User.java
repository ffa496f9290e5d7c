/*
 * Plain data holder for the user behind a live-room event, with public fields that callers fill
 * directly.
 */
package cn.jalvanex.bili.live.danmu;

import org.jetbrains.annotations.Nullable;

/**
 * 弹幕发送用户信息
 */
public class User {

    /**
     * 用户 uid
     */
    public String uid;
    /**
     * 用户名
     */
    public String name;
    /**
     * 用户的勋章
     */
    public @Nullable FansMedal fansMedal;
    /**
     * 大航海等级
     */
    public int guardLevel;

    /**
     * User.fansMedal is nullable, so readers must check it before reading name or level.
     */
    public static class FansMedal {
        public String name;
        public int level;
    }

}
