/*
 * Two Compose screens of the passport maker, the home and the list of all sizes, both fed by
 * PassportMakerHomeViewModel through its templates and selectedCountry flows. rememberCountry
 * turns the selected country into a MutableState, falling back to the device's country. The home
 * shows the first few sizes and a button that records the country and moves to ROUTE_TEMPLATES.
 * The size list adds a toolbar, a country button whose picker is shown while showCountries is
 * true, a note when there are no templates, a two-column grid of sizes and a link to photo access.
 * Both screens draw each size with the same TemplateCard.
 */
package ixvelio.app.remove.passportmaker.screen.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.ActionRunner
import app.auth.ClickHandlerLambda
import app.ui.AbstractBarcodeWriter
import ixvelio.app.remove.R
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import java.util.Locale
import lambdas.SwitchLambda
import nav.ScreenNavigator
import passporthome.ROUTE_TEMPLATES

/**
 * ARGB colours: Ink for text, Accent for buttons, links and card frames, and Paper for the
 * background of the size list.
 */
private val Ink = Color(0xFF1E2A4A)
private val Accent = Color(0xFF3D7BFF)
private val Paper = Color(0xFFF2F3F5)

/** The countries of the country picker, by their English names. */
private val countries: List<String> by lazy {
    // Each ISO code becomes a locale with no language, named in US English so the names match the
    // fallback in rememberCountry. The list is sorted by name and built once, on first use.
    Locale.getISOCountries().map { Locale("", it).getDisplayCountry(Locale.US) }.sorted()
}

/** The country chosen in the picker, else the device's (as the picker names it). */
@Composable
private fun rememberCountry(viewModel: PassportMakerHomeViewModel): MutableState<String> {
    // The screen recomposes whenever the view model emits a new selected country.
    val selected by viewModel.selectedCountry.collectAsState()
    val country = remember { mutableStateOf("") }
    // The value is written again on every recomposition, so anything written into this state
    // elsewhere lasts only until the next one. On a device set to en_GB the fallback is "United
    // Kingdom"; a default locale with no country gives an empty name.
    country.value = selected ?: Locale.getDefault().getDisplayCountry(Locale.US)
    return country
}

/** How many sizes the home shows before "All sizes". */
private const val HOME_SIZE_COUNT = 3

/**
 * The passport maker's first screen: what it does, the first sizes to choose from, and the way to
 * the list of all sizes. Choosing a size calls [onTemplateSelected].
 */
@Composable
fun PassportMakerHomeScreen(
    viewModel: PassportMakerHomeViewModel,
    navigator: ScreenNavigator,
    onTemplateSelected: (PassportTemplate) -> Unit,
) {
    // Recomposes when the template list changes; before the first emission it shows the flow's
    // initial value.
    val templates by viewModel.templates.collectAsState()
    val country = rememberCountry(viewModel)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(24.dp),
    ) {
        Text(stringResource(R.string.home_all_tool_passport_maker), color = Ink, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.passport_maker_home_subtitle), color = Ink, fontSize = 15.sp)
        Spacer(Modifier.height(24.dp))
        Text(stringResource(R.string.passport_maker_home_sizes), color = Ink, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // take keeps at most three; a shorter list shows fewer cards and an empty one shows
            // none.
            templates.take(HOME_SIZE_COUNT).forEach { template ->
                TemplateCard(template, Modifier.weight(1f)) { onTemplateSelected(template) }
            }
        }
        // The weighted spacer takes the leftover height, pushing the button to the bottom.
        Spacer(Modifier.weight(1f))
        // ClickHandlerLambda logs the country with the click, then goes on with it.
        val next = remember(viewModel, navigator) {
            // Keyed only on viewModel and navigator, so one handler lives across recompositions;
            // it is given the country state object, not a copy of its name.
            ClickHandlerLambda(1, { viewModel.onCountrySelected(it); navigator.navigate(ROUTE_TEMPLATES) }, country)
        }
        Button(onClick = { next() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.passport_maker_home_all_sizes))
        }
    }
}

/**
 * The list of all passport sizes. [onBack] returns to the home, [onTemplateSelected] goes on with
 * a size, [onProClick] opens the paywall, [onClose] leaves the passport maker and
 * [onManagePhotoAccess] leads to the app's photo access settings.
 */
@Composable
fun PassportTemplateScreen(
    viewModel: PassportMakerHomeViewModel,
    onBack: () -> Unit,
    onTemplateSelected: (PassportTemplate) -> Unit,
    onProClick: () -> Unit,
    onClose: () -> Unit,
    onManagePhotoAccess: () -> Unit,
) {
    val templates by viewModel.templates.collectAsState()
    val country = rememberCountry(viewModel)
    val showCountries = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Paper),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.passport_maker_back), color = Ink) }
            Text(
                stringResource(R.string.passport_maker_templates_title),
                color = Ink,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = onProClick) { Text(stringResource(R.string.passport_maker_pro), color = Accent, fontWeight = FontWeight.Bold) }
            TextButton(onClick = onClose) { Text(stringResource(R.string.passport_maker_close), color = Ink) }
        }
        // ActionRunner 5 logs the click and opens the country picker; SwitchLambda 12 takes the pick and closes it.
        val openCountries = remember(country.value) { ActionRunner(5, country.value, showCountries) }
        TextButton(onClick = { openCountries() }, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(R.string.passport_maker_country, country.value), color = Accent)
        }
        // The picker is only composed while showCountries is true; closing it removes it from the
        // layout.
        if (showCountries.value) {
            @Suppress("UNCHECKED_CAST")
            val onPicked = remember { SwitchLambda(12, viewModel, showCountries) as (Any?) -> Unit }
            AbstractBarcodeWriter.countrySelector(countries, onPicked, w0.o_2(currentComposer), 0)
        }
        // The note sits above the grid, which is still composed and simply has no items.
        if (templates.isEmpty()) {
            Text(
                stringResource(R.string.passport_maker_templates_empty),
                color = Ink,
                modifier = Modifier.padding(24.dp),
            )
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .weight(1f)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Lazy grid keys must be unique, so every template needs its own size label; two
            // templates of the same size would share one. A stable key lets an item keep its state
            // when the list's order changes.
            items(templates, key = { it.sizeLabel() }) { template ->
                TemplateCard(template, Modifier.fillMaxWidth()) { onTemplateSelected(template) }
            }
        }
        TextButton(onClick = onManagePhotoAccess, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Text(stringResource(R.string.passport_maker_templates_manage_access), color = Accent)
        }
    }
}

/** A size to choose: a frame of the template's proportions and its size in millimetres. */
@Composable
private fun TemplateCard(template: PassportTemplate, modifier: Modifier, onClick: () -> Unit) {
    // clickable comes before padding, so the padding is part of the area that takes the click.
    Column(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 4.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 64 dp box less 4 dp padding on each side leaves 56 dp. In that space the inner frame
        // is as large as its ratio allows, e.g. 35 × 45 gives about 43.6 × 56 dp.
        Box(
            modifier = Modifier
                .size(64.dp)
                .padding(4.dp),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier
                    .aspectRatio(template.width / template.height)
                    .border(BorderStroke(2.dp, Accent), RoundedCornerShape(2.dp)),
            )
        }
        Spacer(Modifier.height(8.dp))
        // Whole numbers lose their ".0" here, e.g. "35 × 45 mm".
        Text(template.sizeLabel(), color = Ink, fontSize = 14.sp)
    }
}
