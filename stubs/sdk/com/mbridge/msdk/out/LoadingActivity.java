// Stand-in for the Mintegral ads SDK (not served here): called members only; no ad is ever shown.
package com.mbridge.msdk.out;

import android.app.Activity;

public class LoadingActivity extends Activity {
}
