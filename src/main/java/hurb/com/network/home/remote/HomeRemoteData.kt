/*
 * Fetches a CMS showcase page and a point-of-sale top menu through a GraphQL client, each returned
 * as an RxJava Single, and converts the generated query types into domain models. getHome reads
 * its inputs from an untyped map, runs the showcase query and passes the data to toHomeItems.
 * toHomeItems keeps the recognised sections and builds one Collection per section with
 * toCollection, which takes its items from toItems. getHomeTopMenu follows the same query-then-map
 * path through toHomeTopMenu. The mapping functions sit in the companion object and keep no state,
 * so they can also be called directly on response data.
 */
package hurb.com.network.home.remote

import hurb.com.domain.home.GroupType
import hurb.com.domain.home.ProductType
import hurb.com.domain.home.model.CMSPageInfo
import hurb.com.domain.home.model.CMSPageItems
import hurb.com.domain.home.model.Collection
import hurb.com.domain.home.model.CollectionCallToAction
import hurb.com.domain.home.model.Item
import hurb.com.domain.home.model.ItemDuration
import hurb.com.domain.home.model.Meta
import hurb.com.domain.hotel.model.NavigationOption
import hurb.com.network.CmsShowcaseQuery
import hurb.com.network.PosContentsQuery
import hurb.com.network.base.BaseRemoteData
import hurb.com.network.remote.GraphException
import hurb.com.network.remote.RemoteClientGraphqlFactory
import hurb.com.network.type.ContentPlatformTypes
import hurb.com.network.type.InputL10n
import hurb.com.network.type.ShowcasePlatformTypes
import hurb.com.network.type.ShowcaseProductDurationUnit
import com.apollographql.apollo3.api.Optional
import io.reactivex.rxjava3.core.Single
import com.apollographql.apollo3.rx3.rxSingle

/**
 * configClient supplies the Apollo client for both queries and is the only state an instance
 * holds.
 */
