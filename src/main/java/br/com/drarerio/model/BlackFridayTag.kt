/*
 * Maps a JSON tag style object onto Kotlin properties, each snake_case key bound through its
 * SerializedName annotation, and implements Serializable so instances can go through Java
 * serialization.
 */
package br.com.drarerio.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a JSON key that is absent leaves that property null.
 */
data class BlackFridayTag (@SerializedName("tag_name") var tagName: String?,
                                   @SerializedName("text_color") var textColor: String?,
                                   @SerializedName("text_background_color") var textBackgroundColor: String?,
                                   @SerializedName("has_bold") var hasBold: Boolean?,
                                   @SerializedName("has_border") var hasBorder: Boolean?,
                                   @SerializedName("border_color") var borderColor: String?,
                                   @SerializedName("has_icon") var hasIcon: Boolean?,
                                   @SerializedName("icon_color") var iconColor: String?,
                                   @SerializedName("icon_background_color") var iconBackgroundColor: String?): Serializable
