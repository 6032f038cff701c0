/*
 * Lists the user's favourites and lets them be removed one at a time after a confirmation dialog,
 * or in bulk through a contextual action mode. LiveData observers registered in onCreate pass the
 * list, loading and error states to the base fragment. A false favourite state after a removal
 * starts a reload, and each resume loads the list again using productType. A long press starts the
 * action mode and toggles selection in the adapter. The callback deletes every selected item and
 * resets the selection when the mode ends.
 */
package br.com.drarerio.features.profile.fragment

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.di.FavoriteActionListener
import app.profile.di.ProfileViewModel
import app.profile.ui.FavoriteAdapter
import app.util.UiUtils
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentFavoritesBinding
import hurb.com.domain.appReview.model.Favorite
import hurb.com.domain.base.State
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.search.model.Product
import app.dialog.DialogActions
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoriteFragment : BaseFragment(), FavoriteActionListener {
    private val profileViewModel: ProfileViewModel by viewModel()
    private var adapter: FavoriteAdapter? = null
    private var actionMode: ActionMode? = null
    private var actionModeCallback: ActionModeCallback? = null
    /**
     * Evaluated once per fragment: with the packages feature enabled no product type is passed,
     * otherwise the string form of Product.Hotel goes to every load.
     */
    private val productType: String? by lazy {
        if(contentManager.isFeatureEnabled(SupportedFeature.PACKAGES))
            null
        else
            Product.Hotel.toString()
    }

    private var _binding: FragmentFavoritesBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseScreenName = FIREBASE_SCREEN_NAME

        // The fragment itself is the owner, so each observer is added once per fragment instance
        // rather than once per view; the cast hands successGetBookmarks a typed list.
        profileViewModel.getFavoritesList().observe(this) { successGetBookmarks(it as List<Favorite>?) }
        // A removal reloads the list once it has taken effect.
        profileViewModel.getFavoriteState().observe(this) { if (it == false) profileViewModel.loadFavorites(productType) }
        profileViewModel.getLoadingState().observe(this, { onBaseLoading(it) })
        profileViewModel.getErrorState().observe(this, { onBaseError(it as State.Error?) })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the list current when the screen returns to the front.
        profileViewModel.loadFavorites(productType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress shown here is hidden in createAdapter once a non-empty list arrives.
        showProgress()
    }

    private fun successGetBookmarks(items: List<Favorite>?) {
        // Null and empty lists both take the empty-state branch, with the no-results text and the
        // grey favourite icon.
        if (items.isNullOrEmpty().not()) {
            createAdapter(items)
        } else {
            setContentEmpty(true)
            context?.let { context ->
                setEmptyTextWithVectorImage(context, getString(R.string.no_results_for_favorites), R.drawable.ic_favorite_gray_darker,
                    R.color.icon_gray_medium)
            }
        }
    }

    private fun createAdapter(items: List<Favorite>?) {
        activity?.let {
            // A new adapter wraps a mutable copy of the items with this fragment as listener, so
            // each reload replaces the previous adapter and its selection.
            adapter = items?.let { itemList -> FavoriteAdapter(it, itemList.toMutableList(), this) }
            binding.recyclerViewFavorites.layoutManager = LinearLayoutManager(activity)
            binding.recyclerViewFavorites.background = UiUtils.getDrawable(this, R.color.white)
            binding.recyclerViewFavorites.setHasFixedSize(true)
            binding.recyclerViewFavorites.adapter = adapter
            // The action mode callback exists only after the first non-empty list;
            // enableActionMode passes it to startActionMode.
            actionModeCallback = ActionModeCallback()
        }
        // Runs even when the activity is gone, so the progress is hidden for every non-empty list
        // delivered.
        hideProgress()
    }

    override fun onLongPress(item: Favorite?, position: Int) {
        enableActionMode(position)
    }

    override fun onClick(item: Favorite?, position: Int) {
        activity?.let {
            UiUtils.showDialog(
                context = it,
                title = getString(R.string.title_dialog_remove_favorite_list),
                message = getString(R.string.description_dialog_remove_favorite_list),
                positiveText = getString(R.string.label_button_dialog_remove_favorite),
                negativeText = getString(R.string.label_button_dialog_not_remove_favorite),
                callback = object : DialogActions {
                    override fun onNegativeClick() { }

                    override fun onNeutralClick() { }

                    override fun onClickPositiveButton() {
                        // Uses the position captured when the row was tapped and reads it against
                        // the adapter's current items.
                        val favoriteToRemove = adapter?.items?.get(position)
                        profileViewModel.removeFavorite(favoriteToRemove!!)
                    }
                }
            )
        }
    }

    private fun enableActionMode(position: Int) {
        if (actionMode == null) {
            // Only the first long press starts a mode; later ones reuse it and only toggle a
            // selection.
            actionMode = activity?.startActionMode(actionModeCallback)
        }
        adapter?.toggleSelection(position)
        onToggleSelection(position)
    }

    override fun onToggleSelection(position: Int) {
        val count = adapter?.getSelectedCount()
        if (count != 0) {
            // Example: 3 selected items give the title "3 itens selecionados", and 1 gives "1 item
            // selecionado".
            val title = if (count!! > 1) "itens selecionados" else "item selecionado"
            actionMode?.title = "$count $title"
            actionMode?.invalidate()
        } else {
            // When the last selection is undone, the mode is finished and cleared so the next long
            // press starts a new one.
            adapter?.clearSelection()
            actionMode?.finish()
            actionMode = null
        }
        // The toggled row is redrawn in both branches to show its new selected state.
        adapter?.notifyItemChanged(position)
    }

    private inner class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.menu_action_mode, menu)
            return true
        }

        /**
         * Returning false reports that the menu was not changed, so invalidate leaves the inflated
         * menu as it is.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.action_delete -> {
                    val selected = adapter?.getSelectedCount() ?: 0
                    // Positions come from selectedPositions.keyAt(i) for each i below the selected
                    // count; the items list is not changed here, so the positions stay valid for
                    // the whole loop.
                    for(i in 0 until selected) {
                        val favoriteToRemove = adapter?.items?.get(adapter!!.selectedPositions.keyAt(i))
                        profileViewModel.removeFavorite(favoriteToRemove!!)
                    }
                    // Finishing the mode makes the framework call onDestroyActionMode, which
                    // clears the selection and actionMode.
                    mode.finish()
                    true
                }
                else -> false
            }
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // Runs after the delete action and after any other way the mode is closed; setting
            // actionMode to null lets enableActionMode start a new mode.
            adapter?.resetSelection()
            adapter?.clearSelection()
            actionMode = null
        }
    }

    companion object {
        private const val FIREBASE_SCREEN_NAME = "profile-favorite"
    }
}
