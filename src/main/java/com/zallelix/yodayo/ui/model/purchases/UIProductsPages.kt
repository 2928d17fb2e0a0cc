/*
 * Keeps its own copy of the product list and the index of the selected product, which starts on
 * the first recommended one. The switch methods push yearly or monthly mode into every product.
 */
package com.zallelix.yodayo.ui.model.purchases

class UIProductsPages(_products: List<UIProduct>) {
    val products = ArrayList<UIProduct>()
    var selectedPosition = 0

    init {
        products.addAll(_products)

        var highlightedIndex = _products.indexOfFirst { it.recommended }
        // indexOfFirst gives -1 when no product is recommended, so the selection stays at 0, and a
        // match at index 0 also leaves it at 0.
        if (highlightedIndex > 0) {
            selectedPosition = highlightedIndex
        }
    }

    fun getFeatures(): ArrayList<Any> {
        // An empty product list makes this index lookup throw.
        val product =  products[selectedPosition]
        return ArrayList(product.features)
    }

    fun switchToYearly() {
        for (product in products) {
            product.setAsEarly()
        }
    }

    fun switchToMonthly() {
        for (product in products) {
            product.setAsMonthly()
        }
    }
}
