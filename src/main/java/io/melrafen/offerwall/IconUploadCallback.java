package io.melrafen.offerwall;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of the launcher-icon upload MelraFen starts in its constructor. Nothing waits for it, so
 * both outcomes are only logged.
 */
public class IconUploadCallback implements Callback<String> {
    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        Log.i("melrafen offerwall", "app icon upload: " + response.code() + " " + response.body());
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        Log.e("melrafen offerwall", "app icon upload failed: " + t.getLocalizedMessage());
    }
}
