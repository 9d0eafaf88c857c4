/*
 * Holds one coupon for CouponListdapter: its name, explanation, type, and the isUse text that
 * labels the row's button. All four are strings set in code, so the label changes only when
 * setIsUse is called and the list is redrawn.
 */
package com.beldador.phone.been;

public class CouponBeen {
    private String couponName;
    private String explain;
    private String isUse;
    private String type;

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
