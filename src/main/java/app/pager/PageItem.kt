package app.pager

/**
 * One page of the home's top banner (remote config HOME_BANNER_CONFIG): an onboarding page that
 * introduces a tool, or a promo page that advances after its duration; both open their deep link
 * when tapped.
 */
sealed class PageItem {
    data object Empty : PageItem()

    data class Onboarding(val title: String, val deepLink: String) : PageItem()

    data class Promo(val imageUrl: String, val deepLink: String, val durationMillis: Long) : PageItem()
}
