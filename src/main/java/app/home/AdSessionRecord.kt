package app.home

/** The home's ad session that HomeNavigator is built with (it reads nothing from it). */
class AdSessionRecord
