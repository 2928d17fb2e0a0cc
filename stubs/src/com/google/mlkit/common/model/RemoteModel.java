// Stand-in for ML Kit's downloadable-model base type, com.google.mlkit.common.model.RemoteModel
// (ML Kit is not served by any registry). A model is known by its name only.
package com.google.mlkit.common.model;

public abstract class RemoteModel {

    private final String modelName;

    protected RemoteModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }
}
