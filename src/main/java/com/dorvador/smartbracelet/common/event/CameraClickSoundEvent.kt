/*
 * Event subclass whose payload is a single Boolean, passed straight to Event.
 */
package com.dorvador.smartbracelet.common.event

class CameraClickSoundEvent(extra:Boolean): Event<Boolean>(extra) {
}
