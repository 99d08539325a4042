// Stand-in for Google's sign-in provider (Google Play services' Credential Manager provider, which
// can't run here). androidx.credentials finds it as it finds that provider: through the
// androidx.credentials.CREDENTIAL_PROVIDER_KEY meta-data of a service in the manifest. It answers
// Sign in with Google for the account that -Drewardmaster.google.account names (default
// test.user@example.com; -Drewardmaster.google.name gives its display name) with an unsigned ID token.
package signin;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

/**
 * Answers on the given executor without showing any UI. A get request is answered from the first
 * Sign in with Google option, with a credential built from system properties. A request with no
 * such option fails with NoCredentialException. Create is refused, and clear reports success with
 * nothing to clear.
 */
public class GoogleSignInProvider implements CredentialProvider {

    public GoogleSignInProvider(Context context) {
    }

    @Override
    public boolean isAvailableOnDevice() {
        // Always true here. The Play services provider instead depends on Google Play services
        // being present on the device.
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal signal, Executor executor,
            CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        for (CredentialOption option : request.getCredentialOptions()) {
            if (!(option instanceof GetSignInWithGoogleOption)) continue;
            String email = System.getProperty("rewardmaster.google.account", "test.user@example.com");
            String name = System.getProperty("rewardmaster.google.name", "Test User");
            String picture = "https://lh3.googleusercontent.com/a/" + email.hashCode() + "=s96-c";
            try {
                JSONObject claims = new JSONObject().put("iss", "https://accounts.google.com")
                        .put("aud", ((GetSignInWithGoogleOption) option).getServerClientId())
                        .put("sub", String.valueOf(Math.abs((long) email.hashCode()))).put("email", email)
                        .put("name", name).put("picture", picture);
                String idToken = part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(claims.toString()) + ".";
                int space = name.indexOf(' ');
                GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder().setId(email).setIdToken(idToken)
                        .setDisplayName(name).setGivenName(space > 0 ? name.substring(0, space) : name)
                        .setFamilyName(space > 0 ? name.substring(space + 1) : "").setProfilePictureUri(Uri.parse(picture))
                        .build();
                executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
            } catch (Exception e) {
                executor.execute(() -> callback.onError(new NoCredentialException(e.toString())));
            }
            return;
        }
        executor.execute(() -> callback.onError(new NoCredentialException("only Sign in with Google is offered")));
    }

    static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal signal, Executor executor,
            CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("not offered")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal signal, Executor executor,
            CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}
