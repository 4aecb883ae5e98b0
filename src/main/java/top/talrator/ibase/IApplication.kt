/*
 * Application base that exposes itself through two static companion fields once created, registers
 * an activity lifecycle callback object, and installs MultiDex before the base context is
 * attached.
 */
package top.talrator.ibase

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

open class IApplication:Application() {
    companion object {
        var app:Application?=null
        var application:Application?=null
        fun init(application: Application) {
            app=application
            this.application=application
        }
    }

    override fun onCreate() {
        super.onCreate()
        init(this)
        registerActivityLifecycleCallbacks(top.talrator.utils.ActivityLifeManager)
    }

    override fun attachBaseContext(base: Context) {
        MultiDex.install(base)
        super.attachBaseContext(base)
    }
}
