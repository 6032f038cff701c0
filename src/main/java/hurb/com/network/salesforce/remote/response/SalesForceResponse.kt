/*
 * Envelope whose "data" JSON field holds the contact record.
 */
package hurb.com.network.salesforce.remote.response

import com.google.gson.annotations.SerializedName

data class SalesForceResponse (
    @SerializedName("data")
    var salesForceData: SalesForceDataResponse? = null
)
