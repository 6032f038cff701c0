package paging

/**
 * What the row after the last item of a paged list shows: a loading row while the next page is
 * on its way, the end-of-list footer when no page follows, or a try-again row after a failed page.
 */
enum class LoadState {
    LOADING,
    FOOTER,
    ERROR
}
