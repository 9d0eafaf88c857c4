/*
 * Holds a submitted repair order: customer name, phone model, what to repair, contact number,
 * place and description. Serializable lets it travel whole as an Intent extra. Every field is a
 * String, which is itself serializable, so adding a field of a non-serializable type would break
 * passing it.
 */
package com.beldador.phone.been;

import java.io.Serializable;

/**
 * A submitted repair order; passed to OrderDetailActivity as the "orderBeen" extra.
 */
public class OrderBeen implements Serializable {
    private String name;
    private String phoneModel;
    private String content;
    private String callPhone;
    private String place;
    private String describe;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCallPhone() {
        return callPhone;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
