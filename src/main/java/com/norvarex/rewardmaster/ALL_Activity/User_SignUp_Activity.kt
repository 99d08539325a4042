/*
 * Runs a sign-up screen that offers Google sign-in and sends the result to the app's login flow.
 * onCreate builds a Google sign-in request for the Credential Manager, gets the Firebase auth
 * instance and creates one LoginRequestModel that later callbacks fill in. The app instance id is
 * written into that model when it arrives, and any referral stored under "ReferData" is pre-filled
 * into the input. CredentialCallback turns a Google ID token into a Firebase credential and signs
 * in. SignInCompleteListener then adds the email, photo and name to the same model and passes it
 * to Login_Async. The nested classes read the activity's lateinit fields, so onCreate must have
 * run before any of them fires.
 */
package com.norvarex.rewardmaster.ALL_Activity

import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.norvarex.rewardmaster.ALL_Async.Login_Async
import com.norvarex.rewardmaster.ALL_Models.LoginRequestModel
import com.norvarex.rewardmaster.App_Handler.PreferenceController
import com.norvarex.rewardmaster.General.General_Class
import com.norvarex.rewardmaster.R

import java.io.IOException

class User_SignUp_Activity : AppCompatActivity() {
    lateinit var signUpButton: LinearLayout
    lateinit var referralInput: EditText
    lateinit var loginRequest: LoginRequestModel
    lateinit var auth: FirebaseAuth
    lateinit var credentialRequest: GetCredentialRequest

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // General_Class.applyWindowSettings runs only on API 26 (O) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            General_Class.applyWindowSettings(this)
        }

        setContentView(R.layout.activity_user_signup_new)

        referralInput = findViewById(R.id.referralinput)
        signUpButton = findViewById(R.id.lGradient)

        // The model must exist before the app instance id listener is registered, because that
        // listener writes into it.
        loginRequest = LoginRequestModel()
        auth = FirebaseAuth.getInstance()

        // Initialize the Google Sign-In request using the Credential Manager API.
        val googleIdOption = GetSignInWithGoogleOption.Builder(getString(R.string.default_web_client_id))
            .build()
        credentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        auth = FirebaseAuth.getInstance()

        // The id arrives asynchronously and is set on loginRequest only if the task succeeds.
        FirebaseAnalytics.getInstance(this)
            .getAppInstanceId()
            .addOnCompleteListener(AppInstanceIdListener(this))
        referralInput.addTextChangedListener(ReferralTextWatcher(this))

        // The input is pre-filled only when a non-empty referral was stored; setText also fires
        // the text watcher, so padding and spacing update.
        if (PreferenceController.getInstance().getString("ReferData").length > 0) {
            try {
                referralInput.setText(PreferenceController.getInstance().getString("ReferData"))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        signUpButton.setOnClickListener(SignUpClickListener(this))
    }

    /**
     * Only a CustomCredential of the Google ID token type is handled. Any other credential type is
     * ignored, and errors are only logged.
     */
    internal class CredentialCallback(val activity: User_SignUp_Activity) : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
        override fun onResult(result: GetCredentialResponse) {
            val credential = result.credential

            when (credential) {
                is CustomCredential -> {
                        if (com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL == credential.type) {
                        try {
                            val googleIdTokenCredential = com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.createFrom(credential.data)
                            // Only the ID token is passed, and the access token is null.
                            val authCredential = GoogleAuthProvider.getCredential(googleIdTokenCredential.idToken, null)
                            // Because the listener is registered with the activity, Play services
                            // removes it when the activity stops.
                            activity.auth.signInWithCredential(authCredential)
                                    .addOnCompleteListener(activity, SignInCompleteListener(activity))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        override fun onError(e: GetCredentialException) {
            e.printStackTrace()
        }
    }

    /**
     * Adds 10sdp of horizontal padding while the field has text and removes it when the field is
     * empty.
     */
    internal class ReferralTextWatcher(val activity: User_SignUp_Activity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // The spacing change is posted so it runs after this edit is applied, and so it reads
            // the new text.
            activity.referralInput.post(ReferralSpacingRunnable(this))
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s!!.isNotEmpty()) {
                activity.referralInput.setPadding(activity.resources.getDimension(R.dimen._10sdp).toInt(), 0,
                        activity.resources.getDimension(R.dimen._10sdp).toInt(), 0)
            } else {
                activity.referralInput.setPadding(0, 0, 0, 0)
            }
        }
        override fun afterTextChanged(s: Editable?) {}

        internal class ReferralSpacingRunnable(val owner: ReferralTextWatcher) : Runnable {
            override fun run() {
                val v = owner.activity.referralInput
                // Letters get 0.2 em of spacing while there is text, and normal spacing when the
                // field is empty.
                v.letterSpacing = if (v.text.toString().isNotEmpty()) 0.2f else 0f
            }
        }
    }

    /**
     * Stores the token under "FCMregId" only when the task succeeds; a failure leaves the stored
     * value unchanged.
     */
    internal class FcmTokenListener : OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            if (task.isSuccessful) {
                val fcmToken = task.getResult()
                PreferenceController.getInstance().setString("FCMregId", fcmToken)
            }
        }
    }

    /**
     * Looks up the advertising id off the main thread and stores the result under "AdID".
     */
    internal class AdIdTask(val activity: User_SignUp_Activity) : AsyncTask<Void, Void, String?>() {
        override fun doInBackground(vararg params: Void?): String? {
            var adInfo: com.google.android.gms.ads.identifier.AdvertisingIdClient.Info? = null
            try {
                adInfo = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext())
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // If a caught exception left adInfo null, the NullPointerException from !! is caught
            // here and null is returned, so null is stored.
            return try {
                adInfo!!.getId()
            } catch (e: NullPointerException) {
                e.printStackTrace()
                null
            }
        }

        override fun onPostExecute(adId: String?) {
            PreferenceController.getInstance().setString("AdID", adId)
        }
    }

    internal class SignInCompleteListener(val activity: User_SignUp_Activity) : OnCompleteListener<com.google.firebase.auth.AuthResult> {
        override fun onComplete(task: Task<com.google.firebase.auth.AuthResult>) {
            try {
                if (task.isSuccessful) {
                    // The !! throws if there is no current user; the outer catch only logs that
                    // error.
                    val user = activity.auth.getCurrentUser()!!
                    if (user.getEmail() != null) {
                        activity.loginRequest.setEmailId(user.getEmail())
                    }
                    if (user.getPhotoUrl() != null) {
                        // Example: a URL ending "=s96-c" becomes "=s256-c". Only the size part
                        // "s96-c" is replaced.
                        val photoUrl = user.getPhotoUrl().toString().trim().replace("s96-c", "s256-c")
                        activity.loginRequest.setProfileImage(photoUrl)
                    }
                    // A null display name becomes an empty string, so the split below always has a
                    // value to work on.
                    val displayName = user.getDisplayName()?.trim() ?: ""
                    if (displayName.contains(" ")) {
                        // With a limit of 2, the first word becomes the first name and the rest
                        // stays together. For example, "Anna Maria Lee" gives "Anna" and "Maria
                        // Lee".
                        val nameParts = displayName.split(Regex("\\s+"), 2)
                        activity.loginRequest.setFirstName(nameParts[0])
                        activity.loginRequest.setLastName(nameParts[1])
                    } else {
                        activity.loginRequest.setFirstName(displayName)
                        activity.loginRequest.setLastName("")
                    }
                    General_Class.dismissProgressDialog()
                    // The model handed to Login_Async now holds the app instance id (if it
                    // arrived), email, photo and name.
                    Login_Async(activity, activity.loginRequest)
                } else {
                    // When sign-in fails, the dialog is dismissed and Firebase is signed out, so
                    // no partial session remains.
                    General_Class.dismissProgressDialog()
                    FirebaseAuth.getInstance().signOut()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

     internal class AppInstanceIdListener(val activity: User_SignUp_Activity) : OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            if (task.isSuccessful) {
                val appInstanceId = task.getResult()
                activity.loginRequest.setAppInstanceId(appInstanceId)
            }
        }
    }
}
