/*
 * Registered device record, Serializable so it can travel as one object.
 */
package hurb.com.domain.device.model

import java.io.Serializable

data class Device(val __v: String, val _id: String): Serializable
