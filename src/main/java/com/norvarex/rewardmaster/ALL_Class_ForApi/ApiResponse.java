package com.norvarex.rewardmaster.ALL_Class_ForApi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every form call: the hex of the AES-encrypted reply, which Aes_Cipher.decrypt
 * turns back into the JSON of the screen's model.
 */
public class ApiResponse {

    @SerializedName("encrypt")
    @Expose
    private String encryptData;

    public String getEncryptData() {
        return encryptData;
    }
}
