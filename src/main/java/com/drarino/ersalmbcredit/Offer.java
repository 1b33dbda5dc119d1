/*
 * Mutable holder for one offer's values, filled through its setters. OfferAdapter reads network,
 * kind, callKind, dataType, the three codes, period, category, both texts and price from it when
 * binding a row.
 */
package com.drarino.ersalmbcredit;

public class Offer {
    /**
     * OfferAdapter appends an encoded '#' to dialCode, callCode and dataCode when kind, callKind
     * or dataType, in that order, equals "call".
     */
    String network, title, altCode, dialCode, callCode, dataCode, validity, bonus;
    /**
     * Whole number that OfferAdapter prints followed by a fixed currency word.
     */
    int price;
    int rank;
    /**
     * OfferAdapter calls equals on period, category, kind, callKind and dataType, so each must be
     * set to a non-null value before a row is bound.
     */
    String category, amount, period, detail, enableText, disableText, callKind,kind,plan,dataType;
    public String getNetwork() {
        return network;
    }
    public void setRank(int rank) {
        this.rank = rank;
    }
    public void setNetwork(String network) {
        this.network = network;
    }
    public String getTitle() { return title; }
    public void setPrice(int price) {
        this.price = price;
    }
    public void setTitle(String title) {
        this.title = title;
    }


    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
    public String getDialCode() {
        return dialCode;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }
    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getKind() {
        return kind;
    }




    public void setKind(String kind) {
        this.kind = kind;
    }
    public String getDataCode() {
        return dataCode;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }
    public String getDisableText() {
        return disableText;
    }

    public void setDisableText(String disableText) {
        this.disableText = disableText;
    }
    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
    public String getCallCode() {
        return callCode;
    }


    public void setAltCode(String altCode) {
        this.altCode = altCode;
    }
    public String getEnableText() {
        return enableText;
    }

    public void setCallCode(String callCode) {
        this.callCode = callCode;
    }

    public String getCallKind() {
        return callKind;
    }

    public void setEnableText(String enableText) {
        this.enableText = enableText;
    }
    public String getBonus() {
        return bonus;
    }

    public void setCallKind(String callKind) {
        this.callKind = callKind;
    }
    /**
     * Returned as an int, so string concatenation prints it in decimal with no grouping.
     */
    public int getPrice() {
        return price;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }
    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
