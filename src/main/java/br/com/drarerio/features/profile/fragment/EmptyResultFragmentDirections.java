package br.com.drarerio.features.profile.fragment;

/**
 * Holds no navigation actions.
 */
public abstract class EmptyResultFragmentDirections {
}
