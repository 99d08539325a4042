package com.valmenex;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.models.ApiResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends the stored offer clicks and the latest ongoing offer; IS_SYNC_IN_PROGRESS is set until the reply. */
public final class SyncTask implements Callback<ApiResponse> {
    private Context context;

    public void start(Context context) {
        this.context = context;
        SharedPreferences prefs = context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE);
        try {
            JSONObject json = new JSONObject();
            json.put("USER_ID", prefs.getString("USER_ID", ""));
            json.put("LATEST_ONGOING_OFFER", prefs.getString("LATEST_ONGOING_OFFER", ""));
            JSONArray clicks = new JSONArray();
            for (Object click : new OfferClickHelper(context).dao.getAll().values()) clicks.put(new JSONObject((String) click));
            json.put("CLICKS", clicks);
            int random = General_Class.getRandomNumber();
            json.put("RANDOM", random);
            String payload = PayloadEncryptor.encodeBase64(new PayloadEncryptor().encrypt(json.toString()));
            new ConsentStore(context).putBoolean("IS_SYNC_IN_PROGRESS", true);
            RetrofitClientFactory.getClient().create(com.valmenex.network.ApiInterface.class)
                    .saveWebPlaytime(prefs.getString("USER_ID", ""), String.valueOf(random), payload).enqueue(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        new ConsentStore(context).putBoolean("IS_SYNC_IN_PROGRESS", false);
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        new ConsentStore(context).putBoolean("IS_SYNC_IN_PROGRESS", false);
    }
}
