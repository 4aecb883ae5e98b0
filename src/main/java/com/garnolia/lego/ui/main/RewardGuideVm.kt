/*
 * Runs a four-step guide overlay through ObservableInt visibility flags: each step's click hides
 * that panel and shows the next one, and the last click or skip hides the whole overlay.
 */
package com.garnolia.lego.ui.main

import android.view.View
import androidx.databinding.ObservableInt

class RewardGuideVm {
    val guideViewVisible = ObservableInt(View.VISIBLE)
    val firstGuideVisible = ObservableInt(View.VISIBLE)
    val secondGuideVisible = ObservableInt(View.GONE)
    val thirdGuideVisible = ObservableInt(View.GONE)
    val forthGuideVisible = ObservableInt(View.GONE)
    /**
     * Shows the next panel before hiding this one.
     */
    fun firstGuideClick(){
        secondGuideVisible.set(View.VISIBLE)
        firstGuideVisible.set(View.GONE)
    }
    fun secondGuideClick(){
        thirdGuideVisible.set(View.VISIBLE)
        secondGuideVisible.set(View.GONE)
    }
    fun thirdGuideClick(){
        forthGuideVisible.set(View.VISIBLE)
        thirdGuideVisible.set(View.GONE)
    }
    fun forthGuideClick(){
        // Hides only the outer view; the fourth panel's flag stays VISIBLE.
        guideViewVisible.set(View.GONE)
    }
    /**
     * Works at any step and leaves the inner panel flags as they are.
     */
    fun skip(){
        guideViewVisible.set(View.GONE)
    }
}
