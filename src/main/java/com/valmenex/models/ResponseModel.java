package com.valmenex.models;

/** The decrypted answer of the ValmeNex API. */
public class ResponseModel {
    private String status;
    private Integer offerId;

    public String getStatus() {
        return status;
    }

    public Integer getOfferId() {
        return offerId;
    }
}
