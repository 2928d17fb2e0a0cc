// Stand-in for ML Kit's on-device translator, com.google.mlkit.nl.translate.Translator (ML Kit is not
// served by any registry).
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

public interface Translator extends Closeable {

    Task<String> translate(String text);

    @Override
    void close();
}
