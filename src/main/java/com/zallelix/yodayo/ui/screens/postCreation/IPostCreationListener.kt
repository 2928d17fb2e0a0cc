package com.zallelix.yodayo.ui.screens.postCreation

/**
 * The post form's callbacks: the empty media slot asks for a gallery pick, and the hashtag row
 * opens the hashtag picker with the identifiers already chosen.
 */
interface IPostCreationListener {
    fun pickMediaFromGallery()
    fun addHashTags(tags: ArrayList<String>)
}
