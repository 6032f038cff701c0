package platforms

/** The analytics destinations an action can be sent to; DEFAULT is every one the tracker feeds, MIXPANEL that one alone. */
enum class TrackingPlatform {
    DEFAULT,
    MIXPANEL
}
