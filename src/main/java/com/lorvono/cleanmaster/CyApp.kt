package com.lorvono.cleanmaster

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.lorvono.cleanmaster.libclean.utils.ContextUtils
import com.tencent.mmkv.MMKV

class CyApp : Application() {

    companion object {
        lateinit var app: CyApp
            private set
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        // There is no manifest merge: utilcode is initialised here instead of by its own provider.
        Utils.init(this)
        MMKV.initialize(this)
        ContextUtils.init(this)
    }
}
