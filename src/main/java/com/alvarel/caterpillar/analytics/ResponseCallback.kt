package com.alvarel.caterpillar.analytics

import kotlinx.coroutines.CancellableContinuation

// The payload upload's callback: resumes like UploadCallback.
internal class ResponseCallback(continuation: CancellableContinuation<String>, urlPath: String) :
  UploadCallback(continuation, urlPath)
