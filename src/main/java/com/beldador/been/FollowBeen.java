/*
 * Gson fills code and data.followStatus from the reply; both stay strings, and either is null when
 * its key is missing.
 */
package com.beldador.been;

/**
 * Reply of user/{id}/follow.
 */
public class FollowBeen {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String followStatus;

        public String getFollowStatus() {
            return followStatus;
        }
    }
}
