package app.home

/** The home's popups (AppUtils.PopupContent shows them): queued as home events, one at a time. */
data object SharePopup : HomeEvent()

data object EffectPopup : HomeEvent()

/** The rate-the-app popup: opens the store page. */
data object LinkPopup : HomeEvent()

/** The limited-deal popup of a deal queued as a LimitedDealState. */
data class LimitedDealPopup(val deal: LimitedDealState)
