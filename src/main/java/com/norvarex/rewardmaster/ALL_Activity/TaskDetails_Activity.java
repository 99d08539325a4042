/*
 * Shows one task offer in detail and runs its sharing. onCreate binds the views, hides the
 * content, registers the photo picker, and then starts TaskOfferDetails_Async; when offline it
 * shows a no-internet dialog whose retry sends the same request. bindTaskDetails takes a fetched
 * response, fills each section, and only then makes the main and details layouts visible. The
 * three share listeners fetch or reuse a ReferResponseModel and pass it to handleReferResponse,
 * which keeps it in referResponse and either copies the share URL or calls shareTaskContent to
 * share a cached image, a downloaded image, or text.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.R;
import com.norvarex.rewardmaster.ALL_Adapter.TextDemo_Adapter;
import com.norvarex.rewardmaster.ALL_Async.ImageShare_Async;
import com.norvarex.rewardmaster.ALL_Async.TaskOfferDetails_Async;
import com.norvarex.rewardmaster.ALL_Models.Primary_Models;
import com.norvarex.rewardmaster.ALL_Models.ReferResponseModel;
import com.norvarex.rewardmaster.ALL_Models.TaskOfferDetailsResponse_Models;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.CommonUtils;
import com.valmenex.MultiClickListener;

import java.io.File;
import java.util.List;

public class TaskDetails_Activity extends AppCompatActivity {

    public static final int DEFAULT_INT = 0;
    public RelativeLayout youtubeImageLayout;
    public LinearLayout imageUploadButton;
    public ImageView imagePreview;
    public TextView imageNameText;
    public Button submitButton;
    public ProgressBar progressBar;
    /**
     * Read from the launching intent's "taskId" extra. It is used by the details and share
     * requests and by the retry runnable, and it is appended to the names of cached share images.
     */
    public String taskId;
    /**
     * Filesystem path of the picked proof image, set by PickedImageCallback; it is null after a
     * failed resolution.
     */
    public String selectedImagePath;
    public WebView stepsWebView,tncWebView;

    public LinearLayout actionLayout, stepsLayout, tncLayout, detailsLayout, mainLayout;
    public TextView titleText, pointsText, noteText, descriptionText, actionButtonText;
    public ImageView iconImage, backButton, youtubeThumbnail;
    public TextView headerTitle;
    public RecyclerView footstepRecycler, tncRecycler;
    public LottieAnimationView lottieIcon;
    public RelativeLayout imageUploadLayout, youtubeLayout, noteLayout;
    public ImageView youtubeThumbnailIcon, youtubePlayIcon;
    public RelativeLayout contentLayout;
    public LinearLayout youtubePlaceholder;
    public LinearLayout shareLayout;
    public TextView shareTaskPointText;
    public LinearLayout shareCopyLayout,shareTextLayout,stepsWebContainer,shareWhatsappLayout;
    public TextView imageUploadTitleText;
    /**
     * Set only when bindTaskDetails receives a response whose task details are non-null.
     */
    public TaskOfferDetailsResponse_Models taskOfferDetails;
    /**
     * Share data kept after the first share request. The share listeners reuse it and only rewrite
     * its type code, so later shares need no new request.
     */
    public ReferResponseModel referResponse;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            General_Class.applyWindowSettings(TaskDetails_Activity.this);
        }
        setContentView(R.layout.compaigndetails_layout);
        // Null when the extra is absent; the value is passed on as is.
        taskId = getIntent().getStringExtra("taskId");
        // Initialize views with IDs from XML
        tncLayout = findViewById(R.id.tncLayout);
        imageUploadLayout = findViewById(R.id.imageUploadLayout);
        stepsLayout = findViewById(R.id.stepsLayout);
        youtubeLayout = findViewById(R.id.youtubeLayout);
        footstepRecycler = findViewById(R.id.footstepRecycler);
        tncRecycler = findViewById(R.id.tncRecycler);
        progressBar=findViewById(R.id.progress_bar);
        LinearLayout iconContainer=findViewById(R.id.icon_container);

        backButton = findViewById(R.id.back_button_all);
        youtubeImageLayout = findViewById(R.id.youtubeImageLayout);
        actionButtonText = findViewById(R.id.action_button_text);
        detailsLayout = findViewById(R.id.details_layout);
        mainLayout = findViewById(R.id.main);
        headerTitle = findViewById(R.id.header_title);

        shareLayout = findViewById(R.id.shareLayout);
        shareTaskPointText = findViewById(R.id.shareTaskPointText);
        shareCopyLayout = findViewById(R.id.shareCopyLayout);
        shareTextLayout = findViewById(R.id.shareTextLayout);
        LinearLayout secondIconContainer = findViewById(R.id.secondIconContainer);
        RelativeLayout iconFrame = findViewById(R.id.iconFrame);
        imageNameText = findViewById(R.id.imageNameText);
        imageUploadTitleText = findViewById(R.id.imageUploadTitleText);
        imagePreview = findViewById(R.id.imagePreview);
        iconImage = findViewById(R.id.icon_image);
        submitButton = findViewById(R.id.submitButton);
        youtubePlaceholder = findViewById(R.id.youtubePlaceholder);

        pointsText = findViewById(R.id.pointsText);
        imageUploadButton = findViewById(R.id.imageUploadLayoutClick);

        youtubeThumbnailIcon = findViewById(R.id.youtube_thumbnail_icon);
        youtubePlayIcon = findViewById(R.id.youtube_play_icon);

        actionLayout = findViewById(R.id.item_bottom_layout);
        titleText = findViewById(R.id.titleText);
        youtubeThumbnail = findViewById(R.id.youtubeThumbnail);
        descriptionText = findViewById(R.id.descriptionText);
        noteLayout = findViewById(R.id.noteLayout);
        noteText = findViewById(R.id.noteText);
        stepsWebContainer = findViewById(R.id.stepsWebContainer);
        stepsWebView = findViewById(R.id.stepsWebView);
        tncWebView = findViewById(R.id.tncWebView);
        shareWhatsappLayout=findViewById(R.id.shareWhatsappLayout);
        lottieIcon=findViewById(R.id.lottie_icon);
        contentLayout=findViewById(R.id.content_layout);
        // Upload controls and content start hidden, and bindTaskDetails reveals them from the
        // response, so a screen that has not loaded shows no partial content.
        imageUploadLayout.setVisibility(View.GONE);
        imageUploadButton.setVisibility(View.GONE);
        mainLayout.setVisibility(View.INVISIBLE);
        detailsLayout.setVisibility(View.GONE);

        Primary_Models primary_models = CommonUtils.loadJsonPreference("HomeData", new Gson(), Primary_Models.class);

        // The Activity Result API requires registration before the activity is started, so it
        // happens here in onCreate; the launcher is then handed to the pick listener.
        ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new PickedImageCallback(this));
        // Handle back button click
        backButton.setOnClickListener(new TaskDetailsBackClickListener(this));

        // Selecting these TextViews is what lets a marquee ellipsize setting scroll long titles
        // and labels.
        headerTitle.setSelected(true);
        actionButtonText.setSelected(true);
        imageUploadButton.setOnClickListener(new PickImageClickListener(this, pickMedia));

        submitButton.setOnClickListener(new SubmitProofClickListener(this));

        // When offline the request is not sent here; the dialog's retry runnable sends it later.
        if (!General_Class.isNetworkAvailable(TaskDetails_Activity.this)) {
            General_Class.showNoInternetDialog(TaskDetails_Activity.this, false, new RetryTaskDetailsRunnable(this));
        } else {
            new TaskOfferDetails_Async(this,taskId);
        }
    }
    /**
     * Fills the screen from a task response. When getTaskDetails() is null, only contentLayout is
     * made visible and nothing else changes. Otherwise each section is shown or hidden from its
     * own field: the HTML note, top ad, icon, title, description, upload controls, points and
     * estimate, video block, share block, note, steps, terms and button label. The note and ad
     * blocks are wrapped in try blocks, so a failure in them does not stop the rest of the
     * binding.
     */
    public final void bindTaskDetails(TaskOfferDetailsResponse_Models taskOfferDetailsResponse) {
        contentLayout.setVisibility(View.VISIBLE);
        if (taskOfferDetailsResponse.getTaskDetails() != null) {
            taskOfferDetails = taskOfferDetailsResponse;
            try {
                if (!General_Class.isStringNullOrEmpty(taskOfferDetailsResponse.getHomeNote())) {
                    // The home_web view is looked up only when a note exists. The HTML is loaded
                    // with a null base URL, so relative references in it do not resolve against
                    // any site.
                    WebView condition = findViewById(R.id.home_web);
                    condition.getSettings().setJavaScriptEnabled(true);
                    condition.setVisibility(View.VISIBLE);
                    condition.loadDataWithBaseURL(null, taskOfferDetailsResponse.getHomeNote(), "text/html", "UTF-8", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The top ad needs both a non-null ad object and a non-empty image URL.
                if (taskOfferDetailsResponse.getTopAds() != null) {
                    if (!General_Class.isStringNullOrEmpty(taskOfferDetailsResponse.getTopAds().getImage())) {
                        LinearLayout top_layout = findViewById(R.id.top_layout);
                        General_Class.loadTopAds(TaskDetails_Activity.this, top_layout, taskOfferDetailsResponse.getTopAds());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (taskOfferDetailsResponse.getTaskDetails().getIcon() != null) {
                // The spinner is hidden only when an icon URL is present; if there is no icon it
                // stays visible.
                progressBar.setVisibility(View.GONE);
                // An icon URL containing .json is played as a Lottie animation that loops forever;
                // any other URL is loaded into the image view with Glide.
                if(taskOfferDetailsResponse.getTaskDetails().getIcon().contains(".json")) {
                    iconImage.setVisibility(View.GONE);
                    lottieIcon.setVisibility(View.VISIBLE);
                    General_Class.setLottieAnimation(lottieIcon,taskOfferDetailsResponse.getTaskDetails().getIcon());
                    lottieIcon.setRepeatCount(Animation.INFINITE);

                } else {
                    iconImage.setVisibility(View.VISIBLE);
                    lottieIcon.setVisibility(View.GONE);
                    Glide.with(getApplicationContext())
                            .load(taskOfferDetailsResponse.getTaskDetails().getIcon())
                            .listener(new TaskIconLoadListener())
                            .into(iconImage);

                }
            }
            actionButtonText.setOnClickListener(new StartTaskClickListener(this, taskOfferDetailsResponse));


            if (taskOfferDetailsResponse.getTaskDetails().getTitle() != null) {
                titleText.setText(taskOfferDetailsResponse.getTaskDetails().getTitle());
                headerTitle.setText(taskOfferDetailsResponse.getTaskDetails().getTitle());
            }
            if (taskOfferDetailsResponse.getTaskDetails().getTitle() != null) {
                titleText.setText(taskOfferDetailsResponse.getTaskDetails().getTitle());
                headerTitle.setText(taskOfferDetailsResponse.getTaskDetails().getTitle());
            }
            if (taskOfferDetailsResponse.getTaskDetails().getDescription() != null) {
                descriptionText.setText(taskOfferDetailsResponse.getTaskDetails().getDescription());
            }
            if (taskOfferDetailsResponse.getTaskDetails().getIsImageUpload() != null) {
                // The upload controls appear for any value other than exactly "0", such as "1"; a
                // null value hides them just as "0" does.
                if (!taskOfferDetailsResponse.getTaskDetails().getIsImageUpload().matches("0")) {
                    imageUploadButton.setVisibility(View.VISIBLE);
                    imageUploadLayout.setVisibility(View.VISIBLE);
                } else {
                    imageUploadButton.setVisibility(View.GONE);
                    imageUploadLayout.setVisibility(View.GONE);

                }
            } else {
                imageUploadButton.setVisibility(View.GONE);
                imageUploadLayout.setVisibility(View.GONE);
            }

            if (taskOfferDetailsResponse.getTaskDetails().getPoints() != null) {

                try {

                    // If no cached HomeData exists, Gson's fromJson returns null and getPointValue
                    // throws. The catch then leaves only the points text set, with no estimate.
                    pointsText.setText(taskOfferDetailsResponse.getTaskDetails().getPoints());

                    TextView estimatedEarnings = findViewById(R.id.estimatedEarnings);
                    estimatedEarnings.setText("(" + "\u20B9 " + General_Class.convertPointsToRupees(taskOfferDetailsResponse.getTaskDetails().getPoints(), new Gson().fromJson(PreferenceController.getInstance().getString("HomeData"), Primary_Models.class).getPointValue()) + " )");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (taskOfferDetailsResponse.getTaskDetails().getImageUploadTitle() != null) {
                imageUploadTitleText.setText(taskOfferDetailsResponse.getTaskDetails().getImageUploadTitle());
            }

            // The video block shows only when a non-empty link exists. A thumbnail URL selects the
            // image layout, and otherwise a placeholder is shown; both play icons are set from the
            // same local drawable in either case.
            if (taskOfferDetailsResponse.getTaskDetails().getYoutubeLink() != null && !taskOfferDetailsResponse.getTaskDetails().getYoutubeLink().isEmpty()) {
                youtubeLayout.setVisibility(View.VISIBLE);

                if (taskOfferDetailsResponse.getTaskDetails().getYoutubeImage() != null && !taskOfferDetailsResponse.getTaskDetails().getYoutubeImage().isEmpty()) {
                    // Show the image and hide the placeholder
                    youtubePlaceholder.setVisibility(View.GONE);
                    youtubeImageLayout.setVisibility(View.VISIBLE);

                    Glide.with(getApplicationContext())
                            .load(taskOfferDetailsResponse.getTaskDetails().getYoutubeImage())
                            .listener(new YoutubeThumbnailLoadListener())
                            .into(youtubeThumbnail);

                } else {
                    youtubeImageLayout.setVisibility(View.GONE);

                    youtubePlaceholder.setVisibility(View.VISIBLE);
                }

                Glide.with(getApplicationContext())
                        .as(Drawable.class)
                        .load(getResources().getDrawable(R.drawable.youtube))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(youtubePlayIcon);

                Glide.with(getApplicationContext())
                        .as(Drawable.class)
                        .load(getResources().getDrawable(R.drawable.youtube))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(youtubeThumbnailIcon);

            } else {
                youtubeLayout.setVisibility(View.GONE);
            }


            actionLayout.setOnClickListener(new MultiClickListener(3, this, taskOfferDetailsResponse));


            // These layouts become visible only after the fields above are bound, so the user
            // never sees a half-filled screen.
            mainLayout.setVisibility(View.VISIBLE);
            detailsLayout.setVisibility(View.VISIBLE);

            // The share block needs isShareTask to be exactly "1". Each optional text replaces its
            // layout default only when it is non-empty. The three buttons all route through
            // referResponse and handleReferResponse, each with its own type code.
            if (taskOfferDetailsResponse.getTaskDetails().getIsShareTask() != null &&
                    taskOfferDetailsResponse.getTaskDetails().getIsShareTask().equals("1")) {
                shareLayout.setVisibility(View.VISIBLE);
                shareTaskPointText.setText(taskOfferDetailsResponse.getTaskDetails().getShareTaskPoint());
                if (!General_Class.isStringNullOrEmpty(taskOfferDetailsResponse.getTaskDetails().getShareBtnNote())){
                    TextView shareTaskOffersPointText= findViewById(R.id.shareTaskOffersPointText);
                    shareTaskOffersPointText.setText(taskOfferDetailsResponse.getTaskDetails().getShareBtnNote());
                }
                if (!General_Class.isStringNullOrEmpty(taskOfferDetailsResponse.getTaskDetails().getShareNote())){
                    TextView shareTaskOffersTitle= findViewById(R.id.shareTaskOffersTitle);
                    shareTaskOffersTitle.setText(taskOfferDetailsResponse.getTaskDetails().getShareNote());
                }
                if (!General_Class.isStringNullOrEmpty(taskOfferDetailsResponse.getTaskDetails().getShareTitle())){
                    TextView textView2= findViewById(R.id.textView2);
                    textView2.setText(taskOfferDetailsResponse.getTaskDetails().getShareTitle());
                }

                if (!General_Class.isStringNullOrEmpty(taskOfferDetailsResponse.getTaskDetails().getShareMessage())){
                    TextView shareTaskSubtitle= findViewById(R.id.shareTaskSubtitle);
                    shareTaskSubtitle.setText(taskOfferDetailsResponse.getTaskDetails().getShareMessage());
                }


                shareWhatsappLayout.setOnClickListener(new WhatsAppShareClickListener(this));

                shareTextLayout.setOnClickListener(new TextShareClickListener(this));

                shareCopyLayout.setOnClickListener(new CopyLinkClickListener(this));

            } else {
                shareLayout.setVisibility(View.GONE);
            }

            // The note is shown inline with a "Note: " prefix and, at the end of binding, also
            // through showNote.
            if (taskOfferDetailsResponse.getTaskDetails().getNote() != null && !taskOfferDetailsResponse.getTaskDetails().getNote().isEmpty()) {
                noteLayout.setVisibility(View.VISIBLE);
                noteText.setText("Note: " + taskOfferDetailsResponse.getTaskDetails().getNote());
            } else {
                noteLayout.setVisibility(View.GONE);
            }

            // Steps prefer the structured footstep list. The HTML steps string is used only when
            // the list is null or empty, and it is wrapped in a lightly tinted body. When neither
            // exists, the whole steps section is hidden.
            if (taskOfferDetailsResponse.getTaskDetails().getFootstep() != null && taskOfferDetailsResponse.getTaskDetails().getFootstep().size() > 0) {
                footstepRecycler.setLayoutManager(new LinearLayoutManager(this));
                footstepRecycler.setAdapter(new TextDemo_Adapter(taskOfferDetailsResponse.getTaskDetails().getFootstep()));
                footstepRecycler.setVisibility(View.VISIBLE);
                stepsWebView.setVisibility(View.GONE);
                stepsWebContainer.setVisibility(View.GONE);
            } else {
                if (!General_Class.isStringNullOrEmpty(taskOfferDetailsResponse.getTaskDetails().getStapes())) {
                    stepsWebView.getSettings().setJavaScriptEnabled(true);
                    stepsWebView.getSettings().setDomStorageEnabled(true);
                    String htmlContent = "<html><body style='background-color: rgba(76, 43, 90, 0.03) !important; color: black;'> " +
                            taskOfferDetailsResponse.getTaskDetails().getStapes() +"</body></html>";
                    stepsWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
                    stepsWebView.setVisibility(View.VISIBLE);
                    stepsWebContainer.setVisibility(View.VISIBLE);
                    footstepRecycler.setVisibility(View.GONE);
                } else {
                    stepsLayout.setVisibility(View.GONE);
                }
            }

            // Terms and conditions: list, html or hidden
            if (taskOfferDetailsResponse.getTaskDetails().getTncList() != null) {
                // This branch is taken whenever the list is non-null, even if it is empty; only a
                // null list falls back to the HTML terms string.
                tncRecycler.setLayoutManager(new LinearLayoutManager(this));
                tncRecycler.setAdapter(new TextDemo_Adapter(taskOfferDetailsResponse.getTaskDetails().getTncList()));
                tncRecycler.setVisibility(View.VISIBLE);
                tncWebView.setVisibility(View.GONE);
            } else if (!General_Class.isStringNullOrEmpty(taskOfferDetailsResponse.getTaskDetails().getTnc())) {
                tncWebView.setVisibility(View.VISIBLE);
                tncRecycler.setVisibility(View.GONE);
                tncWebView.loadDataWithBaseURL(null, taskOfferDetailsResponse.getTaskDetails().getTnc(), "text/html", "UTF-8", null);
            } else {
                tncWebView.setVisibility(View.GONE);
                tncLayout.setVisibility(View.GONE);
            }
            // The button label is replaced only when the response carries one; otherwise the
            // layout's text stays.
            if (taskOfferDetailsResponse.getTaskDetails().getBtnName() != null) {
                actionButtonText.setText(taskOfferDetailsResponse.getTaskDetails().getBtnName());
            }
            if (!General_Class.isStringNullOrEmpty(taskOfferDetailsResponse.getTaskDetails().getNote())) {
                General_Class.showNote(this, taskOfferDetailsResponse.getTaskDetails().getNote());
            }
        }
    }
    /**
     * Stores the response for reuse by later share taps, then acts on its type code. Code "3"
     * copies getShareUrl() to the clipboard and shows a toast, and every other code goes to
     * shareTaskContent with the share image and message. A null response only clears
     * referResponse. Any exception, including one from a null type code, is printed and swallowed.
     */
    public final void handleReferResponse(ReferResponseModel responseModel) {
        try {
            this.referResponse=responseModel;
            if (responseModel != null) {
                if (responseModel.getType().equals("3")){
                    // Copy the share link to the clipboard
                    try {

                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                        // Reads from the field assigned above, which holds the same object as
                        // responseModel.
                        ClipData clip1 = ClipData.newPlainText("Copied Text",referResponse.getShareUrl() );

                        clipboard.setPrimaryClip(clip1);

                        Toast.makeText(this, "Copied Text", Toast.LENGTH_SHORT).show();

                    }catch (Exception e){
                        e.printStackTrace();
                    }


                }  else {
                    if (referResponse.getShareImage() != null && !referResponse.getShareImage().isEmpty()) {
                        shareTaskContent(referResponse.getShareImage(), referResponse.getShareMessage());
                    } else {
                        shareTaskContent(referResponse.getShareImage(), referResponse.getShareMessage());
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Applied again on each resume, not only at creation, and without the API level check that
        // onCreate uses.
        General_Class.applyWindowSettings(TaskDetails_Activity.this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        isFinishing();
    }


    /**
     * Builds and starts a share chooser for the current referResponse. A non-blank image URL with
     * type "1" or "2" shares an image file from files/images, which ImageShare_Async downloads
     * first if it is missing; any other case sends a plain-text intent. Type "1" restricts either
     * intent to a single target package. A null image URL throws at trim, and the outer catch
     * swallows it, so nothing is shared.
     */
    public final void shareTaskContent(String shareImageUrl, String shareMessage) {
        try {
            if ((shareImageUrl.trim().length() > 0 && referResponse.getType().equals("1"))||(shareImageUrl.trim().length() > 0 && referResponse.getType().equals("2"))){
                String imageName;
                File imageFile;
                File directory = new File(this.getFilesDir(), "images");
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                // Cached image name: original file name with the task id appended
                String[] url = shareImageUrl.trim().split("/");
                String demo = "";
                if (url[url.length - 1].contains(".")) {

                    demo = url[url.length - 1].substring(url[url.length - 1].lastIndexOf("."));

                    url[url.length - 1] = url[url.length - 1].substring(0, url[url.length - 1].lastIndexOf(".")) + "_"+taskId;
                    if (demo.equals(".png") || demo.equals(".jpg") || demo.equals(".gif")) {

                    } else {
                        demo = ".png";
                    }
                } else {
                    demo = ".png";

                }
                imageName = url[url.length - 1] + demo;
                imageFile = new File(directory, imageName);

                // A file cached by an earlier share of the same task is reused without any network
                // access.
                if (imageFile.exists()) {
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        // The file is exposed through a FileProvider whose authority is the
                        // package name plus ".provider", so receivers get a content uri rather
                        // than a file path.
                        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", imageFile);

                        shareIntent.setType("image/*");

                        // The MIME type is chosen by finding .gif anywhere in the URL, not from
                        // the cached file's extension.
                        if (shareImageUrl.contains(".gif")) {
                            // Handle GIFs
                            shareIntent.setType("image/gif");
                        } else {
                            // Handle other image formats
                            shareIntent.setType("image/*");
                        }

                        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, TaskDetails_Activity.this.getString(R.string.app_name));

                        if (referResponse.getType().equals("1")) {

                            shareIntent.setPackage("com.whatsapp");
                        }

                        // Only types "1" and "2" reach this branch, so the text is always
                        // getShareMessageWhatsApp() and shareMessage is not used here.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, referResponse.getType().equals("1") || referResponse.getType().equals("2") ? referResponse.getShareMessageWhatsApp() : Html.fromHtml(shareMessage).toString());
                        // Read and write grants on the uri are given to every package that
                        // resolves the intent, in addition to the read flag set on the intent
                        // itself.
                        List<ResolveInfo> resolvedInfoActivities = this.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        for (ResolveInfo resolvedInfo : resolvedInfoActivities) {
                            this.grantUriPermission(resolvedInfo.activityInfo.packageName, photoURI, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                        TaskDetails_Activity.this.startActivity(Intent.createChooser(shareIntent, "Share Task"));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // When offline and no cached file exists, nothing is shared. Otherwise
                    // ImageShare_Async receives this activity, the type code, the URL, the text
                    // and the target file, and is started.
                    if (General_Class.isNetworkAvailable(TaskDetails_Activity.this)) {
                        ImageShare_Async imageShareAsync = new ImageShare_Async();
                        imageShareAsync.activity = TaskDetails_Activity.this;
                        imageShareAsync.shareType = referResponse.getType();
                        imageShareAsync.imageUrl = shareImageUrl;
                        imageShareAsync.text = referResponse.getType().equals("4") ? referResponse.getShareMessageWhatsApp() : Html.fromHtml(shareMessage).toString();
                        imageShareAsync.imageFile = imageFile;
                        imageShareAsync.execute();
                    }
                }
            }
            else {
                // Text-only path, taken for a blank image URL or any type other than "1" and "2".
                // Type "1" sends getShareMessageWhatsApp() to one package, while other types send
                // shareMessage with its HTML tags stripped by Html.fromHtml.
                try {
                    Intent sharingRefer = new Intent(android.content.Intent.ACTION_SEND);
                    sharingRefer.putExtra(Intent.EXTRA_SUBJECT, TaskDetails_Activity.this.getString(R.string.app_name));
                    sharingRefer.putExtra(Intent.EXTRA_TEXT, referResponse.getType().equals("1") ? referResponse.getShareMessageWhatsApp() : Html.fromHtml(shareMessage).toString());
                    if (referResponse.getType().equals("1")) {
                        sharingRefer.setPackage("com.whatsapp");
                    }
                    sharingRefer.setType("text/plain");
                    TaskDetails_Activity.this.startActivity(Intent.createChooser(sharingRefer, "Share Task"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
