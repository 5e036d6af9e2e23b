/*
 * Event subclass whose payload is a single Boolean, passed straight to Event.
 */
package com.dorvador.smartbracelet.common.event

class TakePhotoEvent(extra:Boolean) :Event<Boolean>(extra) {
}
