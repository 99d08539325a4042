/*
 * Static factory methods that build new ad-services custom audience objects and credential-manager
 * exceptions, so callers get them through plain static calls. Each method creates a fresh object
 * on every call, and the class keeps no state; the three doNothing methods have empty bodies.
 */
package com.valmenex;

import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;
import android.credentials.ClearCredentialStateException;
import android.credentials.CreateCredentialException;
import android.credentials.GetCredentialException;

public abstract class AdAndCredentialFactory {
    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static JoinCustomAudienceRequest.Builder newJoinRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static LeaveCustomAudienceRequest.Builder newLeaveRequestBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }

    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }


    /**
     * Passes the type and message straight to the platform constructor and returns the exception
     * without throwing it, so the caller decides whether to throw it or deliver it through a
     * callback.
     */
    public static CreateCredentialException newCreateCredentialException(String type, String message) {
        return new CreateCredentialException(type, message);
    }

    public static GetCredentialException newGetCredentialException(String type, String message) {
        return new GetCredentialException(type, message);
    }

    public static ClearCredentialStateException newClearCredentialStateException(String type, String message) {
        return new ClearCredentialStateException(type, message);
    }

	/**
	 * Empty body, so a call has no effect.
	 */
	static public void doNothingA() {

	}

	static public void doNothingD() {

	}

	static public void doNothingC() {

	}
}