class HomeRemoteData(
	private val configClient: RemoteClientGraphqlFactory,
) : BaseRemoteData(),
	IHomeRemoteData {

	/**
	 * The map must hold "pos" and "locale" as String and "cmsPageInfo" as CMSPageInfo. A missing
	 * key or a wrong type fails at the casts below, which throw from getHome itself before any
	 * Single exists, instead of arriving through onError.
	 */
	override fun getHome(mapOfferRequest: HashMap<String, Any>): Single<CMSPageItems> {
		val pos = mapOfferRequest["pos"] as String
		val locale = mapOfferRequest["locale"] as String
		val info: CMSPageInfo = mapOfferRequest["cmsPageInfo"] as CMSPageInfo

		return configClient.apolloClient
			.query(
				CmsShowcaseQuery(
					category = info.category,
					slug = info.slug,
					pos = pos,
					locale = locale,
					platform = ShowcasePlatformTypes.APP_MOBILE,
				),
			)
			.rxSingle()
			.map { response ->
				// The first GraphQL error, if any, fails the request
				response.errors?.firstOrNull()?.let { error -> throw GraphException(error.message) }
				// When data or showcase is null, toHomeItems still returns a page, with a null
				// title, no groups and a null banner and meta. The request's pos is passed on
				// because Meta takes pos from the request, not from the response.
				toHomeItems(response.data?.showcase, pos)
			}
	}

	/**
	 * Only "pos" is required here. "locale" and "currency" may be missing from the map or be null.
	 */
	override fun getHomeTopMenu(mapRequest: HashMap<String, Any>): Single<List<NavigationOption>> {
		// pos is passed as is, while locale and currency are wrapped by Optional.presentIfNotNull before going into
		// the input.
		val pos = mapRequest["pos"] as String
		// The nullable cast turns a missing key into null instead of throwing, and
		// presentIfNotNull then makes that field absent in the input.
		val locale = mapRequest["locale"] as String?
		val currency = mapRequest["currency"] as String?

		return configClient.apolloClient
			.query(
				PosContentsQuery(
					ContentPlatformTypes.APP_MOBILE,
					l10n = InputL10n(
						pos = pos,
						locale = Optional.presentIfNotNull(locale),
						currency = Optional.presentIfNotNull(currency),
					),
				),
			)
			.rxSingle()
			.map { response ->
				// The first GraphQL error, if any, fails the request
				response.errors?.firstOrNull()?.let { error -> throw GraphException(error.message) }
				// A null posContents becomes an empty menu in toHomeTopMenu.
				toHomeTopMenu(response.data?.posContents)
			}
	}

	companion object {
		/**
		 * Builds the Collection for one section. Its type comes from the first non-null fragment
		 * in the order below, and a section matching none of them is labelled FeaturedCollection,
		 * which is how featured collections get their type because they have no branch of their
		 * own.
		 */
		private fun toCollection(section: CmsShowcaseQuery.Section): Collection {
			val type = when {
				section.asShowcaseSectionStandardCollection != null -> GroupType.StandardCollection

				section.asShowcaseSectionIncentiveCollection != null -> GroupType.Incentive

				section.asShowcaseSectionDestinationCollection != null -> GroupType.Destination

				section.asShowcaseSectionWideTilesCollection != null -> GroupType.WideTiles

				section.asShowcaseSectionLinkCollection != null -> GroupType.LinkCollection

				section.asShowcaseTextSection != null -> GroupType.TextSection

				section.asShowcaseSectionTilesCollection != null -> GroupType.TilesCollection

				section.asShowcaseSectionFeaturedBanner != null -> GroupType.FeaturedBanner

				section.asShowcaseSectionBasicFeaturedBanner != null -> GroupType.BasicFeaturedBanner

				section.asShowcaseSectionYoutubeVideo != null -> GroupType.YoutubeVideo

				else -> GroupType.FeaturedCollection
			}
			// The items come from toItems, which checks the fragments in its own order.
			val items = toItems(section)
			// Only five section kinds carry a title here, so featured collections, banners, link,
			// text, tiles and incentive sections all get "".
			val title = section.asShowcaseSectionStandardCollection?.title
				?: section.asShowcaseSectionDestinationCollection?.title
				?: section.asShowcaseSectionTilesCollection?.title
				?: section.asShowcaseSectionWideTilesCollection?.title
				?: section.asShowcaseSectionYoutubeVideo?.title
				?: ""
			// Only standard collections and featured banners provide a call to action. Every other
			// section gets an empty text and link, never a null CollectionCallToAction.
			val callToActionText = section.asShowcaseSectionStandardCollection?.callToAction?.text
				?: section.asShowcaseSectionFeaturedBanner?.callToAction?.text ?: ""
			val callToActionLink = section.asShowcaseSectionStandardCollection?.callToAction?.link
				?: section.asShowcaseSectionFeaturedBanner?.callToAction?.link ?: ""

			return Collection(
				group_type = type,
				items = items,
				title = title,
				callToAction = CollectionCallToAction(
					text = callToActionText,
					link = callToActionLink,
				),
			)
		}

		/**
		 * Maps a section's items by trying the fragments in a fixed order: featured, standard,
		 * featured banner, then the rest. The first fragment that is present decides the branch,
		 * and each branch fills only the Item fields that its fragment has.
		 */
		private fun toItems(section: CmsShowcaseQuery.Section): List<Item> {
			val featured = section.asShowcaseSectionFeaturedCollection
			val standard = section.asShowcaseSectionStandardCollection
			val featuredBanner = section.asShowcaseSectionFeaturedBanner

			return when {
				// Products without any sku are skipped unless they are campaigns
				featured != null -> featured.featuredCollectionItems.filterNot {
					// For example, an item of type "hotel" with a blank sku and no campaign
					// fragment is dropped, while a campaign with no sku at all is kept.
					it.asShowcaseSectionFeaturedCollectionTicket?.sku.isNullOrBlank() &&
						it.asShowcaseSectionFeaturedCollectionHotel?.sku.isNullOrBlank() &&
						it.asShowcaseSectionFeaturedCollectionPackage?.sku.isNullOrBlank() &&
						it.asShowcaseSectionFeaturedCollectionCampaign == null
				}.map {
					// Any type string other than "ticket", "package" or "hotel" maps to Campaign.
					// id prefers the package sku, then hotel, then ticket, so campaigns get a null
					// id. Without a package or ticket duration the unit falls back to HOUR with no
					// values, which is what hotels and campaigns carry. A present package fragment
					// decides isHUFreeCancellation even when its value is null, and the ticket is
					// not consulted in that case. Only campaigns set link.
					Item(
						type = when (it.type) {
							"ticket" -> ProductType.Ticket
							"package" -> ProductType.Package
							"hotel" -> ProductType.Hotel
							else -> ProductType.Campaign
						},
						id = it.asShowcaseSectionFeaturedCollectionPackage?.sku ?: it.asShowcaseSectionFeaturedCollectionHotel?.sku ?: it.asShowcaseSectionFeaturedCollectionTicket?.sku,
						duration = ItemDuration(
							durationUnit = it.asShowcaseSectionFeaturedCollectionPackage?.duration?.unit?.rawValue
								?: it.asShowcaseSectionFeaturedCollectionTicket?.duration?.unit?.rawValue
								?: ShowcaseProductDurationUnit.HOUR.rawValue,
							durationValues = it.asShowcaseSectionFeaturedCollectionPackage?.duration?.values
								?: it.asShowcaseSectionFeaturedCollectionTicket?.duration?.values ?: listOf(),
						),
						destination = it.asShowcaseSectionFeaturedCollectionTicket?.address?.destination ?: it.asShowcaseSectionFeaturedCollectionHotel?.address?.city,
						country = it.asShowcaseSectionFeaturedCollectionHotel?.address?.country,
						image = it.asShowcaseSectionFeaturedCollectionPackage?.gallery?.firstOrNull()?.url ?: it.asShowcaseSectionFeaturedCollectionHotel?.gallery?.firstOrNull()?.url ?: it.asShowcaseSectionFeaturedCollectionTicket?.gallery?.firstOrNull()?.url ?: it.asShowcaseSectionFeaturedCollectionCampaign?.image?.url,
						images = it.asShowcaseSectionFeaturedCollectionPackage?.gallery?.map { image -> image.url } ?: it.asShowcaseSectionFeaturedCollectionHotel?.gallery?.map { image -> image.url }
							?: it.asShowcaseSectionFeaturedCollectionTicket?.gallery?.map { image -> image.url },
						stars = it.asShowcaseSectionFeaturedCollectionHotel?.stars?.toString(),
						title = it.asShowcaseSectionFeaturedCollectionPackage?.title ?: it.asShowcaseSectionFeaturedCollectionHotel?.title ?: it.asShowcaseSectionFeaturedCollectionTicket?.title ?: it.asShowcaseSectionFeaturedCollectionCampaign?.title ?: "",
						isHUFreeCancellation = it.asShowcaseSectionFeaturedCollectionPackage.let { pkg ->
							if (pkg != null) pkg.huFreeCancellation else it.asShowcaseSectionFeaturedCollectionTicket?.huFreeCancellation
						},
						link = it.asShowcaseSectionFeaturedCollectionCampaign?.url ?: "",
					)
				}

				// Standard collections are mapped field by field like featured ones, using the
				// StandardCollection fragments, so the same filter and fallbacks apply.
				standard != null -> {
					// Products without any sku are skipped unless they are campaigns
					standard.standardCollectionItems.filterNot {
						it.asShowcaseSectionStandardCollectionTicket?.sku.isNullOrBlank() &&
							it.asShowcaseSectionStandardCollectionHotel?.sku.isNullOrBlank() &&
							it.asShowcaseSectionStandardCollectionPackage?.sku.isNullOrBlank() &&
							it.asShowcaseSectionStandardCollectionCampaign == null
					}.map {
						Item(
							type = when (it.type) {
								"ticket" -> ProductType.Ticket
								"package" -> ProductType.Package
								"hotel" -> ProductType.Hotel
								else -> ProductType.Campaign
							},
							id = it.asShowcaseSectionStandardCollectionPackage?.sku ?: it.asShowcaseSectionStandardCollectionHotel?.sku ?: it.asShowcaseSectionStandardCollectionTicket?.sku,
							duration = ItemDuration(
								durationUnit = it.asShowcaseSectionStandardCollectionPackage?.duration?.unit?.rawValue
									?: it.asShowcaseSectionStandardCollectionTicket?.duration?.unit?.rawValue
									?: ShowcaseProductDurationUnit.HOUR.rawValue,
								durationValues = it.asShowcaseSectionStandardCollectionPackage?.duration?.values
									?: it.asShowcaseSectionStandardCollectionTicket?.duration?.values ?: listOf(),
							),
							destination = it.asShowcaseSectionStandardCollectionTicket?.address?.destination ?: it.asShowcaseSectionStandardCollectionHotel?.address?.city,
							country = it.asShowcaseSectionStandardCollectionHotel?.address?.country,
							image = it.asShowcaseSectionStandardCollectionPackage?.gallery?.firstOrNull()?.url ?: it.asShowcaseSectionStandardCollectionHotel?.gallery?.firstOrNull()?.url ?: it.asShowcaseSectionStandardCollectionTicket?.gallery?.firstOrNull()?.url ?: it.asShowcaseSectionStandardCollectionCampaign?.image?.url,
							images = it.asShowcaseSectionStandardCollectionPackage?.gallery?.map { image -> image.url } ?: it.asShowcaseSectionStandardCollectionHotel?.gallery?.map { image -> image.url }
								?: it.asShowcaseSectionStandardCollectionTicket?.gallery?.map { image -> image.url },
							stars = it.asShowcaseSectionStandardCollectionHotel?.stars?.toString(),
							title = it.asShowcaseSectionStandardCollectionPackage?.title ?: it.asShowcaseSectionStandardCollectionHotel?.title ?: it.asShowcaseSectionStandardCollectionTicket?.title ?: it.asShowcaseSectionStandardCollectionCampaign?.title ?: "",
							isHUFreeCancellation = it.asShowcaseSectionStandardCollectionPackage.let { pkg ->
								if (pkg != null) pkg.huFreeCancellation else it.asShowcaseSectionStandardCollectionTicket?.huFreeCancellation
							},
							link = it.asShowcaseSectionStandardCollectionCampaign?.url ?: "",
						)
					}
				}

				// A featured banner gives exactly one Campaign item. A missing title or image
				// becomes "", while subtitle, theme and background colour stay as received, nulls
				// included.
				featuredBanner != null -> {
					listOf(
						Item(
							title = featuredBanner.title ?: "",
							text = featuredBanner.subtitle,
							image = featuredBanner.image?.url ?: "",
							type = ProductType.Campaign,
							theme = featuredBanner.theme,
							bgColor = featuredBanner.backgroundColor,
						),
					)
				}

				// Destination items read title, image url and link without null checks. type keeps
				// whatever default Item declares.
				section.asShowcaseSectionDestinationCollection != null -> {
					section.asShowcaseSectionDestinationCollection.destinationCollectionItems.map {
						Item(
							title = it.title,
							image = it.image.url,
							link = it.link,
						)
					}
				}

				// Missing titles and images become "", but link keeps a null url.
				section.asShowcaseSectionWideTilesCollection != null -> {
					section.asShowcaseSectionWideTilesCollection.wideTilesCollectionItems.map {
						Item(
							title = it.title ?: "",
							image = it.image?.url ?: "",
							link = it.url,
							type = ProductType.Campaign,
						)
					}
				}

				// Link collection items carry only a title and a link.
				section.asShowcaseSectionLinkCollection != null -> {
					section.asShowcaseSectionLinkCollection.linkCollectionItems.map {
						Item(
							title = it.title,
							link = it.link,
						)
					}
				}

				// A text section becomes one item whose empty title carries the section text.
				section.asShowcaseTextSection != null -> {
					listOf(
						Item(
							text = section.asShowcaseTextSection.text,
							title = "",
						),
					)
				}

				// Tiles are Campaign items whose image description is reused as their text.
				section.asShowcaseSectionTilesCollection != null -> {
					section.asShowcaseSectionTilesCollection.tilesCollectionItems.map {
						Item(
							cmsPageInfo = if (it.category != null && it.slug != null) {
								// This is the same CMSPageInfo type that getHome reads under
								// "cmsPageInfo", so a tile can identify another CMS page.
								CMSPageInfo(
									category = it.category,
									slug = it.slug,
								)
							} else {
								// If either category or slug is missing, the tile gets no page
								// info and only its url, or "", remains.
								null
							},
							title = it.title ?: "",
							image = it.image?.url ?: "",
							text = it.image?.description ?: "",
							link = it.url ?: "",
							type = ProductType.Campaign,
						)
					}
				}

				// Incentive items use the message as text and read title and image without null
				// checks.
				section.asShowcaseSectionIncentiveCollection != null -> {
					section.asShowcaseSectionIncentiveCollection.incentiveCollectionItems.map {
						Item(
							title = it.title,
							text = it.message,
							image = it.image.url,
						)
					}
				}

				// Only the mobile background image and the call-to-action link are kept, with an
				// empty title.
				section.asShowcaseSectionBasicFeaturedBanner != null -> {
					listOf(
						Item(
							title = "",
							image = section.asShowcaseSectionBasicFeaturedBanner.basicFeaturedBannerBackgroundImage.mobile,
							link = section.asShowcaseSectionBasicFeaturedBanner.basicFeaturedBannerCallToAction.link,
						),
					)
				}

				// A YouTube section becomes one item holding the video id, with a missing title
				// turned into "".
				section.asShowcaseSectionYoutubeVideo != null -> {
					listOf(
						Item(
							title = section.asShowcaseSectionYoutubeVideo.title ?: "",
							videoId = section.asShowcaseSectionYoutubeVideo.videoId,
						),
					)
				}

				else -> {
					// Sections passed in by toHomeItems never reach this point, since its filter
					// admits only the eleven fragment kinds handled above.
					listOf()
				}
			}
		}

		/**
		 * A null result gives a page with a null title, banner and meta and an empty group list.
		 */
		fun toHomeItems(
			result: CmsShowcaseQuery.Showcase?,
			pos: String,
		): CMSPageItems {
			// The hero uses its mobile image, and each missing text field becomes "".
			val banner = result?.hero?.let {
				Item(
					title = it.title ?: "",
					text = it.subtitle ?: "",
					image = it.image?.mobile ?: "",
					theme = it.theme ?: "",
				)
			}

			// Unrecognised sections are dropped here. Otherwise toCollection's fallback would
			// label them FeaturedCollection with an empty item list.
			val groups = result?.sections?.filter {
				it.asShowcaseSectionStandardCollection != null ||
					it.asShowcaseSectionFeaturedCollection != null ||
					it.asShowcaseSectionWideTilesCollection != null ||
					it.asShowcaseSectionDestinationCollection != null ||
					it.asShowcaseSectionLinkCollection != null ||
					it.asShowcaseTextSection != null ||
					it.asShowcaseSectionTilesCollection != null ||
					it.asShowcaseSectionIncentiveCollection != null ||
					it.asShowcaseSectionBasicFeaturedBanner != null ||
					it.asShowcaseSectionFeaturedBanner != null ||
					it.asShowcaseSectionYoutubeVideo != null
			}?.map(
				HomeRemoteData::toCollection,
			) ?: emptyList()

			// Meta combines the locale from the response with the pos from the request.
			val meta = result?.let {
				Meta(
					locale = it.locale,
					pos = pos,
				)
			}

			return CMSPageItems(
				title = result?.title,
				groups = groups,
				banner = banner,
				meta = meta,
			)
		}

		/**
		 * Builds the menu from the header navigation of the point-of-sale contents.
		 */
		fun toHomeTopMenu(
			result: PosContentsQuery.PosContents?,
		): List<NavigationOption> {
			// A null result, header or navigation list gives an empty list.
			val navigation = result?.header?.navigation?.map {
				NavigationOption(
					label = it.label,
					url = it.url,
					target = it.target,
				)
			} ?: emptyList()

			// A fixed home entry leads the menu whenever the server sends any navigation
			return mutableListOf<NavigationOption>().apply {
				// For example, two server entries give three options, with the fixed entry at
				// index 0. An empty navigation list gives an empty menu with no fixed entry.
				if (navigation.isNotEmpty()) {
					add(0, NavigationOption("Destaques", "https://travel.example/br/home", "_self"))
					addAll(navigation)
				}
			}
		}
	}
}
