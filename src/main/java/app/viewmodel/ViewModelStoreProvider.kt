/*
 * Supplies the ViewModelStoreOwner for composables from a composition local that defaults to null.
 * When it is null, the owner attached to the current view tree is used instead.
 */
package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

object ViewModelStoreProvider {

    private val viewModelStoreOwnerLocal: ProvidableCompositionLocal<ViewModelStoreOwner?> =
        compositionLocalOf(defaultFactory = DefaultOwnerSupplier)

    // Falls back to the owner attached to the current view tree
    @Composable
    fun currentOwner(): ViewModelStoreOwner? =
        viewModelStoreOwnerLocal.current ?: LocalView.current.findViewTreeViewModelStoreOwner()

    /**
     * Default factory returning null, so currentOwner falls back to the view tree wherever no
     * value is provided.
     */
    private object DefaultOwnerSupplier : () -> ViewModelStoreOwner? {

        override fun invoke(): ViewModelStoreOwner? = null
    }
}
