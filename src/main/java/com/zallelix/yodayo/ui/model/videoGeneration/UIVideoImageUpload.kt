/*
 * Holds the single input image for a video generation request, given either as a URI with its file
 * and bytes or as an existing photo, and toggles the upload button and preview content. Both
 * applyImage overloads swap the upload button for the content view, and reset restores it.
 * getImagesForRequest sends only inputImageUUID.
 */
package com.zallelix.yodayo.ui.model.videoGeneration

import android.net.Uri
import android.view.View

import androidx.compose.ui.geometry.Size
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoInputPhotoUUID
import com.zallelix.yodayo.rest.api.imageGeneration.model.hasImageSupport
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel

import java.io.File

class UIVideoImageUpload {

    val notSupportedLabelVisibility = ObservableInt(View.GONE)
    val uploadBtnVisibility = ObservableInt(View.VISIBLE)
    val contentVisibility = ObservableInt(View.GONE)


    var uri:Uri?=null
    var inputImageUUID:String?= null
    var mimeType: String? = null
    var size: Size? = null
    var file:File?=null
    var byte: ByteArray? = null
    var url:String?=null
    var imageSupported:Boolean = false

    fun applyImage(
        uri: Uri,
        mimeType: String?,
        size: Size,
        file: File,
        byte: ByteArray
    ) {
        this.uri = uri
        this.mimeType = mimeType
        // Clears any earlier photo UUID, so a request built now carries a null UUID unless
        // inputImageUUID is assigned afterwards.
        this.inputImageUUID = null
        this.size = size
        this.file = file
        this.byte = byte
        this.uploadBtnVisibility.set(View.GONE)
        this.contentVisibility.set(View.VISIBLE)
    }

    /**
     * Only the first photo is used and only if it has a URL; a null or empty list, or a first
     * photo without a URL, leaves the reset upload state.
     */
    fun applyImage(inputPhotos: ArrayList<YoPhoto>?) {
        reset()
        if(inputPhotos == null) return
        inputPhotos.firstOrNull()?.let {
            if(it.url != null) {
                this.inputImageUUID = it.uuid
                this.url = it.url
                this.uploadBtnVisibility.set(View.GONE)
                this.contentVisibility.set(View.VISIBLE)
            }
        }
    }

    /**
     * Changes only the support flag and label; an already applied image is kept.
     */
    fun applySettingsFromSelectedModel(model: UIImageGeneratorModel){
        this.imageSupported = model.raw.hasImageSupport
        this.notSupportedLabelVisibility.set(if(imageSupported) View.GONE else View.VISIBLE)
    }

    fun reset(){
        this.uri = null
        this.inputImageUUID = null
        this.mimeType = null
        this.size = null
        this.file = null
        this.byte = null
        this.url = null
        this.uploadBtnVisibility.set(View.VISIBLE)
        this.contentVisibility.set(View.GONE)
    }

    /**
     * Always one entry, with the second argument fixed at 0.
     */
    fun getImagesForRequest(): ArrayList<YoVideoInputPhotoUUID> {
        return arrayListOf(YoVideoInputPhotoUUID(this.inputImageUUID, 0))
    }

}
