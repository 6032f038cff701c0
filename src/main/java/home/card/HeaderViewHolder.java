/*
 * RecyclerView holder for a collection header row: it keeps the view binding and writes a title
 * into its header TextView, and bind just delegates to bindTitle.
 */
package home.card;

import androidx.recyclerview.widget.RecyclerView;

import br.com.drarerio.databinding.HomeHeaderCollectionTitleBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    private HomeHeaderCollectionTitleBinding binding;

    public HeaderViewHolder(HomeHeaderCollectionTitleBinding homeHeaderCollectionTitleBinding) {
        super(homeHeaderCollectionTitleBinding.getRoot());
        this.binding = homeHeaderCollectionTitleBinding;
    }

    public final void bindTitle(String str) {
        // Null becomes an empty string, so a recycled row does not keep showing the previous
        // title.
        this.binding.tvHeaderCollection.setText(str == null ? "" : str);
    }

    public final void bind(String str) {
        bindTitle(str);
    }
}
