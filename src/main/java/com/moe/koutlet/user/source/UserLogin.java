/*
 * Enumerates two login providers, each holding a lowercase string key; getAll returns a new array
 * of both in declaration order.
 */
package com.moe.koutlet.user.source;

public enum UserLogin {
    GOOGLE("google"),
    FACEBOOK("facebook");

    private final String key;


    UserLogin(String key) {
        this.key = key;
    }

    public static UserLogin[] getAll() {
        return new UserLogin[]{
                UserLogin.GOOGLE, UserLogin.FACEBOOK
        };
    }

    public String getKey() {
        return key;
    }
}
