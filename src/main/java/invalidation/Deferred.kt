package invalidation

// Base of the keys that DirtyTracker tracks.
sealed class Deferred(val block: () -> Any?)
