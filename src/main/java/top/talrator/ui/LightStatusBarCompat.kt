/*
 * Sets the status bar icon appearance of a window through WindowCompat's insets controller, which
 * covers older API levels as well.
 */
package top.talrator.ui

import android.view.Window

import androidx.core.view.WindowCompat

object LightStatusBarCompat {
    /**
     * light true gives dark status bar icons (for a light status bar), false light ones.
     */
    fun setLightStatusBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
