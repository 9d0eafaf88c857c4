/*
 * Gson reads the reply's data object into two parts: social_info, the star's personal details as
 * plain strings, and works, a list of titled covers. There are no setters, so Gson writes the
 * private fields directly, and any key absent from the reply leaves its field null.
 */
package com.beldador.been;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of user/{id}/introductions: the star's introduction and works.
 */
public class FollowDetailBeen {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private SocialInfoBean social_info;
        private WorksBean works;

        public SocialInfoBean getSocial_info() {
            return social_info;
        }

        public WorksBean getWorks() {
            return works;
        }

        public static class SocialInfoBean {
            private String user_id;
            private String real_name;
            private String en_name;
            private String alias;
            private String country;
            private String nation;
            /**
             * born_date is kept as text exactly as sent; nothing here parses it.
             */
            private String born_date;
            private String job;
            private String company;

            public String getUser_id() {
                return user_id;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getEn_name() {
                return en_name;
            }

            public String getAlias() {
                return alias;
            }

            public String getCountry() {
                return country;
            }

            public String getNation() {
                return nation;
            }

            public String getBorn_date() {
                return born_date;
            }

            public String getJob() {
                return job;
            }

            public String getCompany() {
                return company;
            }
        }

        /**
         * The works are listed under the key "1".
         */
        public static class WorksBean {
            /**
             * A Java field cannot be named 1, so SerializedName maps the JSON key "1" onto the
             * field _$1. Renaming the field is harmless, but the annotation value must match the
             * key.
             */
            @SerializedName("1")
            private List<_$1Bean> _$1;

            public List<_$1Bean> get_$1() {
                return _$1;
            }

            /**
             * One work: a title and the address of its cover picture.
             */
            public static class _$1Bean {
                private String title;
                private String cover;

                public String getTitle() {
                    return title;
                }

                public String getCover() {
                    return cover;
                }
            }
        }
    }
}
