package ui

typealias WindowConfigurable = screens.BottomNavFragment
