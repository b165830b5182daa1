/*
 * Gson-bound value object giving a price for one action type, in a unit, as an integer amount.
 */
package com.lorvolia.playaround.model.externalParameter.vo;

import com.google.gson.annotations.SerializedName;
import com.lorvolia.playaround.model.externalParameter.enumeration.ActionPriceUnit;
import com.lorvolia.playaround.model.externalParameter.enumeration.PricedActionType;

public class ActionPrice {

    @SerializedName("action")
    private PricedActionType type;
    @SerializedName("price_unit")
    private ActionPriceUnit priceUnit;
    /**
     * Has no SerializedName, so Gson matches the JSON key priceValue unless a naming policy says
     * otherwise; it stays 0 when the key is absent.
     */
    private int priceValue;

    public PricedActionType getType() {
        return type;
    }

    public void setType(PricedActionType type) {
        this.type = type;
    }

    public ActionPriceUnit getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(ActionPriceUnit priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getPriceValue() {
        return priceValue;
    }

    public void setPriceValue(int priceValue) {
        this.priceValue = priceValue;
    }
}
