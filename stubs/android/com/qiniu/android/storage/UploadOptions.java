// Stand-in for the Qiniu cloud upload SDK's upload options (com.qiniu.android.storage); the app
// passes none, so it has no settings.
package com.qiniu.android.storage;

public class UploadOptions {
}
