/*
 * Reads and writes the posContents response of PosContentsQuery, a chain of objects that ends in a
 * list of navigation links with label, url and target. Data holds an optional PosContents,
 * PosContents holds a required Header, and Header holds a required list of Navigation entries.
 * Each level is entered through obj(), so the nested adapter sees the inside of its own JSON
 * object. Every fromJson fills nullable locals from selectName matches and builds its model
 * afterwards, and posContents is the only field allowed to stay null.
 */
package hurb.com.network.adapter

import hurb.com.network.PosContentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PosContentsQuery_ResponseAdapter {
  object Data : Adapter<PosContentsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("posContents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosContentsQuery.Data {
      var _posContents: PosContentsQuery.PosContents? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as null, and no !! follows, so both a null and an
          // absent posContents give a Data with posContents null.
          0 -> _posContents = PosContents.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PosContentsQuery.Data(
        posContents = _posContents
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosContentsQuery.Data,
    ) {
      writer.name("posContents")
      // When posContents is null, the nullable wrapper writes a JSON null instead of calling into
      // PosContents.
      PosContents.obj().nullable().toJson(writer, customScalarAdapters, value.posContents)
    }
  }

  object PosContents : Adapter<PosContentsQuery.PosContents> {
    val RESPONSE_NAMES: List<String> = listOf("header")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosContentsQuery.PosContents {
      var _header: PosContentsQuery.Header? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // header is required, so a posContents object without a header fails at the !! below.
          0 -> _header = Header.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PosContentsQuery.PosContents(
        header = _header!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosContentsQuery.PosContents,
    ) {
      writer.name("header")
      Header.obj().toJson(writer, customScalarAdapters, value.header)
    }
  }

  object Header : Adapter<PosContentsQuery.Header> {
    val RESPONSE_NAMES: List<String> = listOf("navigation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosContentsQuery.Header {
      var _navigation: List<PosContentsQuery.Navigation>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements have no nullable wrapper, matching the non-null element type of the list,
          // while an absent field fails at the !! below.
          0 -> _navigation = Navigation.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PosContentsQuery.Header(
        navigation = _navigation!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosContentsQuery.Header,
    ) {
      writer.name("navigation")
      // An empty navigation list round-trips: fromJson accepts [] because the !! only checks that
      // the field was present, and toJson writes it back as [].
      Navigation.obj().list().toJson(writer, customScalarAdapters, value.navigation)
    }
  }

  object Navigation : Adapter<PosContentsQuery.Navigation> {
    /**
     * The when branches map index 0 to label, 1 to url and 2 to target, so this list and the
     * branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "url", "target")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosContentsQuery.Navigation {
      // All three strings are required, so a link with label and url but no target reaches the
      // constructor with _target null and throws there.
      var _label: String? = null
      var _url: String? = null
      var _target: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _target = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PosContentsQuery.Navigation(
        label = _label!!,
        url = _url!!,
        target = _target!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosContentsQuery.Navigation,
    ) {
      // Output order is label, url, target, the same as RESPONSE_NAMES.
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("target")
      StringAdapter.toJson(writer, customScalarAdapters, value.target)
    }
  }
}
