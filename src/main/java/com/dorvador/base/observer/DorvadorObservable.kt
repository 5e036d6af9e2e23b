/*
 * Keeps one process-wide list of distinct observers and hands each update argument to all of them
 * in the order they registered.
 */
package com.dorvador.base.observer

// Customized global observable

object DorvadorObservable {
    private val observerList: MutableList<DorvadorObserver> = mutableListOf()

    fun addObserver(observer: DorvadorObserver) {
        if (!observerList.contains(observer)) {
            observerList.add(observer)
        }
    }

    fun removeObserver(observer: DorvadorObserver) {
        if (observerList.contains(observer)) {
            observerList.remove(observer)
        }
    }

    fun update(arg: Any) {
        // Iterating over a copy lets observers add or remove themselves during update.
        for (observer in observerList.toList()) {
            observer.update(arg)
        }
    }
}
