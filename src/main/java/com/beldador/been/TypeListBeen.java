/*
 * Gson fills data.un_follows with one entry per star the user does not follow yet. Each entry
 * keeps its id, name, head picture address and follower count as strings. Nothing changes an entry
 * after parsing, since there are no setters, and a missing un_follows key leaves the list null.
 */
package com.beldador.been;

import java.util.List;

/**
 * Reply of user/startFollows: the stars not followed yet.
 */
public class TypeListBeen {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<UnFollowsBean> un_follows;

        public List<UnFollowsBean> getUn_follows() {
            return un_follows;
        }

        public static class UnFollowsBean {
            private String id;
            private String name;
            private String head_pic;
            private String followers_count;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getFollowers_count() {
                return followers_count;
            }
        }
    }
}
