/*
 * Declares ApkPurchaseViewModel, a ViewModel with no fields, methods or state of its own.
 */
package com.zallelix.yodayo.ui.screens.purchases.apk

import androidx.lifecycle.ViewModel

class ApkPurchaseViewModel : ViewModel()
