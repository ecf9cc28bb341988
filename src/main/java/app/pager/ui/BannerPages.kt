package app.pager.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.home.runDelayedAction
import app.pager.PageItem
import coil.compose.AsyncImage

/** An onboarding page of the top banner: its title; a tap opens its deep link. */
@Composable
fun OnboardingPage(
    page: PageItem.Onboarding, onAdvance: () -> Unit, isSelected: Boolean, onAction: (String) -> Unit, modifier: Modifier?,
) {
    Box(
        (modifier ?: Modifier).fillMaxSize().background(Color(0xFF3D5AFE)).clickable { onAction(page.deepLink) },
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(page.title, Modifier.padding(16.dp), color = Color.White, style = MaterialTheme.typography.titleLarge)
    }
}

/** A promo page of the top banner: its image; it advances after its duration while selected. */
@Composable
fun PromoPage(
    page: PageItem.Promo, isSelected: Boolean, onAdvance: () -> Unit, onAction: (String) -> Unit, modifier: Modifier?,
) {
    LaunchedEffect(isSelected) { runDelayedAction(isSelected, page, onAdvance) }
    AsyncImage(page.imageUrl, null, (modifier ?: Modifier).fillMaxSize().clickable { onAction(page.deepLink) })
}
