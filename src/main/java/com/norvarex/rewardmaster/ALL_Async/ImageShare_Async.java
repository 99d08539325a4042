/*
 * Downloads imageUrl into the caller-supplied imageFile on a background thread. Then, on the main
 * thread, it dismisses the General_Class progress dialog and shares that file with text through an
 * ACTION_SEND intent. The caller sets activity, imageUrl, text, imageFile and shareType before
 * execute. downloadFailed is set in doInBackground and read in onPostExecute, and it is the only
 * state passed between the two steps.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.norvarex.rewardmaster.ALL_Activity.TaskDetails_Activity;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

@SuppressWarnings("all")
public class ImageShare_Async extends AsyncTask<String, Void, Bitmap> {

    @SuppressLint("StaticFieldLeak")
    public TaskDetails_Activity activity;

    public String imageUrl;
    public String text;
    public File imageFile;
    public String shareType;
    private boolean downloadFailed;

    /**
     * Any download error is logged and recorded, and the partial file is removed, so onPostExecute
     * tells the user and skips sharing. The Bitmap result is always null. The share step reads imageFile, not the result.
     */
    @Override
    protected Bitmap doInBackground(String... params) {
        // No status check is made here. For error statuses openStream throws, so they count as
        // failed downloads just like network errors.
        try (InputStream inputStream = new URL(imageUrl).openStream();
             OutputStream outputStream = new FileOutputStream(imageFile)) {
            byte[] data = new byte[2048];
            int count;
            while ((count = inputStream.read(data)) != -1) {
                outputStream.write(data, 0, count);
            }
        } catch (Exception e) {
            downloadFailed = true;
            imageFile.delete();
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        General_Class.dismissProgressDialog();
        if (downloadFailed) {
            Toast.makeText(activity, "Failed to download image", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // imageFile must sit under a path exposed by the provider whose authority is the package
        // name plus ".provider".
        Uri uris = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", imageFile);
        intent.setType("image/*");

        if (imageUrl.contains(".gif")) {
            intent.setType("image/gif");
        } else intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uris);
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, text);

        // Here "2" opens a chooser titled "Share". "1" goes straight to WhatsApp, or shows a toast
        // when it is not installed. Any other value opens a chooser titled "Share Task".
        if (shareType.equals("2")) {
            activity.startActivity(Intent.createChooser(intent, "Share"));
        } else if (shareType.equals("1")) {
            if (General_Class.isAppInstalled(activity, "com.whatsapp")) {
                intent.setPackage("com.whatsapp");
                activity.startActivity(intent);
            } else
                Toast.makeText(activity, "WhatsApp is not installed in your device", Toast.LENGTH_SHORT).show();
        } else
            activity.startActivity(Intent.createChooser(intent, "Share Task"));
    }
}
