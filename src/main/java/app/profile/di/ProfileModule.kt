/*
 * Builds the profile Koin module once and returns that same instance.
 */
package app.profile.di

import org.koin.core.module.Module
import org.koin.dsl.module

private val profileModule: Module = module(moduleDeclaration = profileModuleDefinition)

fun getProfileModule(): Module = profileModule
