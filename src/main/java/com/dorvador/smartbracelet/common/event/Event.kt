/*
 * Abstract base for events, holding a typed payload in extra that is fixed when the event is
 * built.
 */
package com.dorvador.smartbracelet.common.event

abstract class Event<T>(val extra:T) {
}
