package com.zallelix.yodayo.yoUtils

interface ISomeItemClickListener<T> {
    fun onClick(item: T)
    /**
     * The empty default means implementers only have to override onClick.
     */
    fun onSwitch(item: T) {}
}
