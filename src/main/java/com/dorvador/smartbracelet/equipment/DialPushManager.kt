/*
 * Declares a nested callback interface reporting Float progress, success, failure and finish.
 */
package com.dorvador.smartbracelet.equipment

interface DialPushManager {
    interface DialPushCallback {
        fun onProgress(progress: Float)
        fun onSuccess()
        fun onFailure()
        fun onFinish()
    }
}
