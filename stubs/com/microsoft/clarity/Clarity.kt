// Stand-in for Microsoft Clarity's public API (com.microsoft.clarity.Clarity, ClarityConfig; not
// served by the registry). Session recording uploads to Clarity's servers, so initialize starts
// nothing here.
package com.microsoft.clarity

import android.content.Context

class ClarityConfig(val projectId: String)

object Clarity {
    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean = true
}
