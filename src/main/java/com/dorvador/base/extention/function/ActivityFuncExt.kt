package com.dorvador.base.extention.function

import android.app.Activity

// Intentionally does nothing
fun Activity.setStatusBarColor(statusBarColor: Int, lightStatusBar: Boolean) {

}
