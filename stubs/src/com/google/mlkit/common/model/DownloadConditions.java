// Stand-in for ML Kit's download conditions, com.google.mlkit.common.model.DownloadConditions
// (ML Kit is not served by any registry). The app builds it without conditions; the stand-in has none.
package com.google.mlkit.common.model;

public class DownloadConditions {

    private DownloadConditions() {
    }

    public static class Builder {
        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
