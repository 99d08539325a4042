/*
 * Builds the offerwall entry point for a host app. The constructor stops if a VPN is active.
 * Otherwise it renders the host app's launcher icon to a PNG in the cache directory and uploads it
 * as a multipart request together with the app id. The upload is an asynchronous Retrofit call,
 * and every failure on that path is only logged. startOfferwall later opens melraFenMainActivity
 * with the app id, user id, account id and gaid as extras, but only while initialized is true.
 */
package io.melrafen.offerwall;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.norvarex.rewardmaster.App_Handler.App_Handler;
import com.safedk.android.utils.Logger;

import io.melrafen.offerwall.apiServices.RetrofitInstance;
import io.melrafen.offerwall.ui.melraFenMainActivity;
import io.melrafen.offerwall.utils.VPNUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MelraFen {
    public final App_Handler app;
    public final String userId;
    public final ExecutorService executor;
    public final Handler handler;
    /**
     * startOfferwall checks this flag and logs an error instead of launching while it is false.
     */
    public boolean initialized=false;
    /**
     * gaid is put into the launch intent unchanged, so if it is null the activity receives a null
     * extra.
     */
    public String deviceId, gaid;
    public interface InitialisationListener
    {
        void onInitialised();
    }

    public MelraFen(App_Handler app, String userId) {
        this.app = app;
        this.userId = userId;

        app.getSharedPreferences("336950", Context.MODE_PRIVATE);

        executor = Executors.newSingleThreadExecutor();
        handler = new Handler(Looper.getMainLooper());

        // The final fields are assigned above this check, so an object built while a VPN is active
        // is still usable, but it never uploads the icon.
        if(VPNUtil.isVpnConnected(app))
        {
            Toast.makeText(app, "You have been Connected To VPN!!! Please turn it off to Continue",Toast.LENGTH_SHORT).show();
            return;
        }

        // Fetch the app icon through the PackageManager
        PackageManager packageManager = app.getPackageManager();
        final String packageName = app.getPackageName();

        try {
            // An unknown package name throws NameNotFoundException, which the catch below turns
            // into a log line.
            Drawable icon = packageManager.getApplicationIcon(packageName);
            Bitmap bitmap;
            if (icon instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) icon).getBitmap();
            } else if (icon instanceof AdaptiveIconDrawable) {
                AdaptiveIconDrawable adaptiveIcon = (AdaptiveIconDrawable) icon;
                Drawable background = adaptiveIcon.getBackground();
                Drawable foreground = adaptiveIcon.getForeground();
                // An intrinsic size of zero or below means the drawable has no fixed size, so 108
                // pixels is used instead; a background reporting -1 by -1 yields a 108 by 108
                // bitmap. The background is drawn first so the foreground lands on top within the
                // same bounds.
                int width = background.getIntrinsicWidth() > 0 ? background.getIntrinsicWidth() : 108;
                int height = background.getIntrinsicHeight() > 0 ? background.getIntrinsicHeight() : 108;
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                background.setBounds(0, 0, width, height);
                background.draw(canvas);
                foreground.setBounds(0, 0, width, height);
                foreground.draw(canvas);
            } else if (icon instanceof VectorDrawable) {
                VectorDrawable vectorDrawable = (VectorDrawable) icon;
                int width = vectorDrawable.getIntrinsicWidth() > 0 ? vectorDrawable.getIntrinsicWidth() : 108;
                int height = vectorDrawable.getIntrinsicHeight() > 0 ? vectorDrawable.getIntrinsicHeight() : 108;
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                vectorDrawable.draw(canvas);
            } else {
                // Any other drawable type ends here; the exception is caught below, so no file is
                // written and nothing is uploaded.
                throw new IllegalArgumentException("Unsupported drawable type");
            }

            // Save bitmap to a file
            File iconFile = new File(app.getCacheDir(), "app_icon.png");
            // Try-with-resources closes the stream before the request body reads the file, and
            // each construction overwrites the same app_icon.png.
            try (FileOutputStream fos = new FileOutputStream(iconFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }

            // Create RequestBody from the saved icon file
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), iconFile);
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", iconFile.getName(), requestFile);
            // The app id travels as a separate text/plain part next to the part named image.
            RequestBody app_id = RequestBody.create(MediaType.parse("text/plain"), "336950");

            // Build and enqueue the call
            RetrofitInstance.createScalarApiServices()
                    .uploadAppIcon(body, app_id)
                    .enqueue(new IconUploadCallback());

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("melrafen offerwall", "Exception: " + e.getLocalizedMessage());
        }
    }

    public final void startOfferwall()
    {
        if(!initialized)
        {
            Log.e("melrafen offerwall", "melrafen is not initialized or initialization failed.");
            return;
        }

        Intent mainIntent = new Intent(app, melraFenMainActivity.class);
        mainIntent.putExtra(app.getString(R.string.app_id),"336950");
        mainIntent.putExtra(app.getString(R.string.user_id),userId);
        mainIntent.putExtra(app.getString(R.string.account_id),"1036");
        mainIntent.putExtra(app.getString(R.string.gaid),gaid);
        // startActivity throws for a non-activity context unless this new-task flag is set, so the
        // flag lets the launch work from app.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safedkStartActivity(app, mainIntent);
    }

    // Logs the call through SafeDK, then starts the activity if an intent is given
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
