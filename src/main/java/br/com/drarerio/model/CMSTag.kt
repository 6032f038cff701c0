/*
 * Carries the same nine JSON keys as BlackFridayTag, mapped by SerializedName onto nullable
 * properties, and is Serializable; the two classes share no common type.
 */
package br.com.drarerio.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Readers must handle null for every field, including the three Boolean flags, since none has a
 * default.
 */
data class CMSTag (@SerializedName("tag_name") var tagName: String?,
                                   @SerializedName("text_color") var textColor: String?,
                                   @SerializedName("text_background_color") var textBackgroundColor: String?,
                                   @SerializedName("has_bold") var hasBold: Boolean?,
                                   @SerializedName("has_border") var hasBorder: Boolean?,
                                   @SerializedName("border_color") var borderColor: String?,
                                   @SerializedName("has_icon") var hasIcon: Boolean?,
                                   @SerializedName("icon_color") var iconColor: String?,
                                   @SerializedName("icon_background_color") var iconBackgroundColor: String?) : Serializable
