/*
 * Declares an abstract class that has no members at all.
 */
package br.com.drarerio.features.profile.fragment;

public abstract class ProfileSettingsBase {
}
