/*
 * Reads the SalesForce data saved under one Hawk key, returning null when nothing is stored.
 */
package hurb.com.network.remote

import hurb.com.domain.salesforce.model.SalesForceData
import com.orhanobut.hawk.Hawk

class SalesForceManager : ISalesForceManager {

    private companion object {
        private const val KEY_SALES_FORCE_DATA = "sales.force.data"
    }

    override fun getSalesForceData(): SalesForceData? {
        // The key is read twice, first to test whether a value is present and then to cast it.
        return if ((Hawk.get(KEY_SALES_FORCE_DATA) as Any?) != null) Hawk.get(KEY_SALES_FORCE_DATA) as SalesForceData? else null
    }
}
