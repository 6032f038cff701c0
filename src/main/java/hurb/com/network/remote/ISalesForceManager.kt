/*
 * Supplies the current SalesForceData, or null when implementers have none.
 */
package hurb.com.network.remote

import hurb.com.domain.salesforce.model.SalesForceData

interface ISalesForceManager {
    fun getSalesForceData(): SalesForceData?
}
