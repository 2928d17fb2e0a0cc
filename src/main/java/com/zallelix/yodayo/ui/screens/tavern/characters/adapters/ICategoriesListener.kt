package com.zallelix.yodayo.ui.screens.tavern.characters.adapters

import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory

/**
 * onCategoryClick receives the full selection list, or null when nothing is selected.
 * onSingleCategorySelected defaults to doing nothing.
 */
interface ICategoriesListener {
    fun onCategoryClick(selectedCategories: List<String>?)
    fun onSingleCategorySelected(category: UICharactersCategory) {}
}
