/* Stand-in for epoxy-paging3's PagingDataEpoxyController (the registry does not serve epoxy-paging3): an EpoxyController, so requestModelBuild is the real one. */
package com.airbnb.epoxy.paging3

import com.airbnb.epoxy.EpoxyController

abstract class PagingDataEpoxyController<T : Any> : EpoxyController()
