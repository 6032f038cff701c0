package br.com.drarerio.features.profile.fragment;

/**
 * Holds no navigation arguments.
 */
public abstract class EmptyFragmentArgs {
}
