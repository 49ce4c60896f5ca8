// Stand-in for Aria's download record (see com.arialyy.aria.core.Aria).
package com.arialyy.aria.core.download;

public class DownloadEntity {
    private final String downloadPath;

    DownloadEntity(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public String getDownloadPath() {
        return downloadPath;
    }
}
