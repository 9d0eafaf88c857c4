/*
 * Plain holder filled through setters and read by ChoseProjectListdapter, which shows each field
 * unchanged.
 */
package com.beldador.phone.been;

/**
 * One repair option: name, what it fixes, warranty and price text.
 */
public class ChoseProjectBeen {
    private String name;
    private String content;
    private String date;
    /**
     * meney_number is display text, not a number, so any price arithmetic needs parsing first.
     */
    private String meney_number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMeney_number() {
        return meney_number;
    }

    public void setMeney_number(String meney_number) {
        this.meney_number = meney_number;
    }
}
