// Stand-in for ML Kit's per-language translation model, com.google.mlkit.nl.translate.TranslateRemoteModel
// (ML Kit is not served by any registry): the model is named after its language code.
package com.google.mlkit.nl.translate;

import com.google.mlkit.common.model.RemoteModel;

public class TranslateRemoteModel extends RemoteModel {

    private TranslateRemoteModel(String language) {
        super("translate_" + language);
    }

    public static class Builder {
        private final String language;

        public Builder(String language) {
            this.language = language;
        }

        public TranslateRemoteModel build() {
            return new TranslateRemoteModel(language);
        }
    }
}
