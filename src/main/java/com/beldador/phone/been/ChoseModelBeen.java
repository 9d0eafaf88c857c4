/*
 * Holds one phone model name, shown by ChoseModelListdapter.
 */
package com.beldador.phone.been;

public class ChoseModelBeen {
    private String model;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
