/*
 * Draws a home-screen tool from a SnapService in two forms: ServiceItem, a small tile with the
 * icon over the short label, and ServiceCard, a tinted rounded card with the icon beside the full
 * label. Both take their icon and text from the service's resource ids, keep no state and hand the
 * tapped service itself to onClick.
 */
package app.tools

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.remove.model.SnapService

/** A tool tile of the home grid: icon over its short label ([compact]: a smaller icon). */
@Composable
fun ServiceItem(service: SnapService, compact: Boolean, onClick: (SnapService) -> Unit, modifier: Modifier = Modifier) {
    // clickable comes before padding, so the 4dp padding lies inside the tap area.
    Column(
        modifier.clickable { onClick(service) }.padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The icon has no content description, so the label below is the tile's only text; a
        // compact tile draws it at 28dp instead of 36dp.
        Image(painterResource(service.iconRes), null, Modifier.size(if (compact) 28.dp else 36.dp))
        Text(stringResource(service.shortLabelRes), textAlign = TextAlign.Center, color = Color(0xFF1B1B1F))
    }
}

/** A large card of a promoted tool: icon beside its full label. */
@Composable
fun ServiceCard(service: SnapService, onClick: (SnapService) -> Unit, modifier: Modifier = Modifier, padding: PaddingValues = PaddingValues(0.dp)) {
    // Modifier order matters here: the first padding is a margin outside the card, background then
    // draws the tint in a 16dp-rounded shape, clickable covers the card but not the margin, and
    // the last 12dp is space inside it.
    Row(
        modifier.padding(padding).background(Color(0xFFE8EEFF), RoundedCornerShape(16.dp)).clickable { onClick(service) }.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Image(painterResource(service.iconRes), null, Modifier.size(40.dp))
        Text(stringResource(service.fullLabelRes), color = Color(0xFF1B1B1F))
    }
}
