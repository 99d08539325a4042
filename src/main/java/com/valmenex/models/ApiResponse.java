package com.valmenex.models;

/** The ValmeNex API's reply: the encrypted answer. */
public class ApiResponse {
    private String encrypt;

    public String getEncrypt() {
        return encrypt;
    }
}
