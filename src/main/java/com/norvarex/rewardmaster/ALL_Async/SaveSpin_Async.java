/*
 * Builds one spin-save request in its constructor. It reads the stored user id, token, open
 * counts, ad id and app version from PreferenceController, adds the item and block ids and the
 * device model, encrypts and hex-encodes the JSON, and enqueues it with a SaveSpinCallback. Both
 * fields are public so that callback can decrypt the reply and reach the calling screen.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.os.Build;

import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Sends one spin result to the server as soon as it is constructed. SaveSpinCallback handles the
 * reply.
 */
public class SaveSpin_Async
{
	public final Activity activity;
	/**
	 * A new instance is made per request. Its decrypt method is what SaveSpinCallback uses on the
	 * reply.
	 */
	public final Aes_Cipher cipher;

	public SaveSpin_Async(Activity activity, String item_id, String block_id)
	{
		this.activity = activity;
		cipher = new Aes_Cipher();

		try
		{
			// This dialog is shown before the request is built. SaveSpinCallback dismisses it on
			// reply or failure, and the catch below dismisses it if building or sending throws.
			General_Class.showProgressDialog(activity);

			JSONObject obj = new JSONObject();

			obj.put("GH67UY", PreferenceController.getInstance().getString("userId"));
			obj.put("userToken", PreferenceController.getInstance().getString("userToken"));

			obj.put("HGJ67U", item_id);
			obj.put("block_id", block_id);
			obj.put("JG87IGH", PreferenceController.getInstance().getInt("totalOpen"));
			obj.put("NG78IUJ", PreferenceController.getInstance().getInt("todayOpen"));
			obj.put("YJU7YHJ", PreferenceController.getInstance().getString("AdID"));
			obj.put("JK89OIIJ", PreferenceController.getInstance().getString("AdID"));
			obj.put("adId", PreferenceController.getInstance().getString("AdID"));
			obj.put("KJKL9JG8", PreferenceController.getInstance().getString("AppVersion"));
			obj.put("KUG98JK", Build.MODEL);

			// The number is drawn with bounds 1 and 1000000. It goes into the body and also, as
			// text, into the second argument of saveSpinData, so both carry the same value.
			int getRandom = General_Class.getRandomNumber(1, 1000000);
			obj.put("YQ8ULU7", getRandom);

			// The three extra ids are added only when the stored flag equals 1, the stored isLogin
			// is true and solarEngineManager.a.get() returns true. Otherwise the body goes without
			// them.
			if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1)
			{
				SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
				boolean isLogin = PreferenceController.getInstance().getBoolean("isLogin");

				if (solarEngineManager.a.get() && isLogin)
				{
					obj.put("RMSOLARDID", solarEngineManager.b());
					obj.put("RMSOLARAID", solarEngineManager.a());
					obj.put("RMSOLARVID", solarEngineManager.c());
				}
			}

			InterFaceApi interFaceApi = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class);

			// Payload is encrypted and hex-encoded before sending
			Call<ApiResponse> call = interFaceApi.saveSpinData(PreferenceController.getInstance().getString("userToken"), String.valueOf(getRandom), cipher.bytesToHex(Aes_Cipher.encrypt(obj.toString())));
			call.enqueue(new SaveSpinCallback(this, activity));

		}
		catch (Exception e)
		{
			// If JSON building, encryption or the enqueue throws, nothing is sent and no callback
			// runs. The dialog is dismissed here so it does not stay open.
			e.printStackTrace();
			General_Class.dismissProgressDialog();
		}
	}
}
