package com.lorvono.cleanmaster.libclean.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorvono.cleanmaster.libclean.ui.finish.CleanFinishActivity

/** Opens the clean finish page with the bundle's title, clean_type_key, num and unit. */
class StartFinishActivityUtil {
    companion object {
        fun gotoFinish(context: Context, bundle: Bundle) {
            val intent = Intent(context, CleanFinishActivity::class.java).putExtras(bundle)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
