/*
 * Collects the context and configuration for a LocalContextComponentImpl and creates it on build.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.content.Context;

final class ComponentBuilderImpl implements ComponentBuilder {
  private Context context;
  private UuidToken configuration;

  @Override
  public final LocalContextComponent build() {
    // Only the context is validated; the configuration may be left unset and then reaches the
    // component and every controller as null.
    Preconditions.checkBuilderRequirement(this.context, Context.class);
    return new LocalContextComponentImpl(this.context, this.configuration);
  }

  @Override
  public final ComponentBuilder setConfiguration(UuidToken configuration) {
    this.configuration = configuration;
    return this;
  }

  @Override
  public final ComponentBuilder setContext(Context context) {
    this.context = Preconditions.checkNotNull(context);
    return this;
  }
}
