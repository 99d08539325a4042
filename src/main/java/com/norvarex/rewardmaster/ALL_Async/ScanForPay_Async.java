/*
 * Builds and sends one scan-and-pay request from its constructor through getScanAndPay. It puts
 * the payee address, name, amount, currency code, note and merchant code passed in, plus stored
 * user, device, counter and version values, into a JSON body. The body is encrypted and
 * hex-encoded, and the call is enqueued with a ScanForPayCallback. No progress dialog is shown
 * here or in that callback.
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

public class ScanForPay_Async
{
	public final Activity activity;
	/**
	 * A new instance is made per request. ScanForPayCallback calls its decrypt method on the
	 * reply.
	 */
	public final Aes_Cipher cipher;

	public ScanForPay_Async(Activity activity, String payeeAdd, String name, String amount, String currencyCode, String note, String marchant_code)
	{
		this.activity = activity;
		cipher = new Aes_Cipher();

		try
		{
			JSONObject obj = new JSONObject();

			// The six payment values are put into the body exactly as passed, without checks.
			obj.put("AD0GBO3", payeeAdd);
			obj.put("KZ7ZHK4", name);
			obj.put("XK6GEY3", amount);
			obj.put("XE4NZR4", currencyCode);
			obj.put("PG0UEO0", note);
			obj.put("GV3PZS4", marchant_code);
			obj.put("UB3JYH3", PreferenceController.getInstance().getString("userId"));
			obj.put("DG6QNR1", PreferenceController.getInstance().getString("userToken"));
			obj.put("SP3SDP6", PreferenceController.getInstance().getString("AdID"));
			obj.put("MT1TQK7", Build.MODEL);
			obj.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
			obj.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
			obj.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
			obj.put("VJ7ADQ3", PreferenceController.getInstance().getString("AdID"));
			obj.put("WERET", Build.VERSION.RELEASE);
			obj.put("FNCMYO", PreferenceController.getInstance().getString("AppVersion"));
			obj.put("ASAWADS", PreferenceController.getInstance().getInt("totalOpen"));
			obj.put("EDGDF", PreferenceController.getInstance().getInt("todayOpen"));

			// The number is drawn with bounds 1 and 1000000. It is sent in the body under "RANDOM"
			// and as text in the second argument of getScanAndPay, so both carry the same value.
			int getRandom = General_Class.getRandomNumber(1, 1000000);
			obj.put("RANDOM", getRandom);

			// The extra ids are added only when the stored flag equals 1, the stored isLogin is
			// true and solarEngineManager.a.get() returns true.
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
			Call<ApiResponse> call = interFaceApi.getScanAndPay(PreferenceController.getInstance().getString("userToken"), String.valueOf(getRandom), cipher.bytesToHex(Aes_Cipher.encrypt(obj.toString())));
			call.enqueue(new ScanForPayCallback(this, activity));
		}
		catch (Exception e)
		{
			// If building or sending throws, nothing is sent, no callback runs and the user sees
			// no message.
			e.printStackTrace();
		}
	}

}
