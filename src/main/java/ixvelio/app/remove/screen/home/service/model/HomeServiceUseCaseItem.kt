/*
 * Describes one use-case tile inside a home service section, with its media URLs, display flags,
 * grid column, optional ratio and deep link.
 */
package ixvelio.app.remove.screen.home.service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the tile can be passed in an Intent or a Bundle.
 */
@Parcelize
data class HomeServiceUseCaseItem(
    val id: String,
    val title: String,
    val showTitle: Boolean,
    val imageUrl: String,
    val gifUrl: String,
    val showProIcon: Boolean = false,
    val deepLink: String = "",
    val gridCol: String,
    val ratio: String? = null
) : Parcelable
