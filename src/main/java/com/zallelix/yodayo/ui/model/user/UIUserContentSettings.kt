/*
 * Holds three observable rating switches seeded from a user preferences object, plus the
 * visibility of rSwitch. The UI checks whether a switch may be toggled, toggles it, gates rSwitch
 * on age through processDOB, and then builds a request from the switches, which also writes them
 * back into raw.
 */
package com.zallelix.yodayo.ui.model.user

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.rest.api.user.model.YoUserPreferences
import com.zallelix.yodayo.rest.api.user.model.YoUserPreferencesRequest
import com.zallelix.yodayo.yoUtils.calculateTimeDifferenceInYears

class UIUserContentSettings(val raw:YoUserPreferences) {

    val pgSwitch = ObservableBoolean(false)
    val pg13Switch = ObservableBoolean(false)
    val rSwitchVisibility = ObservableInt(View.VISIBLE)
    val rSwitch = ObservableBoolean(false)

    /**
     * Each missing value falls back separately: pg on, pg13 and r off.
     */
    init {
        raw.content_rating.let {
            pg13Switch.set(it?.show_pg13 ?: false)
            pgSwitch.set(it?.show_pg ?: true)
            rSwitch.set(it?.show_r ?: false)
        }
    }

    /**
     * True when pg or pg13 is on, so toggling r cannot leave all three off; the other two checks
     * follow the same pattern.
     */
    fun canChangeRSwitch():Boolean{
        return pgSwitch.get() || pg13Switch.get()
    }

    fun changeRSwitch(){
        val isOn = rSwitch.get()
        if(isOn){
            rSwitch.set(false)
        }else{
            rSwitch.set(true)
        }
    }


    fun canChangePg13Switch():Boolean{
        return pgSwitch.get() || rSwitch.get()
    }

    fun changePg13Switch(){
        val isOn = pg13Switch.get()
        if(isOn){
            pg13Switch.set(false)
        }else{
            pg13Switch.set(true)
        }
    }

    fun changePgSwitch(){
        val isOn = pgSwitch.get()
        if(isOn){
            pgSwitch.set(false)
        }else{
            pgSwitch.set(true)
        }
    }


    fun canChangePGSwitch():Boolean{
        return pg13Switch.get() || rSwitch.get()
    }



    /**
     * Mutates raw as a side effect: show_nsfw is forced to false and the switches are copied into
     * content_rating only when it is non-null, while the returned request always carries the
     * switch values.
     */
    fun getSettingsForRequest():YoUserPreferencesRequest{
        raw.show_nsfw = false
        raw.content_rating?.show_pg = pgSwitch.get()
        raw.content_rating?.show_pg13 = pg13Switch.get()
        raw.content_rating?.show_r = rSwitch.get()

        return YoUserPreferencesRequest(pgSwitch.get(),pg13Switch.get(),rSwitch.get())
    }

    /**
     * No date, no computed age, or an age outside 18 to 200 inclusive hides rSwitch and turns it
     * off; e.g. 17 hides it, while 18 shows it with its value unchanged.
     */
    fun processDOB(dob:String?){
        if(dob == null){
            rSwitch.set(false)
            rSwitchVisibility.set(View.GONE)
            return
        }

        // Age in years derived from the date of birth
        val ages = calculateTimeDifferenceInYears(dob)
        if(ages == null){
            rSwitch.set(false)
            rSwitchVisibility.set(View.GONE)
            return
        }else{
            if(ages in 18L..200L){
                rSwitchVisibility.set(View.VISIBLE)
            }else{
                rSwitch.set(false)
                rSwitchVisibility.set(View.GONE)
            }
        }

    }
}
