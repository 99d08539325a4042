// Stand-in for Firebase Authentication (Google's sign-in service, not used here): called members only.
package com.google.firebase.auth;

public class AuthResult {
}
