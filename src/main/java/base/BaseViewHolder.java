package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A list row that remembers the item it last bound and publishes that item when clicked. The
 * holders reach the item and the click stream under several names; each is the same value.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private T item;
    private final PublishSubject<T> clickSubject = PublishSubject.create();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }

    public void setCurrentItem(T item) {
        this.item = item;
    }

    public void bindItem(T item) {
        this.item = item;
    }

    public T currentItem() {
        return item;
    }

    public T boundItem() {
        return item;
    }

    public PublishSubject<T> getClickSubject() {
        return clickSubject;
    }

    public PublishSubject<T> clickSubject() {
        return clickSubject;
    }

    public PublishSubject<T> getClicks() {
        return clickSubject;
    }

    public Observable<T> clicks() {
        return clickSubject;
    }

    public PublishSubject<T> getOnItemClick() {
        return clickSubject;
    }

    public PublishSubject<T> getItemClicks() {
        return clickSubject;
    }

    /**
     * Shows the item; holders that bind through this name override it.
     */
    public void bind(T item) {
    }
}
