/*
 * Builds one tap-letters save request in its constructor and sends it through saveTapLettersData.
 * It shows a progress dialog, then fills a JSON body with stored user and device values, the
 * reward and index strings passed in, three stored counters and a device-info value. It encrypts
 * and hex-encodes the body and enqueues it with a SaveTapLettersCallback. That callback reads the
 * cipher, the activity and the two letter fields from this object, so all of them stay public and
 * final.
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

public class SaveTapLettersAsync
{
	/**
	 * A new instance is made per request. SaveTapLettersCallback uses its decrypt method on the
	 * reply.
	 */
	public final Aes_Cipher cipher;
	public final Activity activity;
	/**
	 * These are not put in the payload. Only SaveTapLettersCallback reads them, after status "1".
	 */
	public final String tapLetterFirst, tapLetterSecond;

	public SaveTapLettersAsync(Activity activity, String tapLetterRs, String tapLetterIndex, String tapLetterFirst, String tapLetterSecond)
	{
		cipher = new Aes_Cipher();
		this.activity = activity;
		this.tapLetterFirst = tapLetterFirst;
		this.tapLetterSecond = tapLetterSecond;

		try
		{
			// SaveTapLettersCallback dismisses this dialog on reply or failure, and the catch
			// below dismisses it if building or sending throws.
			General_Class.showProgressDialog(activity);

			JSONObject obj = new JSONObject();

			obj.put("HI6I7JHJ", PreferenceController.getInstance().getString("userId"));
			obj.put("IUO7KJJ", PreferenceController.getInstance().getString("userToken"));
			obj.put("L9OLKKGJH", PreferenceController.getInstance().getString("AdID"));
			obj.put("FGBETY56T", PreferenceController.getInstance().getString("AdID"));
			obj.put("J6J7UJ7HF", Build.MODEL);
			obj.put("MGFH55DFG", Build.VERSION.RELEASE);

			// These are the two values passed in by the caller. They are put in the body exactly
			// as received, with no checks.
			obj.put("R687YRT", tapLetterRs);
			obj.put("JUU6IFJF", tapLetterIndex);
			obj.put("SDF54RTGG", PreferenceController.getInstance().getString("AppVersion"));

			obj.put("FGE5Y5YGH", PreferenceController.getInstance().getInt("totalOpen"));
			obj.put("DFGYR5TH", PreferenceController.getInstance().getInt("todayOpen"));

			// The three stored counters are sent as ints read from PreferenceController. The same
			// three keys are also sent by ScanForPay_Async.
			obj.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
			obj.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
			obj.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));

			// The device info is built by General_Class from the activity passed in.
			obj.put("CVTR45TTG", General_Class.getDeviceInfo(activity));
			obj.put("T7ITYH", PreferenceController.getInstance().getString("AdID"));

			// This uses getRandomNumber() without a range. The value is sent inside the body
			// under "RANDOM" and as the plain second argument, so the two must match.
			int rand = General_Class.getRandomNumber();
			obj.put("RANDOM", rand);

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
			Call<ApiResponse> call = interFaceApi.saveTapLettersData(PreferenceController.getInstance().getString("userToken"), String.valueOf(rand), cipher.bytesToHex(Aes_Cipher.encrypt(obj.toString())));
			// The callback gets both this object and the activity. onResponse uses this object's
			// activity and letters, while onFailure uses the activity passed here.
			call.enqueue(new SaveTapLettersCallback(this, activity));
		}
		catch (Exception e)
		{
			// On any exception nothing is enqueued, so only this dismissal closes the dialog.
			e.printStackTrace();
			General_Class.dismissProgressDialog();
		}
	}
}
