// Stand-in for the R class of Firebase In-App Messaging Display (not served here): the drawable the app reads is the app's own.
package com.google.firebase.inappmessaging.display;

public final class R {
    public static final class drawable {
        public static final int image_placeholder = com.norvarex.rewardmaster.R.drawable.image_placeholder;
    }
}
