package com.dorvador.base.observer

// Customized global observer

interface DorvadorObserver {
    /**
     * Receives the arg given to DorvadorObservable.update unchanged; implementers must check its
     * type.
     */
    fun update(arg: Any)
}
