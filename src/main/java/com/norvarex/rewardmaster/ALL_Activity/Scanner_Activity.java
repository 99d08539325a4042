/*
 * Takes a payee code typed or pasted by the user, asks the server to validate it, and on success
 * opens ScanForPay_Activity and closes itself. onCreate locks portrait, pads the root for the
 * system bars, shows the balance when logged in, and builds the offer slider from the cached
 * "HomeData". The verify button checks the input and network before starting ValidateCode_Async.
 * setValidateCodeResult receives that reply and either forwards the payee details as intent extras
 * or shows the server's message.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Adapter.ScannerViewPager_Adapter;
import com.norvarex.rewardmaster.ALL_Async.ValidateCode_Async;
import com.norvarex.rewardmaster.ALL_Models.Primary_Models;
import com.norvarex.rewardmaster.ALL_Models.SavingsCode_Model;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;

/**
 * Takes the payee's code: a UPI id or the text of a UPI QR code (upi://pay?pa=..&pn=..), typed or
 * pasted, as there is no camera scanner. The server checks it; a valid code opens the pay form.
 */
public class Scanner_Activity extends AppCompatActivity {
    public static int STATE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Here the window settings apply only on API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            General_Class.applyWindowSettings(this);
        }
        // Padding equal to the system bar insets keeps content from drawing under the status and
        // navigation bars. The insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.scannerLayout), (view, insetsCompat) -> {
            Insets insets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return insetsCompat;
        });
        // Without the "isLogin" preference, the balance view keeps its layout text.
        if (CommonUtils.hasPreference("isLogin")) {
            CommonUtils.setPreferenceText(findViewById(R.id.balanceText));
        }
        // The scan & pay offer banners; a tap opens the offer screen the home data names.
        Primary_Models homeData = CommonUtils.loadJsonPreference("HomeData", new Gson(), Primary_Models.class);
        // Missing home data, a missing slider list or an empty list leaves sliderPager untouched.
        if (homeData != null && homeData.getScanAndPaySlider() != null && !homeData.getScanAndPaySlider().isEmpty()) {
            ViewPager sliderPager = findViewById(R.id.sliderPager);
            ScannerViewPager_Adapter adapter = new ScannerViewPager_Adapter(this, homeData.getScanAndPaySlider());
            // The tapped position is ignored: every banner opens the same scan & pay offer from
            // the home data, with a null event name.
            adapter.itemClickListener = position -> General_Class.openScreen(this, homeData.getScanAndPayofferScreenNo(), homeData.getScanAndPayofferTitle(), homeData.getScanAndPayofferUrl(), homeData.getScanAndPayofferId(), homeData.getScanAndPayofferTaskId(), null, homeData.getScanAndPayofferPackageName());
            sliderPager.setAdapter(adapter);
            sliderPager.setVisibility(View.VISIBLE);
        }
        EditText codeEditText = findViewById(R.id.codeEditText);
        findViewById(R.id.verifyButton).setOnClickListener(view -> {
            // Trimming makes whitespace-only input count as empty. For example, "  name@bank " is
            // sent as "name@bank".
            String code = codeEditText.getText().toString().trim();
            // The empty check comes first, so an empty field shows the hint even offline. Only a
            // non-empty code entered while online reaches the server.
            if (code.isEmpty()) {
                Toast.makeText(this, getString(R.string.upi_code_hint), Toast.LENGTH_SHORT).show();
            } else if (!General_Class.isNetworkAvailable(this)) {
                Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            } else {
                new ValidateCode_Async(this, code);
            }
        });
        findViewById(R.id.backImage).setOnClickListener(view -> onBackPressed());
    }

    /** A valid code ("1") opens the pay form with the payee and the limits the server sent. */
    public void setValidateCodeResult(SavingsCode_Model model) {
        // Any status other than "1" shows the server's message in an alert. The user stays here to
        // edit the code.
        if (model.getStatus().equals("1")) {
            // Each value is forwarded as the model returns it, with no parsing or checks here.
            Intent intent = new Intent(this, ScanForPay_Activity.class).putExtra("upiId", model.getUpiId())
                    .putExtra("name", model.getName()).putExtra("upiImage", model.getUpiImage())
                    .putExtra("charges", model.getCharges()).putExtra("minPayAmount", model.getMinPayAmount())
                    .putExtra("paymentAmount", model.getPaymentAmount())
                    .putExtra("minPayAmountForCharges", model.getMinPayAmountForCharges())
                    .putExtra("homeNote", model.getHomeNote());
            ScanForPay_Activity.startActivitySafely(this, intent);
            // Finishing after the start means back from the pay form does not return to this
            // screen.
            finish();
        } else {
            General_Class.showAlertDialog(this, getString(R.string.oops), model.getMessage());
        }
    }
}
