package app.util

import android.widget.ListAdapter
import android.widget.ListView

/**
 * Ajusta a altura da [ListView] para que todos os itens do seu adapter sejam exibidos
 * sem scroll interno, calculando a altura total dos itens e do divisor.
 */
fun ListView.fitListViewHeight() {
    val adapter: ListAdapter = adapter ?: return

    var totalHeight = 0

    val listItemCount = adapter.count
    for (i in 0 until listItemCount) {
        val listItem = adapter.getView(i, null, this)
        // measure(0, 0) is UNSPECIFIED in both directions, so items get their wrap height whatever
        // the real width.
        listItem.measure(0, 0)

        totalHeight += listItem.measuredHeight
    }

    val layoutParams = layoutParams
    // There are n-1 dividers between n items. With zero items this adds a negative divider term.
    layoutParams.height = totalHeight + dividerHeight * (adapter.count - 1)
    setLayoutParams(layoutParams)
    requestLayout()
}

@JvmName("fitListViewHeightOf")
fun fitListViewHeight(listView: ListView) = listView.fitListViewHeight()
