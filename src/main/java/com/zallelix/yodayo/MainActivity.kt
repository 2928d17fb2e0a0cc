package com.zallelix.yodayo

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zallelix.yodayo.ui.AppActivity

/**
 * The launcher. It hosts the start graph: the splash restores a saved session, then either the
 * sign-in screens run here or the app activity opens straight away.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    /**
     * The navigation actions into the appActivity destination end here. Once the app activity is
     * open the start screens are done, so Back from the app does not return to them.
     */
    override fun startActivity(intent: Intent, options: Bundle?) {
        super.startActivity(intent, options)
        if (intent.component?.className == AppActivity::class.java.name) {
            finish()
        }
    }
}
