// Stand-in for Google's User Messaging Platform (not served here): called members only; shows no form.
package com.google.android.ump;

public class FormError {
}
