/*
 * Robolectric tests of the generated data-binding layer. One test inflates every layout known to
 * DataBinderMapperImpl through DataBindingUtil. The other binds two UI state objects and checks
 * that the views show their values and follow an observable's change. Views are inflated in a
 * ContextThemeWrapper with the app theme, so theme attributes in the layouts resolve. They go
 * under a detached FrameLayout, with attachToParent false.
 */
package com.zallelix.yodayo.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.zallelix.yodayo.DataBinderMapperImpl
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.model.chat.UIVoicePrice
import com.zallelix.yodayo.ui.model.user.tips.UITipsValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingLayerTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Yodayo)
    private val inflater = LayoutInflater.from(context)
    private val parent = FrameLayout(context)

    /**
     * Collects the text of every TextView in the tree, depth first, so asserts need no view ids.
     * EditTexts count too, being TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun everyMappedLayoutInflatesThroughDataBindingUtil() {
        val mapper = DataBinderMapperImpl()
        // getLayoutId looks up the tag "layout/<name>_0" that data binding gives a bound layout's
        // root. A result of 0 means the layout is not bound, so mapped keeps only data-binding
        // layouts.
        val mapped = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // The count pins the set. Adding or removing a data-binding layout fails here until the
        // number is updated.
        assertEquals(264, mapped.size)
        // The activity layouts host a NavHostFragment, which needs its activity: the start tests inflate those.
        mapped.filterNot { it.name.startsWith("activity_") }.forEach {
            // getInt(null) reads the static layout id from the R field. A null binding fails with
            // the layout's name as the message.
            assertNotNull(it.name, DataBindingUtil.inflate(inflater, it.getInt(null), parent, false))
        }
    }

    @Test
    fun boundViewsShowTheStateAndFollowItsObservables() {
        val tips = DataBindingUtil.inflate<LayoutTipsValueBinding>(inflater, R.layout.layout_tips_value, parent, false)
        val value = UITipsValue(25, customValue = true)
        tips.state = value
        // Bindings are applied lazily. executePendingBindings forces them now, so the asserts read
        // bound values.
        tips.executePendingBindings()
        assertEquals("25", tips.balanceValue.text.toString())
        assertEquals(View.VISIBLE, tips.otherDescription.visibility)
        // Setting the observable field and flushing again must redraw balanceValue without
        // assigning state anew.
        value.value.set("40")
        tips.executePendingBindings()
        assertEquals("40", tips.balanceValue.text.toString())

        val price = DataBindingUtil.inflate<ItemVoicePriceBinding>(inflater, R.layout.item_voice_price, parent, false)
        price.state = UIVoicePrice("Cloning", "12 credits")
        price.executePendingBindings()
        assertTrue(texts(price.root).containsAll(listOf("Cloning", "12 credits")))
    }
}
