/*
 * Holds a single mutable integer total count as a data class.
 */
package com.telroto.sdk.model

data class TotalCountData(var totalCount: Int)
