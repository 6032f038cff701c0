package homeui

typealias WindowConfigurable = screens.BottomNavFragment
