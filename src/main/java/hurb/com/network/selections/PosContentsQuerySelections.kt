/*
 * Defines the response of a query for header navigation content, chosen by the l10n and platform
 * variables. The tree nests posContents, then header, then navigation links, each link carrying a
 * label, url and target.
 */
package hurb.com.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import hurb.com.network.type.GraphQLString
import hurb.com.network.type.PosContents
import hurb.com.network.type.PosContentsHeader
import hurb.com.network.type.PosContentsNavigation

public object PosContentsQuerySelections {
  /**
   * Fields of each navigation link. All three are required strings.
   */
  private val __navigation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "target",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * navigation is [PosContentsNavigation!]!. A link missing any field cannot become a null item,
   * so the null climbs through the required header to posContents.
   */
  private val __header: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "navigation",
      type = PosContentsNavigation.type.notNull().list().notNull()
    ).selections(__navigation).build()
  )

  /**
   * header is required, so it passes nulls from navigation on up instead of stopping them.
   */
  private val __posContents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = PosContentsHeader.type.notNull()
    ).selections(__header).build()
  )

  /**
   * posContents is the only nullable object on this path, so it is where missing data ends up as
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "posContents",
      type = PosContents.type
    ).arguments(listOf(
      CompiledArgument.Builder("l10n", CompiledVariable("l10n")).build(),
      CompiledArgument.Builder("platform", CompiledVariable("platform")).build()
    )).selections(__posContents).build()
  )
}
