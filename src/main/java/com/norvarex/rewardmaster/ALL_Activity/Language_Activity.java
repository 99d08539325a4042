/*
 * A language picker styles three options by index through selectLanguage and hands their clicks
 * and the continue button to LanguageClickListener.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.LanguageClickListener;

/**
 * Language picker whose three options are styled by selectLanguage. Their clicks and the continue
 * button go to LanguageClickListener with codes 0 to 3.
 */
public class Language_Activity extends AppCompatActivity {

    public RelativeLayout englishOption, hindiOption, otherOption;
    public ImageView englishCheck, hindiCheck, otherCheck, backImage;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Starts at 0 because nothing in this class assigns it before onCreate uses it.
     */
    public int selectedIndex;
    public TextView continueText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_activity);

        General_Class.applyWindowSettings(this);

        englishOption = findViewById(R.id.englishOption);
        hindiOption = findViewById(R.id.hindiOption);
        otherOption = findViewById(R.id.otherOption);

        englishCheck = findViewById(R.id.englishCheck);
        hindiCheck = findViewById(R.id.hindiCheck);
        otherCheck = findViewById(R.id.otherCheck);

        continueText = findViewById(R.id.continueText);
        backImage = findViewById(R.id.backImage);

        // With index 0 no switch case matches, so every option opens in its unselected style.
        selectLanguage(selectedIndex);

        englishOption.setOnClickListener(new LanguageClickListener(this, 0));
        hindiOption.setOnClickListener(new LanguageClickListener(this, 1));
        otherOption.setOnClickListener(new LanguageClickListener(this, 2));
        continueText.setOnClickListener(new LanguageClickListener(this, 3));

        backImage.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Every background and icon is reset first, then at most one option is highlighted: 1
     * highlights English, 2 Hindi and 3 the other option. Any other value leaves all three
     * unselected.
     */
    public final void selectLanguage(int languageIndex) {
        englishOption.setBackgroundResource(R.drawable.option_unselected_bg);
        hindiOption.setBackgroundResource(R.drawable.option_unselected_bg);
        otherOption.setBackgroundResource(R.drawable.option_unselected_bg);

        englishCheck.setImageResource(R.drawable.ic_english_unselected);
        hindiCheck.setImageResource(R.drawable.ic_hindi_unselected);
        otherCheck.setImageResource(R.drawable.ic_other_unselected);

        switch (languageIndex) {
            case 1:
                englishOption.setBackgroundResource(R.drawable.option_selected);
                englishCheck.setImageResource(R.drawable.ic_english_selected);
                break;
            case 2:
                hindiOption.setBackgroundResource(R.drawable.option_selected);
                hindiCheck.setImageResource(R.drawable.ic_hindi_selected);
                break;
            case 3:
                otherOption.setBackgroundResource(R.drawable.option_selected);
                otherCheck.setImageResource(R.drawable.ic_other_selected);
                break;
        }
    }
}
