package com.dorvador.smartbracelet.menstrual.event

/**
 * Posted when new input opens a fresh MenstrualHomeActivity, so the old one closes.
 */
class FinishOldMenstrualHomeActivityEvent
