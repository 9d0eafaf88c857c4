/*
 * Gson fills code and data.pictures, a list of picture address strings in reply order; a missing
 * pictures key leaves the list null.
 */
package com.beldador.been;

import java.util.List;

/**
 * Reply of picture/{id}/detail: the addresses of the set's pictures.
 */
public class PhotoBannerBeen {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> pictures;

        public List<String> getPictures() {
            return pictures;
        }
    }
}
