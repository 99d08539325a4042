/*
 * Fetches the spin configuration, then draws a wheel from the server's blocks. setSpinData stores
 * the blocks and the spin duration, draws the wheel bitmap, shows the button and sets the
 * remaining spin count. spin picks a random block index and animates the wheel so that block's
 * centre ends at the top, then starts SaveSpin_Async. onSpinSaved applies the reply: remaining
 * spins, stored points, header text and a result dialog. isSpinning and remainSpin are the only
 * gates on starting a spin.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvarex.rewardmaster.ALL_Async.SaveSpin_Async;
import com.norvarex.rewardmaster.ALL_Async.SpinData_Async;
import com.norvarex.rewardmaster.ALL_Models.SpinListResponse_Model;
import com.norvarex.rewardmaster.ALL_Models.SpinResponse_Model;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;

import java.util.List;

/**
 * The spin wheel: the wheel is drawn from the server's blocks, a spin stops on a random block and
 * saves it; the server credits the block's points while spins are left today.
 */
public class Spinner_Activity extends AppCompatActivity {
    public static int STATE;
    public TextView headertext, remainText, spinButton;
    public ImageView wheelImage;
    /**
     * The list order sets both the drawing order in drawWheel and the index picked in spin, so
     * both rely on the same list.
     */
    public List<SpinListResponse_Model> blocks;
    /**
     * spinTime is in seconds. remainSpin is re-parsed from every reply by showRemain.
     */
    public int remainSpin, spinTime;
    /**
     * This flag covers only the animation. remainSpin changes only when the save reply arrives.
     */
    public boolean isSpinning;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            General_Class.applyWindowSettings(this);
        }
        setContentView(R.layout.activity_spinner);
        headertext = findViewById(R.id.headertext);
        remainText = findViewById(R.id.remainText);
        spinButton = findViewById(R.id.spinButton);
        wheelImage = findViewById(R.id.wheelImage);
        CommonUtils.setPreferenceText(headertext);
        findViewById(R.id.backimage).setOnClickListener(v -> onBackPressed());
        spinButton.setOnClickListener(v -> spin());
        if (!General_Class.isNetworkAvailable(this)) {
            General_Class.showNoInternetDialog(this, true, () -> new SpinData_Async(this));
        } else {
            new SpinData_Async(this);
        }
    }

    public void setSpinData(SpinResponse_Model model) {
        blocks = model.getData();
        // For example, a spin time of "5" gives a 5000 ms animation.
        spinTime = Integer.parseInt(model.getSpinTime());
        wheelImage.setImageBitmap(drawWheel());
        // The button is made visible only here, after blocks has been assigned.
        spinButton.setVisibility(View.VISIBLE);
        showRemain(model);
    }

    void showRemain(SpinResponse_Model model) {
        remainSpin = Integer.parseInt(model.getRemainSpin());
        // For example, a remaining count of "3" and a limit of "5" show "Spins left: 3 of 5".
        remainText.setText("Spins left: " + model.getRemainSpin() + " of " + model.getDailySpinnerLimit());
    }

    /** Turns the wheel for spinTime seconds to a random block, then saves that block. */
    void spin() {
        if (isSpinning) return;
        // A zero or negative count refuses the spin with a dialog instead of animating.
        if (remainSpin <= 0) {
            General_Class.showAlertDialog(this, getString(R.string.app_name), "No spins left today, come back tomorrow");
            return;
        }
        isSpinning = true;
        // The bounds passed are the first and last block indexes.
        int index = General_Class.getRandomNumber(0, blocks.size() - 1);
        float sweep = 360f / blocks.size();
        // The animation always starts from rotation 0 and ends five turns short of the chosen
        // block's centre. With 8 blocks the sweep is 45°, so index 2 ends at 1800 − 2.5·45 =
        // 1687.5°. That equals 247.5° mod 360, which carries the block's centre at 112.5° round to
        // 360°, the top.
        ObjectAnimator animator = ObjectAnimator.ofFloat(wheelImage, "rotation", 0f, 360f * 5 - (index + 0.5f) * sweep);
        // The long literal keeps the multiplication from overflowing int.
        animator.setDuration(spinTime * 1000L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is cleared before the save request is sent.
                isSpinning = false;
                new SaveSpin_Async(Spinner_Activity.this, blocks.get(index).getId(), blocks.get(index).getId());
            }
        });
        animator.start();
    }

    /** SaveSpin_Async stores only the token: the balance of the reply is stored here. */
    public void onSpinSaved(SpinResponse_Model model) {
        showRemain(model);
        // Points are saved before setPreferenceText runs, so the header reads the new balance.
        PreferenceController.getInstance().setString("EarnedPoints", model.getEarningPoint());
        CommonUtils.setPreferenceText(headertext);
        General_Class.showMessageDialogWithAds(this, getString(R.string.spin_wheel), model.getMessage(), model.getIsShowAds());
    }

    /** Block i spans the clockwise sweep after i earlier blocks, starting at the top pointer. */
    Bitmap drawWheel() {
        // The wheel is a fixed 600-pixel square, and wheelImage scales it.
        int size = 600;
        float sweep = 360f / blocks.size();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        paint.setTextAlign(Paint.Align.CENTER);
        RectF oval = new RectF(0, 0, size, size);
        for (int i = 0; i < blocks.size(); i++) {
            // Each block's colour must be a string Color.parseColor accepts, such as "#FF5722".
            paint.setColor(Color.parseColor(blocks.get(i).getColor()));
            // Canvas angles start at 3 o'clock, and −90 moves the first block's start to 12
            // o'clock. With 4 blocks, block 1 spans 0° to 90°, that is 3 o'clock to 6 o'clock.
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, paint);
            double angle = Math.toRadians(-90 + (i + 0.5) * sweep);
            paint.setColor(Color.WHITE);
            // Integer division gives the centre 300 and the label radius 200. The +14 lowers the
            // baseline so the 40-pixel text sits near the middle of its block.
            canvas.drawText(blocks.get(i).getPoints(), (float) (size / 2 + size / 3 * Math.cos(angle)),
                    (float) (size / 2 + size / 3 * Math.sin(angle)) + 14, paint);
        }
        return bitmap;
    }
}
