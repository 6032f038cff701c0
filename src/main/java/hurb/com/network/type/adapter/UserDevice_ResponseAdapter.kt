package hurb.com.network.type.adapter

import hurb.com.network.type.UserDevice
import jc.b_2
import jc.y_2
import nc.f_2
import nc.g_2

object UserDevice_ResponseAdapter : b_2<UserDevice> {
    /**
     * Device strings are mapped through safeValueOf, which covers unmatched values.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): UserDevice {
        val rawValue = reader.X0()
        return UserDevice.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y_2,
        value: UserDevice
    ) {
        // Writes the raw string expected by fromJson.
        writer.g1(value.rawValue)
    }
}
