package com.zallelix.yodayo.ui.model.imageGeneration.settings;

/**
 * An entry of a selection list. The display name is either a String or a string resource id.
 */
public interface ISelectableItem {
    Object getDisplayName();

    String getIdentifierAsString();
}
