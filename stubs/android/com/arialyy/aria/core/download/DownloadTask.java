// Stand-in for Aria's running download (see com.arialyy.aria.core.Aria).
package com.arialyy.aria.core.download;

public class DownloadTask {
    private final DownloadEntity entity;
    int percent;

    DownloadTask(DownloadEntity entity) {
        this.entity = entity;
    }

    public int getPercent() {
        return percent;
    }

    public DownloadEntity getDownloadEntity() {
        return entity;
    }
}
