/*
 * Builds one Epoxy model per SnapService for a tool strip. It marks the selected and limit-reached
 * state on two specific service ids only and forwards taps through Callbacks.
 */
package ixvelio.app.remove.screen.editor.customview

import android.view.View
import com.airbnb.epoxy.EpoxyController
import app.remove.model.SnapService

class ServicesEpoxyController : EpoxyController() {

    var services: List<SnapService> by ModelBuildProperty(this, emptyList())
    var callbacks: Callbacks? by ModelBuildProperty(this, null)
    var reachLimit: Boolean by ModelBuildProperty(this, false)
    var selectedService: String? by ModelBuildProperty(this, null)

    fun interface Callbacks {
        fun onServiceSelected(service: SnapService)
    }

    /**
     * A highlight needs both a match and one of the two ids. For example, a selectedService of
     * "remove_text" highlights only the remove_text item, and selecting any other id highlights
     * nothing.
     */
    private fun shouldHighlightService(serviceId: String): Boolean {
        return selectedService == serviceId && (serviceId == "remove_text" || serviceId == "remove_wire")
    }

    private fun shouldShowLimitBadge(serviceId: String): Boolean {
        return reachLimit && (serviceId == "remove_text" || serviceId == "remove_wire")
    }

    override fun buildModels() {
        services.forEach { item ->
            serviceModel {
                // Model ids come from the service string, so two entries with the same service
                // share an id.
                id(item.service)
                service(item)
                showLimitBadge(shouldShowLimitBadge(item.service))
                highlighted(shouldHighlightService(item.service))
                clickListener(
                    View.OnClickListener {
                        callbacks?.onServiceSelected(item)
                    },
                )
            }
        }
    }
}
