/*
 * Reads and writes the result of OrderGenerateInstallmentPixMutation. Its single field is
 * polymorphic: it is either a Pix slip with QR code data or a slip error with code and message,
 * and __typename tells them apart. OrderGenerateInstallmentPix first reads only __typename. Then,
 * for each fragment whose possible type matches, it rewinds the buffered reader that Data set up
 * with obj(true) and lets that fragment's adapter parse the whole object again. Fragments that did
 * not match stay null in the result. toJson writes __typename and then each non-null fragment into
 * the same object.
 */
package hurb.com.network.adapter

import hurb.com.network.OrderGenerateInstallmentPixMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object OrderGenerateInstallmentPixMutation_ResponseAdapter {
  object Data : Adapter<OrderGenerateInstallmentPixMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("orderGenerateInstallmentPix")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderGenerateInstallmentPixMutation.Data {
      var _orderGenerateInstallmentPix:
          OrderGenerateInstallmentPixMutation.OrderGenerateInstallmentPix? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, and that buffered form is what lets the rewind()
          // calls in OrderGenerateInstallmentPix read it more than once.
          0 -> _orderGenerateInstallmentPix =
              OrderGenerateInstallmentPix.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return OrderGenerateInstallmentPixMutation.Data(
        orderGenerateInstallmentPix = _orderGenerateInstallmentPix!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderGenerateInstallmentPixMutation.Data,
    ) {
      writer.name("orderGenerateInstallmentPix")
      OrderGenerateInstallmentPix.obj(true).toJson(writer, customScalarAdapters,
          value.orderGenerateInstallmentPix)
    }
  }

  object OrderGenerateInstallmentPix :
      Adapter<OrderGenerateInstallmentPixMutation.OrderGenerateInstallmentPix> {
    /**
     * Only __typename is listed, so this first pass reads the type name and leaves every fragment
     * field for the rewound passes.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderGenerateInstallmentPixMutation.OrderGenerateInstallmentPix {
      var __typename: String? = null
      var asOrderPaymentPixSlip:
          OrderGenerateInstallmentPixMutation.AsOrderPaymentPixSlip? = null
      var asOrderPaymentSlipError:
          OrderGenerateInstallmentPixMutation.AsOrderPaymentSlipError? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without __typename cannot be routed to either fragment, so it fails here with
      // IllegalStateException instead of returning an object with both fragments null.
      check(__typename != null) { "__typename was not found" }
      val typename__ = __typename
      // Each matching fragment re-reads the same object from the start
      if (possibleTypes("OrderPaymentPixSlip").evaluate(customScalarAdapters.adapterContext.variables(), typename__, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asOrderPaymentPixSlip = AsOrderPaymentPixSlip.fromJson(reader, customScalarAdapters)
      }
      // This check does not depend on the one above, so both branches are tested for every object.
      if (possibleTypes("OrderPaymentSlipError").evaluate(customScalarAdapters.adapterContext.variables(), typename__, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asOrderPaymentSlipError = AsOrderPaymentSlipError.fromJson(reader, customScalarAdapters)
      }
      // A typename matching neither fragment still yields an object with only __typename set.
      return OrderGenerateInstallmentPixMutation.OrderGenerateInstallmentPix(
        __typename = typename__,
        asOrderPaymentPixSlip = asOrderPaymentPixSlip,
        asOrderPaymentSlipError = asOrderPaymentSlipError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderGenerateInstallmentPixMutation.OrderGenerateInstallmentPix,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each fragment adapter writes its own __typename and fields into the object already opened
      // here, so a value with both fragments null is written as __typename alone.
      if (value.asOrderPaymentPixSlip != null) {
        AsOrderPaymentPixSlip.toJson(writer, customScalarAdapters, value.asOrderPaymentPixSlip)
      }
      if (value.asOrderPaymentSlipError != null) {
        AsOrderPaymentSlipError.toJson(writer, customScalarAdapters, value.asOrderPaymentSlipError)
      }
    }
  }

  object AsOrderPaymentPixSlip :
      Adapter<OrderGenerateInstallmentPixMutation.AsOrderPaymentPixSlip> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "qrcode", "qrcodeData",
          "expirationDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderGenerateInstallmentPixMutation.AsOrderPaymentPixSlip {
      // qrcode, qrcodeData and expirationDate are required as well, so a slip with expirationDate
      // missing throws a NullPointerException when it is built.
      var __typename: String? = null
      var qrcode: String? = null
      var qrcodeData: String? = null
      var expirationDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> qrcode = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> qrcodeData = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> expirationDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A __typename missing on rewind fails at the !! below.
      return OrderGenerateInstallmentPixMutation.AsOrderPaymentPixSlip(
        __typename = __typename!!,
        qrcode = qrcode!!,
        qrcodeData = qrcodeData!!,
        expirationDate = expirationDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderGenerateInstallmentPixMutation.AsOrderPaymentPixSlip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("qrcode")
      StringAdapter.toJson(writer, customScalarAdapters, value.qrcode)
      writer.name("qrcodeData")
      StringAdapter.toJson(writer, customScalarAdapters, value.qrcodeData)
      writer.name("expirationDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
    }
  }

  object AsOrderPaymentSlipError :
      Adapter<OrderGenerateInstallmentPixMutation.AsOrderPaymentSlipError> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderGenerateInstallmentPixMutation.AsOrderPaymentSlipError {
      // code and message are both required, so an error object carrying only message fails at
      // code!!.
      var __typename: String? = null
      var code: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OrderGenerateInstallmentPixMutation.AsOrderPaymentSlipError(
        __typename = __typename!!,
        code = code!!,
        message = message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderGenerateInstallmentPixMutation.AsOrderPaymentSlipError,
    ) {
      // The fields are written in RESPONSE_NAMES order, mirroring fromJson.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
