/*
 * Wraps a UsedDialHistoryEntry database entry as the extra of the Event base.
 */
package com.dorvador.smartbracelet.event

import com.dorvador.smartbracelet.common.event.Event
import com.dorvador.smartbracelet.database.entry.UsedDialHistoryEntry

class UploadDialEvent(extra: UsedDialHistoryEntry) : Event<UsedDialHistoryEntry>(extra)
