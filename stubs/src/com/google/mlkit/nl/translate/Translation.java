// Stand-in for ML Kit's translator factory, com.google.mlkit.nl.translate.Translation (ML Kit is not
// served by any registry). No translation model exists here: the translator answers with the text
// unchanged, so the app's translate / show-original flow runs; after close() it fails.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Translation {

    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator() {
            private volatile boolean closed = false;

            @Override
            public Task<String> translate(String text) {
                if (closed) return Tasks.forException(new IllegalStateException("Translator is closed"));
                return Tasks.forResult(text);
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
