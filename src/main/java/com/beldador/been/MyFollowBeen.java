/*
 * Unlike the reply classes, this one has setters, so a followed star is built in code from id,
 * name, picture address and follower count. fans_number is text, so any counting on it needs
 * parsing first.
 */
package com.beldador.been;

/**
 * A followed star, kept in MyFollowActivity.list.
 */
public class MyFollowBeen {
    private String id;
    private String name;
    private String pic;
    private String fans_number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getFans_number() {
        return fans_number;
    }

    public void setFans_number(String fans_number) {
        this.fans_number = fans_number;
    }
}
