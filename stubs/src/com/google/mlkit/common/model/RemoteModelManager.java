// Stand-in for ML Kit's model manager, com.google.mlkit.common.model.RemoteModelManager (ML Kit is
// not served by any registry). Nothing is downloaded: download() succeeds at once and from then on
// the model reports as downloaded, for the rest of the process.
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RemoteModelManager {

    private static final RemoteModelManager INSTANCE = new RemoteModelManager();

    private final Set<String> downloaded = Collections.synchronizedSet(new HashSet<>());

    private RemoteModelManager() {
    }

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    public Task<Boolean> isModelDownloaded(RemoteModel model) {
        return Tasks.forResult(downloaded.contains(model.getModelName()));
    }

    public Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        downloaded.add(model.getModelName());
        return Tasks.forResult(null);
    }
}
